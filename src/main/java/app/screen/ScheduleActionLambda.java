/*
 * Zero-argument callback that passes its stored ScheduleDto to onSchedulePlayClick and returns
 * Unit.
 */
package app.screen;

import com.bravenex.ralsarix.core.dto.ScheduleDto;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ScheduleActionLambda implements Function0 {
    public final int kind;
    public final Function1 $onSchedulePlayClick;
    public final ScheduleDto $dto;

    public ScheduleActionLambda(final Function1 $onSchedulePlayClick, final ScheduleDto $dto, final int n) {
        this.kind = n;
        this.$onSchedulePlayClick = $onSchedulePlayClick;
        this.$dto = $dto;
    }

    @Override
    public final Object invoke() {
        // Both branches are the same, so kind changes nothing: any value, 0 or otherwise, calls
        // onSchedulePlayClick with the dto.
        switch (this.kind) {
            case 0:
                // The callback's result is dropped.
                this.$onSchedulePlayClick.invoke((Object)this.$dto);
                return Unit.INSTANCE;
            default:
                this.$onSchedulePlayClick.invoke((Object)this.$dto);
                return Unit.INSTANCE;
        }
    }
}
