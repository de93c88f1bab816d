/*
 * Restart callback for LockScreenComponentsKt.ErrorContent: it keeps the LockNotFoundState, the
 * three callbacks and the caller's change flags, and on invoke passes them back to ErrorContent in
 * the same order.
 */
package app.lock.ui5;

import androidx.compose.runtime.Composer;

public final class ScreenSlotContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final LockNotFoundState state;
    public final kotlin.jvm.functions.Function0 onPrimary;
    public final kotlin.jvm.functions.Function0 onSecondary;
    public final kotlin.jvm.functions.Function0 onTertiary;
    public final int changed;

    public ScreenSlotContent(LockNotFoundState lockNotFoundState, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, int i, int i2) {
        this.kind = i2;
        this.state = lockNotFoundState;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.onTertiary = function03;
        // The constructor's argument order differs from the field order: i is the change flags and
        // i2 is the kind.
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LockNotFoundState lockNotFoundState = this.state;
        kotlin.jvm.functions.Function0 function0 = this.onPrimary;
        kotlin.jvm.functions.Function0 function02 = this.onSecondary;
        kotlin.jvm.functions.Function0 function03 = this.onTertiary;
        int i = this.changed;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed | 1 sets the force bit so the rerun draws instead of skipping; the int argument
        // of invoke is read and dropped.
        LockScreenComponentsKt.ErrorContent(lockNotFoundState, function0, function02, function03, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return kotlin.Unit.INSTANCE;
    }
}
