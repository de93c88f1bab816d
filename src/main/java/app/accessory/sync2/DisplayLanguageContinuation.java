package app.accessory.sync2;

import app.ui3.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.bravenex.xlockprotocol.dto.DisplayLanguage;

/**
 * Resumption state for AccessoryKeypadDevice.setDisplayLanguageAsync.
 */
public final class DisplayLanguageContinuation extends ContinuationImpl {
    public final AccessoryKeypadDevice owner;

    public Object result;
    public int label;

    public DisplayLanguage language;

    public DisplayLanguageContinuation(AccessoryKeypadDevice accessoryKeypadDevice, Continuation continuation) {
        super(continuation);
        this.owner = accessoryKeypadDevice;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // Re-entered with a null language. COROUTINE_SUSPENDED passes through unchanged; any other
        // outcome is wrapped in kotlin.Result.
        Object outcome = this.owner.setDisplayLanguageAsync(null, this);
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        return ResultUtils.box(outcome);
    }
}
