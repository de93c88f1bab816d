package com.bravenex.ralsarix.manager;

import app.ralsarix.ui.Q2_2;
import app.ralsarix.ui.i3;

/**
 * Fixed answers: b() always reports Indefinite and c() always false.
 */
public final class SnackbarMessage implements i3 {
    public final J6.a_2 context;
    public final B4.v_2 logger;

    public SnackbarMessage(J6.a_2 context, B4.v_2 logger) {
        this.context = context;
        this.logger = logger;
    }

    @Override
    public final String a() {
        return "";
    }

    @Override
    public final Q2_2 b() {
        return Q2_2.Indefinite;
    }

    @Override
    public final boolean c() {
        return false;
    }
}
