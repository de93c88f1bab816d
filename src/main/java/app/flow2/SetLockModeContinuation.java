/*
 * Resumption point for RemoteLockClient.setLockMode. invokeSuspend stores the incoming value in
 * result, sets label's sign bit, and calls setLockMode on this$0 again with a zero byte and
 * itself.
 */
package app.flow2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetLockModeContinuation extends ContinuationImpl {
        public final RemoteLockClient this$0;

        public int label;

        public Object result;

        public SetLockModeContinuation(RemoteLockClient client, ContinuationImpl completion) {
            super(completion);
            this$0 = client;
        }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return this$0.setLockMode((byte) 0, this);
    }
}
