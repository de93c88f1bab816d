package app.lock.ui3;

import app.ui3.LocalizedText;

import app.ralsarix.ui.UnpairLockContinuation;

/**
 * Restart callback with three variants, chosen by $r8$classId and fixed by which constructor runs:
 * 0 for the String form, 1 for the OverscrollController form, 2 for the UnpairScope form.
 */
public final class ComposeEntryLambda implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    public final Object f$1;
    public final Object f$2;
    public final long f$3;

    public ComposeEntryLambda(long j10, unpair.UnpairScope unpairScope, kotlin.jvm.functions.Function2 function2, int i10) {
        this.$r8$classId = 2;
        this.f$3 = j10;
        this.f$1 = unpairScope;
        this.f$2 = function2;
    }

    public ComposeEntryLambda(String str, modifiers.ComposeModifier modifier, long j10, int i10) {
        this.$r8$classId = 0;
        this.f$1 = str;
        this.f$2 = modifier;
        this.f$3 = j10;
    }

    public ComposeEntryLambda(overscroll.OverscrollController overscrollController, long j10, modifiers.ComposeModifier modifier, int i10) {
        this.$r8$classId = 1;
        this.f$1 = overscrollController;
        this.f$3 = j10;
        this.f$2 = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast, and its value is not used. Each branch passes its own
        // fixed flag word instead: 1, 385 or 49.
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                LocalizedText.LocalizedTextView((String) this.f$1, (modifiers.ComposeModifier) this.f$2, this.f$3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                overscroll.OverscrollComposables.Overscroll((overscroll.OverscrollController) this.f$1, this.f$3, (modifiers.ComposeModifier) this.f$2, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
                return kotlin.Unit.INSTANCE;
            // Reached for classId 2, which only the first constructor sets. f$3 goes first here,
            // ahead of the scope and callback.
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                UnpairLockContinuation.UnpairLock(this.f$3, (unpair.UnpairScope) this.f$1, (kotlin.jvm.functions.Function2) this.f$2, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return kotlin.Unit.INSTANCE;
        }
    }
}
