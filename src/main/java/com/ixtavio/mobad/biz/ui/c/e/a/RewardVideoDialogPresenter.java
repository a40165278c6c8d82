/*
 * Builds and shows the two reward-video dialogs as AlertDialogs over the given activity, and holds
 * the latest dialog of each kind in its own field. Both show methods go through show(). It first
 * dismisses the previous dialog of the same kind. It then wires the first button to
 * onFirstButtonClick and, when a second label is given, the second button to onSecondButtonClick.
 */
package com.ixtavio.mobad.biz.ui.c.e.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.ixtavio.mobad.biz.ui.b.IDialogButtonListener;

/**
 * Shows the dialogs as AlertDialogs over the activity. The text dialog and the confirm dialog are
 * kept apart, so dismissing one after its button leaves a dialog of the other kind that the
 * button brought up.
 */
public class RewardVideoDialogPresenter implements IRewardVideoDialogPresenter {
    private final Activity mActivity;
    private AlertDialog mTextDialog;
    private AlertDialog mConfirmDialog;

    public RewardVideoDialogPresenter(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Returns the new dialog so the caller can store it in the matching field; a null secondButton
     * yields the one-button text dialog.
     */
    private AlertDialog show(AlertDialog old, String msg, String firstButton, String secondButton, final IDialogButtonListener callback) {
        dismiss(old);
        // setCancelable(false) keeps the back key and outside touches from closing the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity).setMessage(msg).setCancelable(false).setPositiveButton(firstButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onFirstButtonClick();
            }
        });
        if (secondButton != null) {
            builder.setNegativeButton(secondButton, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callback.onSecondButtonClick();
                }
            });
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    private static void dismiss(AlertDialog dialog) {
        // Allows a null field (no dialog shown yet) or a dialog already closed, so either dismiss
        // method may be called at any time.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void showTextDialog(String msg, String button, IDialogButtonListener callback) {
        mTextDialog = show(mTextDialog, msg, button, null, callback);
    }

    @Override
    public void showConfirmDialog(String msg, String firstButton, String secondButton, IDialogButtonListener callback) {
        mConfirmDialog = show(mConfirmDialog, msg, firstButton, secondButton, callback);
    }

    @Override
    public void dismissTextDialog() {
        dismiss(mTextDialog);
    }

    @Override
    public void dismissConfirmDialog() {
        dismiss(mConfirmDialog);
    }
}
