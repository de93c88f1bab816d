/*
 * Resume state for SelectFingerprintFingerViewModel.saveFingerprint, carrying fingerName and
 * fingerId alongside the resume value and label.
 */
package app.fingerprint2;

import com.bravenex.ralsarix.screen.wizard.bordo.SelectFingerprintFingerViewModel;

/**
 * Continuation state for {@link SelectFingerprintFingerViewModel}'s saveFingerprint.
 * A value that is not a suspension marker is wrapped in a result.
 */
public final class SelectFingerSaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String fingerName;
    public String fingerId;
    public Object result;
    public int label;
    public final SelectFingerprintFingerViewModel viewModel;

    public SelectFingerSaveContinuation(SelectFingerprintFingerViewModel selectFingerprintFingerViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = selectFingerprintFingerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resume both string arguments are passed as null, and label with its sign bit set
        // tells saveFingerprint to continue from its saved step.
        Object saveFingerprint = SelectFingerprintFingerViewModel.saveFingerprint(this.viewModel, null, null, this);
        // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends as well; only a
        // finished value goes through ResultUtils.box.
        return saveFingerprint == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? saveFingerprint : app.ui3.ResultUtils.box(saveFingerprint);
    }
}
