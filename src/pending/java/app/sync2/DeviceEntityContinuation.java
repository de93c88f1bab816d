package app.sync2;

import com.bravenex.ralsarix.core.database.entity.DeviceEntity;

/**
 * No receiver is stored, because l resumes the static AccessoryManager.findDeviceUser.
 */
public final class DeviceEntityContinuation extends jd.c_2 {
    public DeviceEntity device;
    public Object result;
    public int label;

    public DeviceEntityContinuation(hd.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AccessoryManager.findDeviceUser(null, null, this);
    }
}
