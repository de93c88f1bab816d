/*
 * Deferred call to the scheduleCard composable with a fixed set of arguments, shaped as a
 * (composer, flags) function. The constructor captures the schedule state, product, price, name
 * and all sixteen values passed on to scheduleCard. invoke forwards every captured value
 * unchanged, adds the composer it receives, and always returns Unit.
 */
package schedule;

import com.bravenex.xlockprotocol.dto.XLProduct;

import kotlin.Unit;

public final class ScheduleCardLambda implements kotlin.jvm.functions.Function2 {
    public final ScheduleState scope;
    public final XLProduct product;
    /**
     * Boxed Float, so a null price can be captured and passed through as is.
     */
    public final Float price;
    public final String name;
    public final kotlin.jvm.functions.Function1 onStartChange;
    public final kotlin.jvm.functions.Function1 onEndChange;
    public final kotlin.jvm.functions.Function1 onRepeatChange;
    public final kotlin.jvm.functions.Function2 onTimeChanged;
    public final kotlin.jvm.functions.Function2 onDateChanged;
    public final kotlin.jvm.functions.Function0 onEdit;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final kotlin.jvm.functions.Function1 onWeekdayChange;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function0 onDismiss;

    /**
     * The trailing changed argument is accepted but not stored, so nothing derived from it reaches
     * scheduleCard.
     */
    public ScheduleCardLambda(ScheduleState scope, XLProduct product, Float price, String name, kotlin.jvm.functions.Function1 onStartChange, kotlin.jvm.functions.Function1 onEndChange, kotlin.jvm.functions.Function1 onRepeatChange, kotlin.jvm.functions.Function2 onTimeChanged, kotlin.jvm.functions.Function2 onDateChanged, kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function1 onWeekdayChange, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onDismiss, int changed) {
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
        // changedFlags must be an Integer or the cast throws ClassCastException; the unboxed value
        // does not reach scheduleCard.
        Integer num = (Integer) changedFlags;
        num.intValue();
        // The composer must be an androidx.compose.runtime.Composer. The trailing argument is always
        // built from 1, whatever flags arrived.
        ScheduleScreenKt.scheduleCard(this.scope, this.product, this.price, this.name, this.onStartChange, this.onEndChange, this.onRepeatChange, this.onTimeChanged, this.onDateChanged, this.onEdit, this.onDelete, this.onWeekdayChange, this.onConfirm, this.onCancel, this.onSave, this.onDismiss, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
