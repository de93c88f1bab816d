package app.sync2;

public final class AccessContinuation extends jd.c_2 {
    public int label;
    public Object result;
    public final LoginUseCase loginUseCase;

    public AccessContinuation(LoginUseCase loginUseCase, jd.c_2 continuation) {
        super(continuation);
        this.loginUseCase = loginUseCase;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // awaitApiClient's result, marker or value, is passed up unchanged.
        return this.loginUseCase.awaitApiClient(this);
    }
}
