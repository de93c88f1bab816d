/*
 * Restart callback that reruns one of three composables with stored arguments. It takes the
 * Composer as its first argument and ignores the second. Kind 0 calls counterBox and kind 1 calls
 * TutorialProgressBar, both with index, arg2 and a Modifier. The second constructor fixes kind 2,
 * which calls FingerprintUsers with index and a Function0 callback.
 */
package app.abus.ui;


import com.bravenex.ralsarix.screen.tutorial.cylinder.CylinderTutorialKt;

import app.ui3.DeviceTutorialScreens;
import app.ui3.FingerprintUsersKt;


public final class ScreenLambda implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final int index;
    public final int arg2;
    public final Object arg3;

    /**
     * kind must be 0 or 1 here, because any other kind makes invoke cast the stored Modifier to
     * Function0.
     */
    public ScreenLambda(int index, int arg2, androidx.compose.ui.Modifier modifier, int arg0, int kind) {
        this.kind = kind;
        this.index = index;
        this.arg2 = arg2;
        this.arg3 = modifier;
    }

    public ScreenLambda(int index, kotlin.jvm.functions.Function0 callback, int arg2) {
        this.kind = 2;
        this.index = index;
        this.arg3 = callback;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (kind) {
            case 0: {
                // Passing 1 as the changed flags sets the force bit, so the composable runs
                // instead of skipping.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                int arg2 = this.arg2;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.arg3;
                DeviceTutorialScreens.INSTANCE.counterBox(this.index, arg2, modifier, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                int arg2 = this.arg2;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.arg3;
                CylinderTutorialKt.TutorialProgressBar(this.index, arg2, modifier, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Here arg2 carries the caller's changed flags, and OR-ing in 1 adds the force
                // bit; for example, 6 becomes 7.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.arg2 | 1);
                FingerprintUsersKt.FingerprintUsers(this.index, (kotlin.jvm.functions.Function0) this.arg3, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
