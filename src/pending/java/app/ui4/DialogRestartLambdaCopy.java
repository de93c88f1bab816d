package app.ui4;

// LIBRARY COPY, stays out of the build: kind 1 of the merged restart lambda app.ui4.ComposableInvokerI and
// the constructor that yields it, moved here unchanged. It is the restart lambda of Compose's
// androidx.compose.ui.window.AndroidDialog_androidKt.Dialog (copied in app/ui/screens2/DialogMediaTypeKt.kt,
// its only constructor call); the own kinds (ShapedSurface, ScreenContent, TextActionButton) stay in
// ComposableInvokerI. The app uses the real androidx.compose.ui.window.Dialog.

import androidx.compose.runtime.Composer;
import app.ui.screens2.DialogMediaTypeKt;
public final class DialogRestartLambdaCopy implements rd.e_2 {
    public final int $kind;
    public final Object $value;
    public final Object $modifierOrAction;
    public final dd.e_2 $contentOrAction;
    public final int $$changed;
    public final int $$default;

    /**
     * Needed for kind 1, whose BasicDialog reads an rd.a_2 from $modifierOrAction. The content
     * here is typed C0.g_2, while the default kind casts that slot to rd.a_2.
     */
    public DialogRestartLambdaCopy(
            Object modifierOrAction, Object value, C0.g_2 content, int changed,
            int defaults, int kind) {
        this.$kind = kind;
        this.$modifierOrAction = modifierOrAction;
        this.$value = value;
        this.$contentOrAction = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.$kind) {
            case 1: {
                Composer composer2 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int updateChangedFlags2 = androidx.compose.runtime.c_2.H(this.$$changed | 1);
                C0.g_2 content2 = (C0.g_2) this.$contentOrAction;
                DialogMediaTypeKt.BasicDialog(
                        (rd.a_2) this.$modifierOrAction, (lc.p_2) this.$value,
                        content2, composer2, updateChangedFlags2, this.$$default);
                return dd.z_2.a;
            }
        }
        throw new IllegalStateException();
    }
}
