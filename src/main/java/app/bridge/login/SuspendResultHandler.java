/*
 * Holds the suspended state of BridgeLoginTask.doLogin, and on resume it records the result and
 * calls doLogin again with itself.
 */
package app.bridge.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultHandler extends ContinuationImpl {
    public int label;
    public Object result;
    public final BridgeLoginTask owner;

    public SuspendResultHandler(BridgeLoginTask owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object res) {
        this.result = res;
        // The sign bit is added to label and the other bits are kept, which is the Kotlin
        // state-machine mark for a resumed continuation.
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.doLogin(this);
    }
}
