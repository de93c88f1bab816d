/*
 * Resumable frame for appStateStore.getDeviceState that keeps a DeviceId across suspensions.
 * invokeSuspend stores the result, flags the label and calls getDeviceState again with null
 * arguments and this frame. The suspension marker returns untouched, and any other value is boxed
 * through ResultUtils.box.
 */
package app.sync2;

import com.bravenex.ralsarix.core.database.DeviceId;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.messaging.AppStateStore;

public final class DeviceIdSuspendState extends ContinuationImpl {
    public int label;
    public DeviceId deviceId;
    public final AppStateStore appStateStore;
    public Object result;

    public DeviceIdSuspendState(AppStateStore appStateStore, ContinuationImpl continuation) {
        super(continuation);
        this.appStateStore = appStateStore;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label = this.label | Integer.MIN_VALUE;
        Object obj = this.appStateStore.getDeviceState(null, null, this);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return app.ui3.ResultUtils.box(obj);
    }
}
