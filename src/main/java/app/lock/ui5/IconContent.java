/*
 * Composable content lambdas chosen by kind and shared as the five singletons slotZero to
 * slotFour. Kinds 0 and 1 draw an icon from a drawable resource, kind 2 draws semibold text from a
 * string resource, kind 3 draws a spacer as tall as the theme's inset padding, and any other kind
 * draws nothing. invoke receives the Composer and the changed flags. Each branch skips to the
 * group end when the flags report no change and the composer is skipping.
 */
package app.lock.ui5;



import ui.theme.Dimensions;
import ui.theme.ThemeLocals;

public final class IconContent implements kotlin.jvm.functions.Function2 {
    public static final IconContent slotZero = new IconContent(0);
    public static final IconContent slotOne = new IconContent(1);
    public static final IconContent slotTwo = new IconContent(2);
    public static final IconContent slotThree = new IconContent(3);
    public static final IconContent slotFour = new IconContent(4);
    /**
     * Selects the switch branch in invoke; kinds above 3 fall to the empty default.
     */
    public final int kind;

    public IconContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // (flags & 3) == 2 means bit 1 is set and bit 0, the force bit, is clear. Flags 2
                // may skip; flags 3 or 0 always draw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    app.compose.JavaBridges.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231113, composer, 0), null, null, 0L, composer, 48, 12);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    app.compose.JavaBridges.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231205, composer2, 0), null, null, 0L, composer2, 48, 12);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    app.compose.JavaBridges.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821734, composer3, 0), null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 196608, 0, 131038);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The height comes from the Dimensions provided through
                    // ThemeLocals.getLocalInsets, so the gap follows whatever that local supplies
                    // in the surrounding tree.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JavaBridges.height(androidx.compose.ui.Modifier.Companion, ((Dimensions) composer4.consume(ThemeLocals.getLocalInsets())).getPadding()), composer4, 0);
                }
                return kotlin.Unit.INSTANCE;
            // Reached by slotFour and by any kind above 3; it emits nothing.
            default:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
