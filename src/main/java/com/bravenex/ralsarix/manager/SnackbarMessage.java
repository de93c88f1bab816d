/*
 * Implements Compose's SnackbarVisuals with constant values. The context and logger given to the
 * constructor are only stored, and none of the four overrides reads them.
 */
package com.bravenex.ralsarix.manager;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarVisuals;

/**
 * Fixed answers: an empty message without an action label, Indefinite, and no dismiss action.
 */
public final class SnackbarMessage implements SnackbarVisuals {
    public final Object context;
    public final kotlin.jvm.functions.Function0 logger;

    public SnackbarMessage(Object context, kotlin.jvm.functions.Function0 logger) {
        this.context = context;
        this.logger = logger;
    }

    @Override
    public final String getMessage() {
        return "";
    }

    @Override
    public final String getActionLabel() {
        return null;
    }

    @Override
    public final SnackbarDuration getDuration() {
        // With Indefinite, the snackbar stays shown until it is dismissed through its
        // SnackbarData, because no action label or dismiss button is offered.
        return SnackbarDuration.Indefinite;
    }

    @Override
    public final boolean getWithDismissAction() {
        return false;
    }
}
