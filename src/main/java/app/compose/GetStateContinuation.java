/*
 * Saves the state of a suspended call on a KeylessOpenController, so the call can pick up where it
 * stopped.
 */
package app.compose;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for shouldShowRequestOpenNotification. Each resumption re-enters that method with this frame.
 */
public final class GetStateContinuation extends ContinuationImpl {
    public KeylessOpenController owner;
    public Object result;
    public int label;
    public final KeylessOpenController state;

    public GetStateContinuation(KeylessOpenController keylessOpenController, ContinuationImpl continuation) {
        super(continuation);
        this.state = keylessOpenController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 marks the frame as resumed, while the low bits still name the suspension point to
        // continue from.
        this.label |= Integer.MIN_VALUE;
        return this.state.shouldShowRequestOpenNotification(this);
    }
}
