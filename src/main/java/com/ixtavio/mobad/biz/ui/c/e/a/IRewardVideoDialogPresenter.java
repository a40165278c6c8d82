package com.ixtavio.mobad.biz.ui.c.e.a;

import com.ixtavio.mobad.biz.ui.b.IDialogButtonListener;

/**
 * The reward-video dialogs: a text dialog with one button and a confirm dialog with two. The
 * buttons call onFirstButtonClick() and onSecondButtonClick(); a dialog can only be left through
 * them.
 */
public interface IRewardVideoDialogPresenter {
    /**
     * Shows the text dialog.
     */
    void showTextDialog(String msg, String button, IDialogButtonListener callback);

    /**
     * Shows the confirm dialog.
     */
    void showConfirmDialog(String msg, String firstButton, String secondButton, IDialogButtonListener callback);

    /**
     * Dismisses the text dialog.
     */
    void dismissTextDialog();

    /**
     * Dismisses the confirm dialog.
     */
    void dismissConfirmDialog();
}
