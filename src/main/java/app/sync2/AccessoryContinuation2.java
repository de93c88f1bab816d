/*
 * invokeSuspend saves the resume value in result, marks label, and hands this object back to
 * removeAccessoryFromLock, returning whatever it returns without wrapping.
 */
package app.sync2;

import com.bravenex.ralsarix.core.dto.accessory.Accessory;

/**
 * Keeps state for one call of AccessoryRemover.removeAccessoryFromLock between resumptions; l re-enters it with
 * null arguments.
 */
public final class AccessoryContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Accessory accessory;
    public Object first;
    public Object second;
    public Object third;
    public Object result;
    public int label;
    public final AccessoryRemover remover;

    public AccessoryContinuation2(AccessoryRemover remover, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.remover = remover;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 is set without touching the saved step, so a label of 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.remover.removeAccessoryFromLock(null, null, this);
    }
}
