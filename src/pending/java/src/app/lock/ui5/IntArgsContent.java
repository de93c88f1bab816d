package app.lock.ui5;

import androidx.compose.runtime.n_2;

public final class IntArgsContent implements rd.e_2 {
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
        n_2 composer = (n_2) obj;
        ((Integer) obj2).intValue();
        // Re-enters LockAnimation with the captured arguments and bit 0 of changed set, for
        // example 4 becomes 5.
        LockScreenComponentsKt.LockAnimation(this.first, this.second, composer, androidx.compose.runtime.c_2.H(this.changed | 1));
        return dd.z_2.a;
    }
}
