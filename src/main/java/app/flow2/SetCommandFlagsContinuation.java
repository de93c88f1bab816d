/*
 * Resumption point for RemoteLockClient.setCommandFlags. invokeSuspend stores the incoming value
 * in result, sets label's sign bit, and calls setCommandFlags on this$0 again with two zero shorts
 * and itself.
 */
package app.flow2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetCommandFlagsContinuation extends ContinuationImpl {
        public final RemoteLockClient this$0;

        public int label;

        public Object result;

        public SetCommandFlagsContinuation(RemoteLockClient client, ContinuationImpl completion) {
            super(completion);
            this$0 = client;
        }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return this$0.setCommandFlags((short) 0, (short) 0, this);
    }
}
