package flow;

import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;

public final class InteractionChannel {
    public final SharedFlowImpl channel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow$default(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST, 1);

    public final Object send(WrappedCollection wrappedCollection, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        Object objC = this.channel.c(wrappedCollection, continuation);
        // COROUTINE_SUSPENDED from channel.c is passed through so the caller suspends; any other
        // result becomes Unit.INSTANCE.
        return objC == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objC : Unit.INSTANCE;
    }

    public final void trySend(WrappedCollection wrappedCollection) {
        // The result of f is discarded.
        this.channel.f(wrappedCollection);
    }
}
