package app.sync2;

public final class TokenContinuation extends jd.c_2 {
    public int label;
    public Object value;
    public final LoginUseCase loginUseCase;
    public Object first;
    public Object second;
    public Object third;
    public String name;
    public String address;

    public TokenContinuation(LoginUseCase loginUseCase, jd.c_2 continuation) {
        super(continuation);
        this.loginUseCase = loginUseCase;
    }

    @Override
    public final Object l(Object obj) {
        // The resumed value goes into value. first through third, name and address stay unchanged
        // here.
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loginUseCase.login(null, null, this);
    }
}
