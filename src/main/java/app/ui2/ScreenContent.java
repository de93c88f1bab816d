/*
 * Composable content bodies chosen by kind. Kind 0 shows one string resource as text, 1 shows an
 * icon tinted with ColorPalette.ICON_TINT, 2 shows an icon tinted with the current scheme's accent
 * color, and any other kind shows a second string resource. ButtonStyles wraps the four shared
 * instances in composable lambdas, which pass the Composer and the changed flags as the two
 * arguments.
 */
package app.ui2;

import app.ui4.MaterialCalls;



import fonts.FontWeights;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.theme.ColorPalette;

public final class ScreenContent implements Function2 {
    public static final ScreenContent TEXT_BODY = new ScreenContent(0);
    public static final ScreenContent ICON = new ScreenContent(1);
    public static final ScreenContent ICON_TINTED = new ScreenContent(2);
    public static final ScreenContent TEXT_TITLE = new ScreenContent(3);
    /**
     * kind only picks the branch, so any value other than 0, 1 or 2 renders exactly like
     * TEXT_TITLE (3).
     */
    public final int kind;
    public ScreenContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                // p2 must be a boxed Number, or this cast throws ClassCastException.
                final int intValue = ((Number)p2).intValue();
                // When the low two bits of the flags equal 2 and composer.getSkipping() returns true,
                // composer.skipToGroupEnd() is called and nothing is emitted. For example, flags 6 gives 6 & 3
                // = 2, and flags 5 gives 1.
                if ((intValue & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Only the string, FontWeights.DEFAULT and the composer carry content here.
                    // The other arguments are zero, false or null, and the trailing integers are
                    // fixed values passed unchanged.
                    MaterialCalls.INSTANCE.Text(app.res.ComposerStrings.INSTANCE.stringResource(2131821388, composer), null, 0L, 0L, FontWeights.DEFAULT, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                }
                return Unit.INSTANCE;
            case 1:
                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer)p1;
                final int intValue2 = ((Number)p2).intValue();
                if ((intValue2 & 0x3) == 0x2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                else {
                    // The painter is loaded through the composer. The integers 48 and 4 are the
                    // same fixed values in both icon branches.
                    MaterialCalls.INSTANCE.icon(app.res.ComposerPainters.INSTANCE.painterResource(2131230927, 0, composer2), null, null, ColorPalette.ICON_TINT, composer2, 48, 4);
                }
                return Unit.INSTANCE;
            case 2:
                final androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer)p1;
                final int intValue3 = ((Number)p2).intValue();
                if ((intValue3 & 0x3) == 0x2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                }
                else {
                    // Unlike case 1, the tint is read from the color scheme current at this point
                    // of composition, so it follows whatever scheme the caller provides.
                    MaterialCalls.INSTANCE.icon(app.res.ComposerPainters.INSTANCE.painterResource(2131231135, 0, composer3), null, null, app.ui4.ColorSchemeCalls.accentColor(app.ui4.ColorSchemeCalls.current(composer3)), composer3, 48, 4);
                }
                return Unit.INSTANCE;
            default:
                final androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer)p1;
                final int intValue4 = ((Number)p2).intValue();
                if ((intValue4 & 0x3) == 0x2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                }
                else {
                    // This has the same call shape as case 0 and differs only in the string
                    // resource id.
                    MaterialCalls.INSTANCE.Text(app.res.ComposerStrings.INSTANCE.stringResource(2131820829, composer4), null, 0L, 0L, FontWeights.DEFAULT, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 196608, 0, 131038);
                }
                return Unit.INSTANCE;
        }
    }
}
