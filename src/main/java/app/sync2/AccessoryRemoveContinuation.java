/*
 * Keeps removeAccessoryEntries' saved state, an accessory id, while it is suspended. Resuming
 * stores the incoming result, flags label and calls removeAccessoryEntries again with this object
 * so it continues where it stopped.
 */
package app.sync2;

import com.bravenex.ralsarix.core.database.AccessoryId;

public final class AccessoryRemoveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AccessoryId L$0;
    public Object result;
    public int label;
    public final AccessoryControllerCache this$0;

    public AccessoryRemoveContinuation(AccessoryControllerCache accessoryControllerCache, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = accessoryControllerCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        // On resume the callee does not read the null argument; it restores the id from L$0.
        return this.this$0.removeAccessoryEntries(null, this);
    }
}
