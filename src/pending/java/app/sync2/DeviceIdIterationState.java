/*
 * Frame for AccessoryRepository.syncMagicFingers that keeps the device list, an iterator over it
 * and the current DeviceId across suspensions. invokeSuspend calls the static helper with the
 * stored repository and this frame and returns its value unboxed.
 */
package app.sync2;

import com.bravenex.ralsarix.core.database.DeviceId;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class DeviceIdIterationState extends ContinuationImpl {
    public List devices;
    public DeviceId deviceId;
    public Iterator iterator;
    public int label;
    public final AccessoryRepository repository;
    public Object result;

    public DeviceIdIterationState(AccessoryRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return AccessoryRepository.syncMagicFingers(this.repository, null, this);
    }
}
