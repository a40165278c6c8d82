package com.ixtavio.mobad.biz.ui.b;

/**
 * The buttons of a dialog.
 */
public interface IDialogButtonListener {
    void onFirstButtonClick();

    void onSecondButtonClick();
}
