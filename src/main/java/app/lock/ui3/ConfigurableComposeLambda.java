/*
 * Holds the arguments of one of three composables and replays the call when invoked with a
 * Composer: $r8$classId 0 calls InfoCard, 1 calls PaddedTextButton, and any other value calls
 * UppercaseText. The first constructor takes the branch number from its last argument, while the
 * second fixes it at 2. The fields f$0, f$1, f$3 and f$5 keep the same role in every branch, but
 * f$2 and f$4 change type by branch and are cast back at call time.
 */
package app.lock.ui3;

import app.ui3.InfoCardKt;

import androidx.compose.foundation.layout.PaddingValues;

public final class ConfigurableComposeLambda implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    public final int f$3;
    public final String f$0;
    public final boolean f$1;
    public final Object f$2;
    public final Object f$4;
    public final int f$5;

    /**
     * For branch 0, obj must be a String and the function a Function3; for branch 1, a Modifier
     * and a Function0. Otherwise the casts in invoke throw ClassCastException.
     */
    public ConfigurableComposeLambda(String str, Object obj, boolean z8, kotlin.Function function, int i, int i10, int i11) {
        this.$r8$classId = i11;
        this.f$0 = str;
        this.f$2 = obj;
        this.f$1 = z8;
        this.f$4 = function;
        this.f$3 = i;
        this.f$5 = i10;
    }

    public ConfigurableComposeLambda(androidx.compose.ui.Modifier modifier, String str, PaddingValues bridgeWizardLinkResult, boolean z8, int i, int i10) {
        this.$r8$classId = 2;
        this.f$2 = modifier;
        this.f$0 = str;
        this.f$4 = bridgeWizardLinkResult;
        this.f$1 = z8;
        this.f$3 = i;
        this.f$5 = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // f$3 holds the changed flags, and OR-ing in 1 sets the low bit before updateChangedFlags
        // in every branch, so a stored 4 becomes 5.
        int i = this.f$3 | 1;
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // f$5 is passed through unchanged as the last argument in each branch.
                InfoCardKt.InfoCard(this.f$0, (String) this.f$2, this.f$1, (kotlin.jvm.functions.Function3) this.f$4, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i), this.f$5);
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                app.ui4.ButtonsKt.PaddedTextButton(this.f$0, (androidx.compose.ui.Modifier) this.f$2, this.f$1, (kotlin.jvm.functions.Function0) this.f$4, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i), this.f$5);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                app.ui4.ExplicitComposerCalls.UppercaseText((androidx.compose.ui.Modifier) this.f$2, this.f$0, (PaddingValues) this.f$4, this.f$1, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i), this.f$5);
                return kotlin.Unit.INSTANCE;
        }
    }
}
