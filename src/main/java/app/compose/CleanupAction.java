/*
 * Runs one of two cleanup steps on a HandsfreeLockViewModel when called as a no-argument function,
 * and returns kotlin.Unit either way.
 */
package app.compose;

public final class CleanupAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final HandsfreeLockViewModel owner;

    public CleanupAction(HandsfreeLockViewModel handsfreeLockViewModel, int kind) {
        this.kind = kind;
        this.owner = handsfreeLockViewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        HandsfreeLockViewModel handsfreeLockViewModel = this.owner;
        // Kind 0 calls resetWindow and then clears the dialog manager's progress state. Every
        // other kind, negative values included, only clears the progress state.
        switch (kind) {
            case 0:
                HandsfreeLockViewModel.access$resetWindow(handsfreeLockViewModel);
                handsfreeLockViewModel.dialogManager.setProgressState(null);
                return unit;
            default:
                handsfreeLockViewModel.dialogManager.setProgressState(null);
                return unit;
        }
    }
}
