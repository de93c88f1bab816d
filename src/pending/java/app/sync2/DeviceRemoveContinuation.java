/*
 * Resumption state for AccessoryRepository.removeDevice. An address string persists across
 * suspension. invokeSuspend sets label's sign bit and re-enters removeDevice with null and this
 * object.
 */
package app.sync2;

public final class DeviceRemoveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final AccessoryRepository accessoryRepository;
    public String address;

    public DeviceRemoveContinuation(AccessoryRepository accessoryRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.accessoryRepository = accessoryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.accessoryRepository.removeDevice(null, this);
    }
}
