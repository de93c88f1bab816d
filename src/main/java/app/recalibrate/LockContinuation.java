/*
 * Resumes ToneViewModel.loadSoundComponent after a suspension. It stores the resume value and
 * calls the method again with itself as the continuation.
 */
package app.recalibrate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LockContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ToneViewModel viewModel;

    public LockContinuation(ToneViewModel toneViewModel, ContinuationImpl $completion) {
        super($completion);
        this.viewModel = toneViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label, following Kotlin's suspend state-machine convention, to mark
        // that this continuation is being resumed rather than a new call started.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadSoundComponent(this);
    }
}
