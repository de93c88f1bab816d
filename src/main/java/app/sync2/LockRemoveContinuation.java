/*
 * Resumption state for AccessoryControllerCache.removeLock. The field holding the cache is named
 * accessoryRepository, and a LockId is kept across suspension.
 */
package app.sync2;

import com.bravenex.ralsarix.core.database.LockId;

public final class LockRemoveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final AccessoryControllerCache accessoryRepository;
    public LockId lockId;

    public LockRemoveContinuation(AccessoryControllerCache accessoryRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.accessoryRepository = accessoryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters removeLock with null and this object.
        return this.accessoryRepository.removeLock(null, this);
    }
}
