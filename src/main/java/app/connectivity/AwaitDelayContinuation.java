/*
 * Holds AccessoryNetworkSession.awaitDelay's state across a suspension. On resume it saves the
 * result, sets the top bit of label and calls awaitDelay again, passing itself.
 */
package app.connectivity;

public final class AwaitDelayContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final /* synthetic */ AccessoryNetworkSession this$0;
    public int label;
    public Object result;

    public AwaitDelayContinuation(AccessoryNetworkSession accessoryNetworkSession, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = accessoryNetworkSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitDelay(0L, this);
    }
}
