/*
 * Suspension frame for the static AuthHeaderInterceptor.refreshAccessToken, carrying a
 * Serializable payload and a String key beside label and result across the suspension.
 */
package app.backend;

import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshAccessTokenContinuation extends ContinuationImpl {
    public Serializable payload;
    public String key;
    public Object result;
    public int label;
    public final AuthHeaderInterceptor owner;

    public RefreshAccessTokenContinuation(AuthHeaderInterceptor owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        // Being static, refreshAccessToken takes the interceptor as its first argument; the two
        // nulls are placeholders.
        return AuthHeaderInterceptor.refreshAccessToken(owner, null, null, this);
    }
}
