// Library copy (stays out of the build): two restart lambdas of library composables that R8 merged into
// ComposeEntryLambda, moved here unchanged: material's pull-refresh CircularArrowIndicator(PullRefreshState,
// color, modifier) (kind 1) and material3's text-style provider of (content colour, style, content), the
// ProvideContentColorTextStyle form (kind 2). ComposeEntryLambda keeps its own LocalizedTextView restart.
package app.lock.ui3;

import app.ralsarix.ui.UnpairLockContinuation;

public final class ComposeEntryLambdaLibraryCopy implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    public final Object f$1;
    public final Object f$2;
    public final long f$3;

    public ComposeEntryLambdaLibraryCopy(long j10, unpair.UnpairScope unpairScope, kotlin.jvm.functions.Function2 function2, int i10) {
        this.$r8$classId = 2;
        this.f$3 = j10;
        this.f$1 = unpairScope;
        this.f$2 = function2;
    }

    public ComposeEntryLambdaLibraryCopy(overscroll.OverscrollController overscrollController, long j10, modifiers.ComposeModifier modifier, int i10) {
        this.$r8$classId = 1;
        this.f$1 = overscrollController;
        this.f$3 = j10;
        this.f$2 = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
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
