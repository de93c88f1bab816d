/*
 * Resumption state for LoginUseCase.login. Three objects, a name and an address are kept across
 * suspension. The resumed value goes into value, and login is re-entered with null, null and this
 * object.
 */
package app.sync2;

public final class TokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object value;
    public final LoginUseCase loginUseCase;
    public Object first;
    public Object second;
    public Object third;
    public String name;
    public String address;

    public TokenContinuation(LoginUseCase loginUseCase, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.loginUseCase = loginUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loginUseCase.login(null, null, this);
    }
}
