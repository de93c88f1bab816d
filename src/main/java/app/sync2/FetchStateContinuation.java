/*
 * Keeps hasEmailPermission's saved values, an untyped object and a string, across a suspension.
 * Resuming stores the result, flags label and calls hasEmailPermission again with this object.
 */
package app.sync2;

import app.adapter.PayloadDispatcher;

public final class FetchStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public String L$1;
    public Object result;
    public int label;
    public final PayloadDispatcher this$0;

    public FetchStateContinuation(PayloadDispatcher payloadDispatcher, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = payloadDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        // hasEmailPermission is a static function, so the dispatcher goes in as its first argument
        // instead of being the call target.
        return app.share.access.SendAccessEmailNamesKt.hasEmailPermission(this.this$0, null, null, this);
    }
}
