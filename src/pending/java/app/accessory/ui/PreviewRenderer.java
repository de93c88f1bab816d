package app.accessory.ui;

import app.lock.ui5.ConflictScreens;

public final class PreviewRenderer implements rd.e_2 {
    public final int kind;
    public final rd.a_2 content;
    public final rd.a_2 onDismiss;

    /**
     * changed is dropped. kind 0 renders the action buttons, and any other value renders the
     * conflict dialog.
     */
    public PreviewRenderer(rd.a_2 content, rd.a_2 onDismiss, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) arg1;
        ((Integer)arg2).getClass();
        switch (kind) {
            case 0: {
                rd.a_2 content = this.content;
                rd.a_2 onDismiss = this.onDismiss;
                // The change mask is always the result of H(1), whatever arg2 holds.
                int changed = androidx.compose.runtime.c_2.H(1);
                AccessoryDetailsKt.ActionButtons(content, onDismiss, composer, changed);
                return dd.z_2.a;
            }
            default: {
                rd.a_2 content = this.content;
                rd.a_2 onDismiss = this.onDismiss;
                int changed = androidx.compose.runtime.c_2.H(1);
                ConflictScreens.ConflictDialog(content, onDismiss, composer, changed);
                return dd.z_2.a;
            }
        }
    }

}
