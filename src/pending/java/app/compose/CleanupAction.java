package app.compose;

public final class CleanupAction implements rd.a_2 {
    public final int kind;
    public final HandsfreeLockViewModel owner;

    public CleanupAction(HandsfreeLockViewModel handsfreeLockViewModel, int kind) {
        this.kind = kind;
        this.owner = handsfreeLockViewModel;
    }

    /**
     * Kind 0 resets the window first and then calls dialogManager.a(null). Every other kind only
     * calls dialogManager.a(null).
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        dd.z_2 unit = dd.z_2.a;
        HandsfreeLockViewModel handsfreeLockViewModel = this.owner;
        switch (kind) {
            case 0:
                HandsfreeLockViewModel.access$resetWindow(handsfreeLockViewModel);
                handsfreeLockViewModel.dialogManager.a(null);
                return unit;
            default:
                handsfreeLockViewModel.dialogManager.a(null);
                return unit;
        }
    }
}
