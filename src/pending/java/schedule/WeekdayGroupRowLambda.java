package schedule;

import dd.z_2;

/**
 * Re-invokes ScheduleScreenKt.weekdayGroupRow with its captured flags and callbacks.
 */
public final class WeekdayGroupRowLambda implements rd.e_2 {
    public final boolean enabled;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final rd.a_2 onConfirm;
    public final rd.a_2 onCancel;

    public WeekdayGroupRowLambda(boolean enabled, boolean flagOne, boolean flagTwo, rd.a_2 onConfirm, rd.a_2 onCancel, int changed) {
        super();
        this.enabled = enabled;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Integer num = (Integer) changedFlags;
        num.intValue();
        // Throws unless composer is an androidx.compose.runtime.n_2. The trailing argument is
        // fixed, built from 1.
        ScheduleScreenKt.weekdayGroupRow(this.enabled, this.flagOne, this.flagTwo, this.onConfirm, this.onCancel, (androidx.compose.runtime.n_2) composer, androidx.compose.runtime.c_2.H(1));
        return z_2.a;
    }
}
