/*
 * Resumes LockDeviceHandler.confirmFormFactor: it stores the resumed value in input, sets label's
 * sign bit with an OR and calls confirmFormFactor again with null and this object.
 */
package app.geofence;

import app.lock.LockDeviceHandler;

import com.bravenex.xlockprotocol.dto.XLFormFactor;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LockFormContinuation extends ContinuationImpl {
    public XLFormFactor formFactor;
    public Object input;
    public int label;
    public final LockDeviceHandler repository;

    public LockFormContinuation(LockDeviceHandler lockDeviceHandler, ContinuationImpl continuation) {
        super(continuation);
        this.repository = lockDeviceHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        Object confirmFormFactor = this.repository.confirmFormFactor(null, this);
        // The suspension marker must be returned as it is so that the caller suspends too; any
        // completed value is wrapped by ResultUtils.box first.
        return confirmFormFactor == CoroutineSingletons.COROUTINE_SUSPENDED ? confirmFormFactor : app.ui3.ResultUtils.box(confirmFormFactor);
    }
}
