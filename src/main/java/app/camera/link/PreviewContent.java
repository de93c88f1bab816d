/*
 * Supplies four composable content blocks as shared Function2 instances, picked by kind: 0 draws
 * one semibold string-resource text, 1 draws a semibold text followed by one in the palette's
 * error colour, 2 draws nothing, and 3 draws a drawable resource at size 40. Each block takes the
 * Composer and the changed flags as its two arguments and first checks whether recomposition may
 * be skipped.
 */
package app.camera.link;

import androidx.compose.runtime.Composer;

import ui.theme.ColorPalette;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PreviewContent implements Function2 {
    public static final PreviewContent TITLE_PREVIEW = new PreviewContent(0);
    public static final PreviewContent BODY_PREVIEW = new PreviewContent(1);
    public static final PreviewContent ACTION_PREVIEW = new PreviewContent(2);
    public static final PreviewContent ICON_PREVIEW = new PreviewContent(3);
    /**
     * Set by the four constants above, but the constructor accepts any int, and values other than
     * 0, 1 and 2 fall to the image branch.
     */
    public final int kind;

    public PreviewContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerValue;
                // Skips only when the low two bits of the flags equal 2 and the composer allows
                // skipping; for example 6 & 3 = 2 can skip, while 1 & 3 = 1 always draws.
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    app.compose.JavaBridges.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131822251, composer, 0), null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    app.compose.JavaBridges.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821448, composer, 0), null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                    // The second text has no weight override and takes its colour from
                    // ColorPalette.Error instead.
                    app.compose.JavaBridges.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821863, composer, 0), null, ColorPalette.Error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            // Empty block: it only honours the skip check and emits nothing either way.
            case 2: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231186, composer, 0), null, app.compose.JavaBridges.size(androidx.compose.ui.Modifier.Companion, 40), null, null, 0.0F, null, composer, 432, 120);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
