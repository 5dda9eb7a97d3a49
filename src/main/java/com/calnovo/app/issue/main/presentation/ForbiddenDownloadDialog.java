package com.calnovo.app.issue.main.presentation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnovo.app.R;
import com.calnovo.app.base.presentation.fragment.BaseDialogFragment;
import com.calnovo.app.profile.main.navigator.ProfileNavigator;

import javax.inject.Inject;

/**
 * Tells that downloads over mobile data are off; the listener hears whether the refused downloads
 * are to be cancelled or the dialog was only closed. The profile navigator opens the download
 * preferences, where mobile data is allowed.
 */
public class ForbiddenDownloadDialog extends BaseDialogFragment {

    public static final String TAG = "ForbiddenDownloadDialog";

    public interface ForbiddenDownloadDialogListener {
        void onDialogCancelIssueSuccess();

        void onDialogClosed();
    }

    @Nullable
    private ForbiddenDownloadDialogListener forbiddenDownloadDialogListener;

    @Inject
    ProfileNavigator profileNavigator;

    private boolean injected = false;

    public static ForbiddenDownloadDialog newInstance() {
        return new ForbiddenDownloadDialog();
    }

    @Nullable
    public ForbiddenDownloadDialogListener getForbiddenDownloadDialogListener() {
        return forbiddenDownloadDialogListener;
    }

    public void setForbiddenDownloadDialogListener(@Nullable ForbiddenDownloadDialogListener listener) {
        forbiddenDownloadDialogListener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            ((ForbiddenDownloadDialogComponent) generatedComponent()).injectForbiddenDownloadDialogFragment(this);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.forbidden_download_title)
                .setMessage(R.string.forbidden_download_message)
                .setPositiveButton(R.string.forbidden_download_cancel, (dialog, which) -> {
                    if (forbiddenDownloadDialogListener != null) forbiddenDownloadDialogListener.onDialogCancelIssueSuccess();
                })
                .setNegativeButton(android.R.string.cancel, null);
        builder.setNeutralButton(R.string.profile_preferences_download, (dialog, which) -> profileNavigator.navigateToDownloadOptionsPreferences());
        return builder.create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (forbiddenDownloadDialogListener != null) forbiddenDownloadDialogListener.onDialogClosed();
    }
}
