// Library copy (stays out of the build): kotlinx.coroutines.flow.FlowKt__BuildersKt$flowOf$$inlined$unsafeFlow$2 (flowOf(value))
package app.account.ui;

// Split out of DelegatingFlowCollector.java (backend-account): its kind 1 is the flow that coroutines'
// flowOf(value) returns (collect emits the one value), which R8 merged into the app's Flow group. Moved
// here unchanged; the app's own kinds stay in DelegatingFlowCollector.

import Ed.Flow;
import Ed.FlowCollector;

import hd.Continuation;

import id.CoroutineSingletons;

import dd.Unit;

public final class DelegatingFlowCollectorFlowOfCopy implements Flow {
    public final int kind;
    public final Object delegate;

    public DelegatingFlowCollectorFlowOfCopy(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        switch (kind) {
            case 1:
                // Kind 1 emits delegate itself as the only value.
                Object result2 = collector.emit(this.delegate, completion);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
            default:
                throw new IllegalStateException();
        }
    }
}
