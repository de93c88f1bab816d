package app.account.ui;

// LIBRARY COPY, not built (stays in src/pending/java). Split out of ComposeContentWrapper.java
// (backend-account): its default case (kind 11) is the restart lambda of androidx.compose.material3's
// BasicAlertDialog (AlertDialogKt.BasicAlertDialog$lambda$1: BasicAlertDialog(onDismissRequest, modifier,
// properties, content, composer, updateChangedFlags(changed | 1), defaults)), which R8 merged into the
// app's restart-lambda group; moved here unchanged. app.ralsarix.ui.ScreenStyles, which it calls, is
// itself a copy of material3's AlertDialogKt. The app's own kinds 0-10 stay in ComposeContentWrapper.

import C0.g_2;

import androidx.compose.runtime.c_2;
import androidx.compose.runtime.n_2;

import androidx.compose.ui.Modifier;

import app.ralsarix.ui.ScreenStyles;

import G1.WindowStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposeContentWrapperDialogCopy implements Function2 {
    public final int kind;
    public final int changed;
    public final int defaults;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ComposeContentWrapperDialogCopy(Object first, Object second, Object third, Object fourth, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (kind) {
            // Covers kind 11 and any other value.
            default:
                n_2 c12 = (n_2) composer;
                ((Integer) flags).getClass();
                int changed12 = c_2.H(this.changed | 1);
                g_2 content3 = (g_2) this.fourth;
                ScreenStyles.ProvideContentStyle((Function0) this.first, (Modifier) this.second, (WindowStyle) this.third, content3, c12, changed12, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
