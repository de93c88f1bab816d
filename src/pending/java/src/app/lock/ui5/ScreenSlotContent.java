package app.lock.ui5;

import androidx.compose.runtime.n_2;

/**
 * Captures the ErrorContent arguments so the same call can be repeated later.
 */
public final class ScreenSlotContent implements rd.e_2 {
    public final int kind;
    public final LockNotFoundState state;
    public final rd.a_2 onPrimary;
    public final rd.a_2 onSecondary;
    public final rd.a_2 onTertiary;
    public final int changed;

    public ScreenSlotContent(LockNotFoundState lockNotFoundState, rd.a_2 function0, rd.a_2 function02, rd.a_2 function03, int i, int i2) {
        // kind is stored, but invoke never branches on it.
        this.kind = i2;
        this.state = lockNotFoundState;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.onTertiary = function03;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LockNotFoundState lockNotFoundState = this.state;
        rd.a_2 function0 = this.onPrimary;
        rd.a_2 function02 = this.onSecondary;
        rd.a_2 function03 = this.onTertiary;
        int i = this.changed;
        n_2 composer = (n_2) obj;
        ((Integer) obj2).intValue();
        // Repeats ErrorContent with the same state and three actions. changed gets bit 0 set, for
        // example 6 becomes 7.
        LockScreenComponentsKt.ErrorContent(lockNotFoundState, function0, function02, function03, composer, androidx.compose.runtime.c_2.H(i | 1));
        return dd.z_2.a;
    }
}
