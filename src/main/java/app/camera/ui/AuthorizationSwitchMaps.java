/*
 * Builds a table once, at class load, that maps each AuthorizationState ordinal to a switch case
 * number.
 */
package app.camera.ui;

import app.camera.session.AuthorizationState;

// Ordinal lookup table for switches over AuthorizationState
public abstract class AuthorizationSwitchMaps {
    public static final int[] $SwitchMap$app$camera$session$AuthorizationState;

    static {
        // The table is sized from values(), so every ordinal has a slot. Ordinals 0, 1 and 2 map
        // to cases 1, 2 and 3, and any slot left at 0 falls to a switch's default branch.
        int[] ordinals = new int[AuthorizationState.values().length];
        try {
            AuthorizationState.Companion companion = AuthorizationState.Companion;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AuthorizationState.Companion companion = AuthorizationState.Companion;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AuthorizationState.Companion companion = AuthorizationState.Companion;
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$camera$session$AuthorizationState = ordinals;
    }
}
