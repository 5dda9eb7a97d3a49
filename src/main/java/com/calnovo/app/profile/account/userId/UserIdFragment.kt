/*
 * Shows the user's id in a single profile row inside a fragment, taking the value its view model
 * read when it was built.
 */
package com.calnovo.app.profile.account.userId

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calnovo.app.base.presentation.fragment.BaseFragment
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calnovo.app.R
import com.calnovo.app.profile.main.presentation.components.ProfileItemRow
import com.calnovo.styles.ThemeComposeEntryPoint
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserIdFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ThemeComposeEntryPoint { UserIdScreen(viewModel()) }
}

@Composable
fun UserIdScreen(vm: UserIdViewModel) {
    // Selectable, so the user can copy it for support.
    SelectionContainer {
        // A null id becomes an empty subtitle line. The row's click handler is empty; the
        // selection container is what lets the text be selected.
        ProfileItemRow(stringResource(R.string.account_user_id), vm.userId?.toString().orEmpty(), onClick = {})
    }
}
