package com.ixtavio.mobad.biz.ui.c.e.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.ixtavio.mobad.biz.ui.b.g_2;

/**
 * Shows the dialogs as AlertDialogs over the activity. The text dialog and the confirm dialog are
 * kept apart, so dismissing one after its button leaves a dialog of the other kind that the
 * button brought up.
 */
public class c_2 implements b_2 {
    private final Activity mActivity;
    private AlertDialog mTextDialog;
    private AlertDialog mConfirmDialog;

    public c_2(Activity activity) {
        this.mActivity = activity;
    }

    private AlertDialog show(AlertDialog old, String msg, String firstButton, String secondButton, final g_2 callback) {
        dismiss(old);
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity).setMessage(msg).setCancelable(false).setPositiveButton(firstButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.a();
            }
        });
        if (secondButton != null) {
            builder.setNegativeButton(secondButton, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callback.b();
                }
            });
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    private static void dismiss(AlertDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void a(String msg, String button, g_2 callback) {
        mTextDialog = show(mTextDialog, msg, button, null, callback);
    }

    @Override
    public void a(String msg, String firstButton, String secondButton, g_2 callback) {
        mConfirmDialog = show(mConfirmDialog, msg, firstButton, secondButton, callback);
    }

    @Override
    public void a() {
        dismiss(mTextDialog);
    }

    @Override
    public void b() {
        dismiss(mConfirmDialog);
    }
}
