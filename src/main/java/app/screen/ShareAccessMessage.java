/*
 * Draws one line of text about an AccessoryShareState, chosen by mode: 0 shows the keypad code,
 * and any other value shows how many fingerprints are present. Both branches leave their group
 * untouched when the inputs are unchanged and the composer is skipping, and both return Unit.
 */
package app.screen;



public final class ShareAccessMessage implements kotlin.jvm.functions.Function2 {

    public final AccessoryShareState state;
    public final int mode;

    public ShareAccessMessage(AccessoryShareState accessoryShareState, int i10) {
        this.mode = i10;
        this.state = accessoryShareState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Low two bits equal to 2 mean no parameter changed, so with the composer
                // skipping, the text from the last composition is kept.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String str = this.state.getKeypadCode();
                    // A null keypad code draws no text at all.
                    if (str != null) {
                        app.compose.JavaBridges.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // An empty list draws nothing; three fingerprints give "3 " followed by the
                    // localized string resource text.
                    if (!this.state.getFingerprints().isEmpty()) {
                        StringBuilder label = new StringBuilder();
                        label.append(this.state.getFingerprints().size());
                        label.append(" ");
                        label.append(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821103, composer2, 0));
                        app.compose.JavaBridges.Text(label.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
