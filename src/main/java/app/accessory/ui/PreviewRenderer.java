/*
 * Composable content lambda that draws one of two screens with the same pair of callbacks: kind 0
 * draws AccessoryDetailsKt.ActionButtons and any other kind draws ConflictScreens.ConflictDialog.
 * invoke takes the Composer and an Integer, and both branches compute the changed flags from the
 * constant 1 rather than from that Integer.
 */
package app.accessory.ui;

import app.lock.ui5.ConflictScreens;

public final class PreviewRenderer implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 content;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public PreviewRenderer(kotlin.jvm.functions.Function0 content, kotlin.jvm.functions.Function0 onDismiss, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer)arg2).getClass();
        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function0 content = this.content;
                kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AccessoryDetailsKt.ActionButtons(content, onDismiss, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlin.jvm.functions.Function0 content = this.content;
                kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ConflictScreens.ConflictDialog(content, onDismiss, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

}
