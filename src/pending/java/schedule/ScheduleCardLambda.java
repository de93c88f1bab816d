package schedule;

import com.bravenex.xlockprotocol.dto.XLProduct;

import dd.z_2;

/**
 * Re-invokes ScheduleScreenKt.scheduleCard with the arguments captured at construction. Only the
 * composer differs between calls.
 */
public final class ScheduleCardLambda implements rd.e_2 {
    public final ScheduleState scope;
    public final XLProduct product;
    public final Float price;
    public final String name;
    public final rd.c_2 onStartChange;
    public final rd.c_2 onEndChange;
    public final rd.c_2 onRepeatChange;
    public final rd.e_2 onTimeChanged;
    public final rd.e_2 onDateChanged;
    public final rd.a_2 onEdit;
    public final rd.a_2 onDelete;
    public final rd.c_2 onWeekdayChange;
    public final rd.a_2 onConfirm;
    public final rd.a_2 onCancel;
    public final rd.a_2 onSave;
    public final rd.a_2 onDismiss;

    /**
     * Arguments are passed on positionally. Swapping two callbacks of the same type still compiles
     * but wires the wrong handler.
     */
    public ScheduleCardLambda(ScheduleState scope, XLProduct product, Float price, String name, rd.c_2 onStartChange, rd.c_2 onEndChange, rd.c_2 onRepeatChange, rd.e_2 onTimeChanged, rd.e_2 onDateChanged, rd.a_2 onEdit, rd.a_2 onDelete, rd.c_2 onWeekdayChange, rd.a_2 onConfirm, rd.a_2 onCancel, rd.a_2 onSave, rd.a_2 onDismiss, int changed) {
        super();
        this.scope = scope;
        this.product = product;
        this.price = price;
        this.name = name;
        this.onStartChange = onStartChange;
        this.onEndChange = onEndChange;
        this.onRepeatChange = onRepeatChange;
        this.onTimeChanged = onTimeChanged;
        this.onDateChanged = onDateChanged;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onWeekdayChange = onWeekdayChange;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onSave = onSave;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Throws if the flags are not an Integer. Their value is not otherwise used.
        Integer num = (Integer) changedFlags;
        num.intValue();
        // The composer must be an androidx.compose.runtime.n_2. The trailing argument is always
        // built from 1, whatever flags arrived.
        ScheduleScreenKt.scheduleCard(this.scope, this.product, this.price, this.name, this.onStartChange, this.onEndChange, this.onRepeatChange, this.onTimeChanged, this.onDateChanged, this.onEdit, this.onDelete, this.onWeekdayChange, this.onConfirm, this.onCancel, this.onSave, this.onDismiss, (androidx.compose.runtime.n_2) composer, androidx.compose.runtime.c_2.H(1));
        return z_2.a;
    }
}
