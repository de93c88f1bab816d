package app.fingerprint2;

import com.bravenex.ralsarix.dto.FingerprintDto;

/**
 * Passes the fingerprint to the callback.
 */
public final class FingerprintCallbackAction implements rd.a_2 {
    public final int action;
    public final rd.c_2 callback;
    public final FingerprintDto dto;

    public FingerprintCallbackAction(rd.c_2 function1, FingerprintDto fingerprintDto, int i) {
        this.action = i;
        this.callback = function1;
        this.dto = fingerprintDto;
    }

    @Override
    public final Object invoke() {
        // The switch has only a default, so every action id passes dto to the callback exactly
        // once.
        switch (this.action) {
            default:
                this.callback.invoke(this.dto);
        }
        return dd.z_2.a;
    }
}
