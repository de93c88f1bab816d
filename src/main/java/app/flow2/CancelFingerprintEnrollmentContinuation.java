/*
 * Resumption point for RemoteLockClient.cancelFingerprintEnrollment. invokeSuspend keeps the
 * incoming value in result, sets the sign bit of label, and calls cancelFingerprintEnrollment on
 * this$0 again with itself as the continuation.
 */
package app.flow2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CancelFingerprintEnrollmentContinuation extends ContinuationImpl {
        public final RemoteLockClient this$0;

        public int label;

        public Object result;

        public CancelFingerprintEnrollmentContinuation(RemoteLockClient client, ContinuationImpl completion) {
            super(completion);
            this$0 = client;
        }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return this$0.cancelFingerprintEnrollment(this);
    }
}
