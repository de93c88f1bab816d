/*
 * Holds every argument of SettingsScreenKt2.showLockSettingsScreen so the screen can be composed
 * again later with a new Composer. The constructor stores a device State, a back handler, a
 * one-argument rename handler, thirty-two further handlers and four changed-flag words, and invoke
 * passes them back in the same order. All handlers are passed by position, so the field order and
 * the Function0 or Function1 type of each must match showLockSettingsScreen's parameter list.
 * Swapping two handlers of the same type still compiles but wires the wrong action.
 */
package app.abus.ui2;

import app.ui.screens2.SettingsScreenKt2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeviceSettingsScreen implements Function2 {
    /**
     * The screen state, given to showLockSettingsScreen as its first argument.
     */
    public final State deviceState;
    public final Function0 onBack;
    public final Function1 onRename;
    /**
     * onAction1 through onAction32 mix Function0 and Function1. The Function1 ones (3, 7, 9, 11,
     * 12 and 32) take one argument from the screen, and the others take none.
     */
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function1 onAction3;
    public final Function0 onAction4;
    public final Function0 onAction5;
    public final Function0 onAction6;
    public final Function1 onAction7;
    public final Function0 onAction8;
    public final Function1 onAction9;
    public final Function0 onAction10;
    public final Function1 onAction11;
    public final Function1 onAction12;
    public final Function0 onAction13;
    public final Function0 onAction14;
    public final Function0 onAction15;
    public final Function0 onAction16;
    public final Function0 onAction17;
    public final Function0 onAction18;
    public final Function0 onAction19;
    public final Function0 onAction20;
    public final Function0 onAction21;
    public final Function0 onAction22;
    public final Function0 onAction23;
    public final Function0 onAction24;
    public final Function0 onAction25;
    public final Function0 onAction26;
    public final Function0 onAction27;
    public final Function0 onAction28;
    public final Function0 onAction29;
    public final Function0 onAction30;
    public final Function0 onAction31;
    public final Function1 onAction32;
    /**
     * The four flag words are kept exactly as received. Only changed gets bit 0 set, and only when
     * invoke runs.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;

    /**
     * Takes the handlers in showLockSettingsScreen's order, with the four flag words last. Nothing
     * is checked, so a null handler passes straight through to the screen.
     */
    public DeviceSettingsScreen(State deviceState, Function0 onBack, Function1 onRename, Function0 onAction1, Function0 onAction2, Function1 onAction3, Function0 onAction4, Function0 onAction5, Function0 onAction6, Function1 onAction7, Function0 onAction8, Function1 onAction9, Function0 onAction10, Function1 onAction11, Function1 onAction12, Function0 onAction13, Function0 onAction14, Function0 onAction15, Function0 onAction16, Function0 onAction17, Function0 onAction18, Function0 onAction19, Function0 onAction20, Function0 onAction21, Function0 onAction22, Function0 onAction23, Function0 onAction24, Function0 onAction25, Function0 onAction26, Function0 onAction27, Function0 onAction28, Function0 onAction29, Function0 onAction30, Function0 onAction31, Function1 onAction32, int changed, int changed1, int changed2, int changed3) {
        this.deviceState = deviceState;
        this.onBack = onBack;
        this.onRename = onRename;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.onAction5 = onAction5;
        this.onAction6 = onAction6;
        this.onAction7 = onAction7;
        this.onAction8 = onAction8;
        this.onAction9 = onAction9;
        this.onAction10 = onAction10;
        this.onAction11 = onAction11;
        this.onAction12 = onAction12;
        this.onAction13 = onAction13;
        this.onAction14 = onAction14;
        this.onAction15 = onAction15;
        this.onAction16 = onAction16;
        this.onAction17 = onAction17;
        this.onAction18 = onAction18;
        this.onAction19 = onAction19;
        this.onAction20 = onAction20;
        this.onAction21 = onAction21;
        this.onAction22 = onAction22;
        this.onAction23 = onAction23;
        this.onAction24 = onAction24;
        this.onAction25 = onAction25;
        this.onAction26 = onAction26;
        this.onAction27 = onAction27;
        this.onAction28 = onAction28;
        this.onAction29 = onAction29;
        this.onAction30 = onAction30;
        this.onAction31 = onAction31;
        this.onAction32 = onAction32;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    /**
     * Each call rebuilds the four flag words. changed gets bit 0 set before updateChangedFlags, so
     * 0 becomes 1, while changed1, changed2 and changed3 go through updateChangedFlags unchanged.
     * The second argument is cast to Number and its value is ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0;
        Function1 function1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        int changedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed3);
        // onAction31 and onAction32 are read into locals first but are still passed in their own
        // positions, just before the composer.
        function0 = this.onAction31;
        function1 = this.onAction32;
        SettingsScreenKt2.showLockSettingsScreen(this.deviceState, this.onBack, this.onRename, this.onAction1, this.onAction2, this.onAction3, this.onAction4, this.onAction5, this.onAction6, this.onAction7, this.onAction8, this.onAction9, this.onAction10, this.onAction11, this.onAction12, this.onAction13, this.onAction14, this.onAction15, this.onAction16, this.onAction17, this.onAction18, this.onAction19, this.onAction20, this.onAction21, this.onAction22, this.onAction23, this.onAction24, this.onAction25, this.onAction26, this.onAction27, this.onAction28, this.onAction29, this.onAction30, function0, function1, composer, changedFlags, changedFlags1, changedFlags2, changedFlags3);
        return Unit.INSTANCE;
    }
}
