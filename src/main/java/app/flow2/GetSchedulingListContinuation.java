/*
 * Resumption point for the static getSchedulingList call. invokeSuspend stores the incoming value
 * in result, sets label's sign bit, and calls getSchedulingList again with this$0, a zero byte and
 * itself.
 */
package app.flow2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetSchedulingListContinuation extends ContinuationImpl {
        public final RemoteLockClient this$0;

        public int label;

        public Object result;

        public GetSchedulingListContinuation(RemoteLockClient client, ContinuationImpl completion) {
            super(completion);
            this$0 = client;
        }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return app.schedule.RemoteScheduleCallsKt.getSchedulingList(this$0, (byte) 0, this);
    }
}
