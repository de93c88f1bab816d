/*
 * Frame for controller.onRemoteCredentialReceived with no saved inputs of its own. invokeSuspend
 * keeps the delivered result in value, flags the label and calls the handler again with null
 * arguments and this frame. The returned Serializable passes back as is when it is the suspension
 * marker and is boxed otherwise.
 */
package app.sync2;

import access.LockAccessManager;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

public final class SerializableSuspendState2 extends ContinuationImpl {
    public int label;
    public final LockAccessManager controller;
    public Object value;

    public SerializableSuspendState2(LockAccessManager controller, ContinuationImpl continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label = this.label | Integer.MIN_VALUE;
        Serializable obj = this.controller.onRemoteCredentialReceived(null, null, this);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return app.ui3.ResultUtils.box(obj);
    }
}
