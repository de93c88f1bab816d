package app.sync2;

import android.os.Parcelable;

import com.bravenex.ralsarix.core.database.entity.AccessoryEntity;

/**
 * Keeps the accessory, index and parcelable for one addAccessory call, so a loop resumes at the
 * saved index.
 */
public final class AccessoryEntityContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AccessoryEntity accessory;
    public int index;
    public Object result;
    public Object first;
    public Parcelable parcelable;
    public int label;
    public final DeviceRepository repository;

    public AccessoryEntityContinuation(DeviceRepository deviceRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = deviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null, null, 0 and false; the result is returned without wrapping.
        return this.repository.addAccessory(null, null, 0, false, this);
    }
}
