/*
 * Continuation for AlarmSensitivityController.applySensitivity that wraps the caller's completion.
 * When it is resumed, invokeSuspend records the delivered value in data, flags label and calls
 * applySensitivity again with itself.
 */
package app.alarm.sensitivity;

import com.bravenex.ralsarix.core.dto.AlarmSensitivity;

public final class AlarmSensitivityContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AlarmSensitivity sensitivity;
    public Object data;
    public int label;
    public final AlarmSensitivityController owner;

    public AlarmSensitivityContinuation(AlarmSensitivityController owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.data = data;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // A null sensitivity is passed along with this object, and applySensitivity's result,
        // whether the suspended marker or not, is returned unchanged.
        return this.owner.applySensitivity((AlarmSensitivity) null, this);
    }
}
