/*
 * Stores a text, a modifier and a long, and when invoked with a Composer calls
 * LocalizedText.LocalizedTextView with them, returning Unit.
 */
package app.lock.ui3;

import app.ui3.LocalizedText;

public final class ComposeEntryLambda implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    public final Object f$1;
    public final Object f$2;
    public final long f$3;

    public ComposeEntryLambda(String str, androidx.compose.ui.Modifier modifier, long j10, int i10) {
        this.$r8$classId = 0;
        this.f$1 = str;
        this.f$2 = modifier;
        this.f$3 = j10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The only constructor sets $r8$classId to 0 and the switch has only a default branch, so
        // every call takes it.
        switch (this.$r8$classId) {
            default:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The changed flags come from updateChangedFlags(1), a constant, not from any
                // stored value.
                LocalizedText.LocalizedTextView((String) this.f$1, (androidx.compose.ui.Modifier) this.f$2, this.f$3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
