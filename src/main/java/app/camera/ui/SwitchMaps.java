/*
 * Builds lookup tables at class load that map enum ordinals to switch case numbers, first for
 * CameraRotation and then for AuthorizationState.
 */
package app.camera.ui;

import app.camera.session.AuthorizationState;
import app.camera.session.CameraRotation;

// Ordinal lookup tables for switches over CameraRotation
public abstract class SwitchMaps {
    public static final int[] $SwitchMap$app$camera$session$CameraRotation;

    static {
        // Ordinal 2 maps to case 1, ordinal 0 to case 2, ordinal 1 to case 3 and ordinal 3 to case
        // 4. So a value with ordinal 2 takes the first case, and any slot left at 0 goes to
        // default.
        int[] ordinals = new int[CameraRotation.values().length];
        try {
            ordinals[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // A NoSuchFieldError leaves only that one slot at 0; the remaining entries still fill.
            CameraRotation rotation = CameraRotation.Stopped;
            ordinals[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CameraRotation rotation = CameraRotation.Stopped;
            ordinals[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CameraRotation rotation = CameraRotation.Stopped;
            ordinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$camera$session$CameraRotation = ordinals;
        // Ordinals 0, 1 and 2 map to cases 1, 2 and 3, the same layout that
        // AuthorizationSwitchMaps uses.
        int[] authorizationOrdinals = new int[AuthorizationState.values().length];
        try {
            authorizationOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AuthorizationState.Companion companion = AuthorizationState.Companion;
            authorizationOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AuthorizationState.Companion companion = AuthorizationState.Companion;
            authorizationOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
