package com.ixtavio.mobad.biz.ui.c.e.a;

import com.ixtavio.mobad.biz.ui.b.g_2;

/**
 * The reward-video dialogs: a text dialog with one button and a confirm dialog with two. The
 * buttons call g_2.a() (first) and g_2.b() (second); a dialog can only be left through them.
 */
public interface b_2 {
    /**
     * Shows the text dialog.
     */
    void a(String msg, String button, g_2 callback);

    /**
     * Shows the confirm dialog.
     */
    void a(String msg, String firstButton, String secondButton, g_2 callback);

    /**
     * Dismisses the text dialog.
     */
    void a();

    /**
     * Dismisses the confirm dialog.
     */
    void b();
}
