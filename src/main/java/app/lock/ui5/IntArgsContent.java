/*
 * Restart callback for LockScreenComponentsKt.LockAnimation: it stores the two int arguments and
 * the caller's change flags, and on invoke calls LockAnimation again with them.
 */
package app.lock.ui5;


public final class IntArgsContent implements kotlin.jvm.functions.Function2 {
    public final int first;
    public final int second;
    public final int changed;

    public IntArgsContent(int i, int i2, int i3) {
        this.first = i;
        this.second = i2;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // changed | 1 sets bit 0, the force flag, so the rerun does not skip; the second invoke
        // argument is read and ignored.
        LockScreenComponentsKt.LockAnimation(this.first, this.second, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
