/*
 * Captures a text, a flag, a long, a modifier and a changed-flags int, and when invoked with a
 * Composer calls AvatarKt.drawInitials with them in that same order.
 */
package app.lock.ui3;

public final class ContentComposeLambda implements kotlin.jvm.functions.Function2 {
    public final String f$0;
    public final boolean f$1;
    public final long f$2;
    public final androidx.compose.ui.Modifier f$3;
    public final int f$4;

    public ContentComposeLambda(String str, boolean z8, long j10, androidx.compose.ui.Modifier modifier, int i) {
        this.f$0 = str;
        this.f$1 = z8;
        this.f$2 = j10;
        this.f$3 = modifier;
        this.f$4 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The stored flags get their low bit set by OR 1 before updateChangedFlags, so 0 becomes 1
        // and 6 becomes 7.
        AvatarKt.drawInitials(this.f$0, this.f$1, this.f$2, this.f$3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1));
        return kotlin.Unit.INSTANCE;
    }
}
