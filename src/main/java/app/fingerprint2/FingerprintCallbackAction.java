/*
 * No-argument callback that hands its stored FingerprintDto to a one-argument callback when
 * invoked.
 */
package app.fingerprint2;

import com.bravenex.ralsarix.dto.FingerprintDto;

/**
 * Passes the fingerprint to the callback.
 */
public final class FingerprintCallbackAction implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final kotlin.jvm.functions.Function1 callback;
    public final FingerprintDto dto;

    public FingerprintCallbackAction(kotlin.jvm.functions.Function1 function1, FingerprintDto fingerprintDto, int i) {
        this.action = i;
        this.callback = function1;
        this.dto = fingerprintDto;
    }

    @Override
    public final Object invoke() {
        // The switch has only a default branch, so every action id leads to callback.invoke(dto),
        // followed by a return of Unit.
        switch (this.action) {
            default:
                this.callback.invoke(this.dto);
        }
        return kotlin.Unit.INSTANCE;
    }
}
