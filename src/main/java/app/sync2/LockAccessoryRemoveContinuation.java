/*
 * Keeps removeAccessory's lock id and accessory id across a suspension. Resuming stores the
 * result, flags label and re-enters removeAccessory with this object.
 */
package app.sync2;

import com.bravenex.ralsarix.core.database.AccessoryId;
import com.bravenex.ralsarix.core.database.LockId;

public final class LockAccessoryRemoveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LockId L$0;
    public AccessoryId L$1;
    public Object result;
    public int label;
    public final AccessoryControllerCache this$0;

    public LockAccessoryRemoveContinuation(AccessoryControllerCache accessoryControllerCache, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = accessoryControllerCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        // The null ids are not used on resume; removeAccessory restores them from L$0 and L$1.
        return this.this$0.removeAccessory(null, null, this);
    }
}
