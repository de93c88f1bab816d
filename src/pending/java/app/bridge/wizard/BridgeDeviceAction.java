/*
 * A one-argument callback that takes a Context and starts a coroutine in the viewModelScope of the
 * BridgeSelectLockViewModel for one device on one bridge. Kind 0 launches SelectDeviceCoroutine
 * and any other kind launches ConfirmDeviceCoroutine. It returns Unit at once, without waiting for
 * the coroutine.
 */
package app.bridge.wizard;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import com.bravenex.ralsarix.core.database.BridgeId;
import com.bravenex.ralsarix.core.dto.BasicDeviceDto;
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeSelectLockViewModel;

public final class BridgeDeviceAction implements Function1 {
    public final BridgeId bridgeId;
    public final BasicDeviceDto dto;
    public final int kind;
    public final BridgeSelectLockViewModel wizard;

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Any argument that is not a Context throws ClassCastException here, before a coroutine
        // starts.
        Context context = (Context) obj;
        switch (kind) {
            case 0:
                {
                    BridgeSelectLockViewModel wizard = this.wizard;
                    // viewModelScope ties the coroutine to the ViewModel, so it is cancelled when
                    // the ViewModel is cleared.
                    CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(wizard);
                    BasicDeviceDto dto = this.dto;
                    BridgeId bridgeId = this.bridgeId;
                    // EmptyCoroutineContext adds nothing to the scope's context, and
                    // CoroutineStart.DEFAULT schedules the coroutine right away; bridgeId, dto and
                    // wizard are handed to the coroutine.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectDeviceCoroutine(bridgeId, dto, wizard, null));
                    return Unit.INSTANCE;
                }
            default:
                {
                    BridgeSelectLockViewModel wizard = this.wizard;
                    CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(wizard);
                    BasicDeviceDto dto = this.dto;
                    BridgeId bridgeId = this.bridgeId;
                    // This is the same launch as above with the same three values, but
                    // ConfirmDeviceCoroutine runs instead.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfirmDeviceCoroutine(bridgeId, dto, wizard, null));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * invoke only tests kind against 0, so any nonzero kind selects the confirm path.
     */
    public BridgeDeviceAction(BridgeSelectLockViewModel wizard, BasicDeviceDto dto, BridgeId bridgeId, int kind) {

        this.kind = kind;
        this.wizard = wizard;
        this.dto = dto;
        this.bridgeId = bridgeId;
    }
}
