/*
 * Keeps the state of loader.loadHandTransmitterSchedules while it is suspended. On resume,
 * invokeSuspend stores the delivered result, flags the label and calls the loader again with null
 * placeholders and this frame. A suspension marker is returned as is, and any other value goes
 * through ResultUtils.box.
 */
package app.sync2;

import com.bravenex.ralsarix.core.database.AccessoryId;
import com.bravenex.ralsarix.core.database.LockId;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/**
 * Frame for HandTransmitterScheduleLoader.loadHandTransmitterSchedules. The accessoryId, mode, lockId and
 * locks fields persist across suspensions.
 */
public final class AccessoryLockListState extends ContinuationImpl {
    public AccessoryId accessoryId;
    public byte mode;
    public LockId lockId;
    public int label;
    public final HandTransmitterScheduleLoader loader;
    public Object result;
    public List locks;

    public AccessoryLockListState(HandTransmitterScheduleLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as a resumption, so the callee can reuse it
        // instead of starting a fresh call.
        this.label = this.label | Integer.MIN_VALUE;
        Object obj = loader.loadHandTransmitterSchedules(null, (byte) 0, null, this);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return app.ui3.ResultUtils.box(obj);
    }
}
