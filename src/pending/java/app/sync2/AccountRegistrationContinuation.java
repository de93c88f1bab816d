/*
 * Keeps a backend repository and registration data for one Holder.updateBackend call while it is
 * suspended. invokeSuspend records the resume value, flags label and calls updateBackend again
 * with null and this continuation.
 */
package app.sync2;

import app.account.Holder;
import app.backend.BackendRepository2;
import com.bravenex.ralsarix.dto.AccountRegistrationData;

public final class AccountRegistrationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BackendRepository2 backend;
    public AccountRegistrationData registrationData;
    public Object result;
    public int label;
    public final Holder holder;

    public AccountRegistrationContinuation(Holder holder, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets bit 31 but keeps the step, so a label of 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object updateBackend = this.holder.updateBackend(null, this);
        // Only a value other than COROUTINE_SUSPENDED is wrapped in kotlin.Result, so callers can tell
        // the two apart.
        return updateBackend == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? updateBackend : app.ui3.ResultUtils.box(updateBackend);
    }
}
