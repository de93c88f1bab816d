/*
 * Deferred call to the weekdayGroupRow composable, shaped as a (composer, flags) function. It
 * captures three booleans and two callbacks and forwards them with the received composer on each
 * invoke.
 */
package schedule;

import kotlin.Unit;

public final class WeekdayGroupRowLambda implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onCancel;

    public WeekdayGroupRowLambda(boolean enabled, boolean flagOne, boolean flagTwo, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel, int changed) {
        super();
        this.enabled = enabled;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // changedFlags must be an Integer or the cast throws; its value is not passed on, so every
        // call uses the same flag argument.
        Integer num = (Integer) changedFlags;
        num.intValue();
        // Throws unless composer is an androidx.compose.runtime.Composer. The trailing argument is
        // fixed, built from 1.
        ScheduleScreenKt.weekdayGroupRow(this.enabled, this.flagOne, this.flagTwo, this.onConfirm, this.onCancel, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
