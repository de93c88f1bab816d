/*
 * Resumes LockScreenViewModel.collectLockStatus: on resume it saves the result, sets label's sign
 * bit to mark a resumption, and calls collectLockStatus again with itself.
 */
package app.formfactor;

public final class LockStateContinuation extends suspend.Continuation {
    public final LockScreenViewModel owner;
    public Object result;
    public int label;

    public LockStateContinuation(LockScreenViewModel lockScreenViewModel, suspend.Continuation continuation) {
        super(continuation);
        this.owner = lockScreenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return LockScreenViewModel.collectLockStatus(this.owner, this);
    }
}
