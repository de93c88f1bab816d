/*
 * Composable content, shared as one instance, that draws one drawable resource as an icon tinted
 * with ColorPalette.ICON_TINT.
 */
package app.addaccessory;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import ui.theme.ColorPalette;

public final class LockIconContent implements Function2 {
    public static final LockIconContent INSTANCE = new LockIconContent();

    @Override
    public final Object invoke(Object composition, Object changed) {
        Composer composer = (Composer) composition;
        // Skips only when the low two changed bits equal 2 and the composer allows skipping;
        // otherwise the icon is drawn again.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            app.compose.JavaBridges.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231079, composer, 0), null, null, ColorPalette.ICON_TINT, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
