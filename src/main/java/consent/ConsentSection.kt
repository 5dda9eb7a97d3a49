package consent

import com.calnovo.app.consent.domain.model.ConsentCategory
import com.calnovo.app.consent.domain.model.ConsentTechnology

/**
 * One section of the consent screen with the user's current choice.
 */
data class ConsentSection(
    val category: ConsentCategory,
    val isRequired: Boolean,
    val isAlwaysActive: Boolean,
    val technologies: List<ConsentTechnology>,
    val state: Boolean,
)
