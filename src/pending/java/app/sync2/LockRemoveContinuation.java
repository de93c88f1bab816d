package app.sync2;

import com.bravenex.ralsarix.core.database.LockId;

public final class LockRemoveContinuation extends jd.c_2 {
    public int label;
    public Object result;
    public final AccessoryRepository accessoryRepository;
    public LockId lockId;

    public LockRemoveContinuation(AccessoryRepository accessoryRepository, jd.c_2 continuation) {
        super(continuation);
        this.accessoryRepository = accessoryRepository;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // lockId is not touched here; l() only records the resumed value and sets the flag bit.
        return this.accessoryRepository.removeLock(null, this);
    }
}
