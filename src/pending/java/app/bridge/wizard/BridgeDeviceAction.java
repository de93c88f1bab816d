package app.bridge.wizard;

import android.content.Context;

import com.bravenex.ralsarix.core.database.BridgeId;
import com.bravenex.ralsarix.core.dto.BasicDeviceDto;
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeSelectLockViewModel;

/**
 * Callback taking a Context that launches a device coroutine for one bridge and device.
 */
public final class BridgeDeviceAction implements rd.c_2 {
    public final BridgeId bridgeId;
    public final BasicDeviceDto dto;
    public final int kind;
    public final BridgeSelectLockViewModel wizard;

    /**
     * Returns right after launching, without waiting for the coroutine to finish.
     */
    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Context context = (Context) obj;
        // Kind 0 launches SelectDeviceCoroutine. Every other kind launches ConfirmDeviceCoroutine.
        switch (kind) {
            case 0:
                {
                    BridgeSelectLockViewModel wizard = this.wizard;
                    // The launch is tied to this ViewModel's own scope rather than to the Context
                    // argument.
                    J2.a_2 scope = androidx.lifecycle.W_2.i(wizard);
                    BasicDeviceDto dto = this.dto;
                    BridgeId bridgeId = this.bridgeId;
                    // The same bridgeId, dto and wizard are handed over in both branches, and only
                    // the coroutine type differs.
                    Bd.A_2.B(scope, null, new SelectDeviceCoroutine(bridgeId, dto, wizard, null), 3);
                    return dd.z_2.a;
                }
            default:
                {
                    BridgeSelectLockViewModel wizard = this.wizard;
                    J2.a_2 scope = androidx.lifecycle.W_2.i(wizard);
                    BasicDeviceDto dto = this.dto;
                    BridgeId bridgeId = this.bridgeId;
                    Bd.A_2.B(scope, null, new ConfirmDeviceCoroutine(bridgeId, dto, wizard, null), 3);
                    return dd.z_2.a;
                }
        }
    }

    public BridgeDeviceAction(BridgeSelectLockViewModel wizard, BasicDeviceDto dto, BridgeId bridgeId, int kind) {

        this.kind = kind;
        this.wizard = wizard;
        this.dto = dto;
        this.bridgeId = bridgeId;
    }
}
