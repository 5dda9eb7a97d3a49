/*
 * A single Compose screen with a title, an informational message and a close button. onCreate sets
 * it as themed content, and the button finishes the activity.
 */
package com.calnovo.app.purchases.main.presentation.activity

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calnovo.app.R
import com.calnovo.styles.AppTheme
import com.calnovo.styles.setThemedContent

/** Tells the user that purchases now go through Google Play; closing it returns to where they were. */
class GiapMigrationInfoActivity : HiltGiapMigrationInfoActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must come first, because the base class injects the activity when the
        // context becomes available, and that happens inside this call.
        super.onCreate(savedInstanceState)
        setThemedContent { GiapMigrationInfoScreen(onClose = ::finish) }
    }
}

/**
 * spacedBy with CenterVertically keeps 16 dp between the children and centres the whole group on
 * the screen.
 */
@Composable
internal fun GiapMigrationInfoScreen(onClose: () -> Unit) = Column(
    modifier = Modifier.fillMaxSize().padding(24.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    Text(stringResource(R.string.giap_migration_title), style = AppTheme.typography.title)
    Text(stringResource(R.string.giap_migration_message), style = AppTheme.typography.body)
    Button(onClick = onClose) { Text(stringResource(R.string.purchases_close)) }
}
