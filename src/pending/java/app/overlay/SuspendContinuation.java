// Library copy (stays out of the build): Compose ui/foundation internals (README: app/overlay)
package app.overlay;

import jd.ContinuationImpl;

// Continuation state for SuspendHandler.handle; resumes by calling back into the handler
public final class SuspendContinuation extends ContinuationImpl {
    /**
     * Fields keep the handler's locals across a suspension, so a resumed call can continue from
     * them.
     */
    public M0.c_2 result;
    public Object[] arguments;
    public Object value;
    public int index;
    public int count;
    public int stateBits;
    public final SuspendHandler handler;

    public SuspendContinuation(SuspendHandler instance, ContinuationImpl continuation) {
        super(continuation);
        this.handler = instance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The top bit is set before re-entry. handle gets null as its first argument, so it must
        // rely on this object's fields.
        this.stateBits |= 0x80000000;
        return this.handler.handle(null, this);
    }
}
