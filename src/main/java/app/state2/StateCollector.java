/*
 * Continuation for AccessoryMetadataStore.requestValues, holding its saved local and resume label.
 */
package app.state2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

public final class StateCollector extends ContinuationImpl {
    public Function1 L$0;
    public int label;
    public Object result;
    public final AccessoryMetadataStore this$0;

    public StateCollector(AccessoryMetadataStore accessoryMetadataStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = accessoryMetadataStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label tells requestValues to resume from this continuation rather than
        // start anew, so the null arguments are not used.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestValues(null, null, this);
    }
}
