/*
 * Replays one of two composables with a Composer: branch 0 calls StateScreenKt.ConfirmDialog, and
 * any other branch calls material3 TextButton. Each constructor fixes its branch and stores its
 * arguments in shared fields whose types differ by branch, so invoke casts them back.
 */
package app.lock.ui3;

import app.ui3.StateScreenKt;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.material3.ButtonKt;

public final class SettingsComposeLambda implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final int f$3;
    public final boolean f$4;
    public final kotlin.Function f$5;
    public final kotlin.jvm.functions.Function0 f$6;
    public final Object f$7;
    public final int f$8;

    /**
     * For TextButton, f$3 holds the changed flags and f$8 is passed through last; the
     * ConfirmDialog constructor uses these two fields the other way round.
     */
    public SettingsComposeLambda(kotlin.jvm.functions.Function0 function0, androidx.compose.ui.Modifier modifier, boolean z8, androidx.compose.ui.graphics.Shape textStyle, androidx.compose.material3.ButtonColors rowLeading, PaddingValues bridgeWizardLinkResult, kotlin.jvm.functions.Function3 function3, int i, int i10) {
        this.$r8$classId = 1;
        this.f$6 = function0;
        this.f$0 = modifier;
        this.f$4 = z8;
        this.f$1 = textStyle;
        this.f$2 = rowLeading;
        this.f$7 = bridgeWizardLinkResult;
        this.f$5 = function3;
        this.f$3 = i;
        this.f$8 = i10;
    }

    /**
     * Here f$3 is a plain int argument of ConfirmDialog and f$8 supplies the changed flags; f$1,
     * f$2 and f$7 all hold Strings.
     */
    public SettingsComposeLambda(SliderState sliderState, String str, String str2, String str3, int i, boolean z8, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, int i10) {
        this.$r8$classId = 0;
        this.f$0 = sliderState;
        this.f$1 = str;
        this.f$2 = str2;
        this.f$7 = str3;
        this.f$3 = i;
        this.f$4 = z8;
        this.f$5 = function1;
        this.f$6 = function0;
        this.f$8 = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // Arguments go out in the order the constructor received them, with the low bit of
                // f$8 set, so an f$8 of 0 becomes 1.
                StateScreenKt.ConfirmDialog((SliderState) this.f$0, (String) this.f$1, (String) this.f$2, (String) this.f$7, this.f$3, this.f$4, (kotlin.jvm.functions.Function1) this.f$5, (kotlin.jvm.functions.Function0) this.f$6, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.f$8 | 1));
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The three nulls fill the TextButton slots after the colours and after the
                // padding, which this lambda does not capture.
                ButtonKt.TextButton((kotlin.jvm.functions.Function0) this.f$6, (androidx.compose.ui.Modifier) this.f$0, this.f$4, (androidx.compose.ui.graphics.Shape) this.f$1, (androidx.compose.material3.ButtonColors) this.f$2, null, null, (PaddingValues) this.f$7, null, (kotlin.jvm.functions.Function3) this.f$5, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1), this.f$8);
                return kotlin.Unit.INSTANCE;
        }
    }
}
