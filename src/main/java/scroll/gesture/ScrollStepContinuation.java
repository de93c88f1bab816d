/*
 * Holds the suspended state of a MutatorMutex.mutate call: the value it resumes with, a label and
 * a lock slot. When resumed, it sets the top bit of label and calls mutate again, passing itself.
 */
package scroll.gesture;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.compose.foundation.MutatorMutex;

public final class ScrollStepContinuation extends ContinuationImpl {
    public MutatorMutex lockState;
    public Object result;
    public int label;
    public final MutatorMutex owner;

    public ScrollStepContinuation(MutatorMutex scrollMutex, ContinuationImpl continuation) {
        super(continuation);
        this.owner = scrollMutex;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.mutate(null, null, this);
    }
}
