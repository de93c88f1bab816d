/*
 * Draws the lock settings screen again by calling LockScreenComponents.LockSettingsScreen with the
 * UI state, thirteen callbacks and two flag words captured at construction. Each call to invoke
 * uses the stored values as they are, so the screen is redrawn with the arguments it had when this
 * object was made.
 */
package app.calibration;

import app.ui3.LockScreenComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CalibrationScreenContent implements Function2 {
    public final AutoLockState state;
    public final Function1 onStart;
    public final Function0 onStop;
    public final Function0 onRetry;
    public final Function0 onCancel;
    public final Function0 onDone;
    public final Function0 onBack;
    public final Function1 onHelp;
    public final Function0 onSettings;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    public final Function0 onExtra;
    public final Function0 onClose;
    /**
     * Change flags; invoke sets bit 0 before handing them to updateChangedFlags, so 4 becomes 5
     * and 5 stays 5.
     */
    public final int changed;
    /**
     * Default mask; unlike changed, it gets no extra bit before updateChangedFlags.
     */
    public final int defaultMask;

    /**
     * Arguments are stored in order, but onHelp takes the eighth argument, function12, between
     * onBack and onSettings; match positions rather than numbered names when adding a callback.
     */
    public CalibrationScreenContent(AutoLockState autoLockState, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function1 function12, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Function0 function010, Function0 function011, int changed, int defaultMask) {
        this.state = autoLockState;
        this.onStart = function1;
        this.onStop = function0;
        this.onRetry = function02;
        this.onCancel = function03;
        this.onDone = function04;
        this.onBack = function05;
        this.onHelp = function12;
        this.onSettings = function06;
        this.onPrimary = function07;
        this.onSecondary = function08;
        this.onTertiary = function09;
        this.onExtra = function010;
        this.onClose = function011;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer and then dropped; a non-Integer throws
        // ClassCastException and null throws NullPointerException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaultFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultMask);
        LockScreenComponents.LockSettingsScreen(this.state, this.onStart, this.onStop, this.onRetry, this.onCancel, this.onDone, this.onBack, this.onHelp, this.onSettings, this.onPrimary, this.onSecondary, this.onTertiary, this.onExtra, this.onClose, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
