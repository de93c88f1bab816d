/*
 * Packs a one-argument function and a FingerprintActionDto into a zero-argument function, so the
 * action can be fired later with no arguments. Every variant value takes the same path: the
 * callback receives the stored actionDto, and Unit is returned.
 */
package app.fingerprint;

import com.bravenex.ralsarix.dto.FingerprintActionDto;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function0 {
    /**
     * Picks a switch branch in invoke. Each branch, including default for any other value, does
     * the same thing.
     */
    public final int variant;
    public final Function1 callback;
    public final FingerprintActionDto actionDto;   // which actionDto to dispatch

    public DispatchAction(Function1 callback, FingerprintActionDto actionDto, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.actionDto = actionDto;
    }

    @Override
    public final Object invoke() {
        // The callback's own return value is dropped, so invoke always yields Unit.INSTANCE.
        switch (variant) {
            case 0:
                {
                    callback.invoke(actionDto);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    callback.invoke(actionDto);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    callback.invoke(actionDto);
                    return Unit.INSTANCE;
                }
            default:
                {
                    callback.invoke(actionDto);
                    return Unit.INSTANCE;
                }
        }
    }
}
