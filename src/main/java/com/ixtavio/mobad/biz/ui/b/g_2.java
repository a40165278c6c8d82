package com.ixtavio.mobad.biz.ui.b;

/**
 * The buttons of a dialog: a() the first, b() the second.
 */
public interface g_2 {
    void a();

    void b();
}
