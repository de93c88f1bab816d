package app.sync2;

import app.device.DeviceBackend;
import com.bravenex.ralsarix.core.database.entity.DeviceEntity;

/**
 * Resumption state for DeviceRepository.addEveroxDevice. It keeps a DeviceBackend, a DeviceEntity,
 * an address string and an int across suspension.
 */
public final class DeviceLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final DeviceRepository deviceRepository;
    public DeviceBackend lock;
    public DeviceEntity device;
    public String address;
    public int savedInt;

    public DeviceLoadContinuation(DeviceRepository deviceRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.deviceRepository = deviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low 31 bits. For example, a label of 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.deviceRepository.addEveroxDevice(null, null, 0, false, this);
    }
}
