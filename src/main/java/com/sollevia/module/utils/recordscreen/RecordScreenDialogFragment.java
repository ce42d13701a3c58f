/*
 * An alert dialog that shows the saved recording's path as its message, with an OK button that
 * only closes it. The path travels in the arguments built by newInstance, so it survives the
 * fragment being recreated; the dismiss listener is a plain field, so a recreated fragment has
 * none until it is set again.
 */
package com.sollevia.module.utils.recordscreen;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Tells where a finished screen recording was saved.
 */
public class RecordScreenDialogFragment extends DialogFragment {
    private static final String KEY_PATH = "path";

    public interface OnDialogDismissListener {
        void onDismiss();
    }

    private OnDialogDismissListener onDialogDismissListener;

    public void setOnDialogDismissListener(OnDialogDismissListener listener) {
        onDialogDismissListener = listener;
    }

    public static RecordScreenDialogFragment newInstance(String path) {
        RecordScreenDialogFragment fragment = new RecordScreenDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PATH, path);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Missing arguments give a null path, which leaves the dialog without message text.
        String path = getArguments() == null ? null : getArguments().getString(KEY_PATH);
        return new AlertDialog.Builder(requireContext())
                .setMessage(path)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDialogDismissListener != null) {
            onDialogDismissListener.onDismiss();
        }
    }
}
