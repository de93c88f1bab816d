/*
 * Resumption state for LoginUseCase.awaitApiClient. On resume, invokeSuspend stores the value in
 * result, sets the sign bit of label and calls awaitApiClient again with this same object.
 */
package app.sync2;

public final class AccessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final LoginUseCase loginUseCase;

    public AccessContinuation(LoginUseCase loginUseCase, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.loginUseCase = loginUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loginUseCase.awaitApiClient(this);
    }
}
