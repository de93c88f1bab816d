/*
 * Turns each value a flow emits into a state update on the alarm notification view model. A mode
 * fixed at construction picks the update wrapper.
 */
package app.lock.alarm;

import kotlinx.coroutines.flow.FlowCollector;
import app.lock.ui.DatabaseQueryHandler;
import app.lock.ui.ListUpdateFunction;

import com.bravenex.ralsarix.core.dto.lock.SpliceDto;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Forwards each collected list or splice to the handler as a state update.
 */
public final class ListAndSpliceCollector implements FlowCollector {
    /**
     * Mode 0 and any unlisted mode expect List values, and mode 1 expects SpliceDto values; a
     * value of the wrong type throws ClassCastException in emit.
     */
    public final int $default;
    public final AlarmNotificationViewModel handler;

    public ListAndSpliceCollector(AlarmNotificationViewModel handler, int $default) {
        this.$default = $default;
        this.handler = handler;
    }

    @Override
    public final Object emit(Object $value, Continuation $completion) {
        switch ($default) {
            case 0: { handler.updateState((kotlin.jvm.functions.Function1) new ListUpdateFunction(9, (List) $value)); return Unit.INSTANCE; }
            case 1: { handler.updateState((kotlin.jvm.functions.Function1) new DatabaseQueryHandler(13, (SpliceDto) $value)); return Unit.INSTANCE; }
            default: { handler.updateState((kotlin.jvm.functions.Function1) new ListUpdateFunction(10, (List) $value)); return Unit.INSTANCE; }
        }
    }
}
