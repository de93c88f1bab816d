/*
 * Resume state for a suspended call to owner.j. source and flow survive suspension, and
 * invokeSuspend sets label's sign bit, then calls j with two nulls and itself.
 */
package app.wear;

import androidx.appcompat.widget.s_2;

public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final s_2 owner;

    public Object result;
    public int label;

    public Dd.h_2 source;
    public ie.g_2 flow;

    public SyncContinuation(s_2 owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.owner.j(null, null, this);
    }
}
