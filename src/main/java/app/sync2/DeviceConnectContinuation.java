/*
 * Resumption state for DeviceRepository.addObteLio. Its value and device fields carry data across
 * suspension. On resume it calls the method again with null, null, 0, false and this object.
 */
package app.sync2;

public final class DeviceConnectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object value;
    public final DeviceRepository deviceRepository;
    public Object device;
    public Object result;

    public DeviceConnectContinuation(DeviceRepository deviceRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.deviceRepository = deviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.deviceRepository.addObteLio(null, null, 0, false, this);
    }
}
