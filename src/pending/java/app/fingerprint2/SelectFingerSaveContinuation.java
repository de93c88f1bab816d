package app.fingerprint2;

import com.bravenex.ralsarix.screen.wizard.bordo.SelectFingerprintFingerViewModel;

/**
 * Continuation state for {@link SelectFingerprintFingerViewModel}'s saveFingerprint.
 * A value that is not a suspension marker is wrapped in a result.
 */
public final class SelectFingerSaveContinuation extends jd.c_2 {
    public String fingerName;
    public String fingerId;
    public Object result;
    public int label;
    public final SelectFingerprintFingerViewModel viewModel;

    public SelectFingerSaveContinuation(SelectFingerprintFingerViewModel selectFingerprintFingerViewModel, jd.c_2 continuation) {
        super(continuation);
        this.viewModel = selectFingerprintFingerViewModel;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Only the top bit of label is set; the lower bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        // Both name arguments are null on re-entry; only the view model and this object are
        // passed.
        Object saveFingerprint = SelectFingerprintFingerViewModel.saveFingerprint(this.viewModel, null, null, this);
        // The suspension marker passes through as is; any other value is wrapped, so callers never
        // mistake one for the other.
        return saveFingerprint == id.a_2.COROUTINE_SUSPENDED ? saveFingerprint : new dd.m_2(saveFingerprint);
    }
}
