package consent

import com.calnovo.app.consent.domain.model.ConsentCategory

/**
 * A stored consent choice.
 */
data class ConsentState(
    val category: ConsentCategory,
    val state: Boolean,
)
