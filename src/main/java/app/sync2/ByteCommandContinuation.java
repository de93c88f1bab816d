/*
 * Continuation for FactoryResetUseCase.removeAccessoryFromLock that keeps only the resume value
 * and the step label.
 */
package app.sync2;

/**
 * l re-enters removeAccessoryFromLock with null and byte 0, and returns its result unwrapped.
 */
public final class ByteCommandContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FactoryResetUseCase useCase;

    public ByteCommandContinuation(FactoryResetUseCase useCase, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the label by setting its sign bit; a stored step of 1 becomes -2147483647 while
        // the low bits stay readable.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.removeAccessoryFromLock(null, (byte) 0, this);
    }
}
