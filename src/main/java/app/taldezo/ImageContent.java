package app.taldezo;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Visual slot of the proceed screens (AuthScreens.showProceedContent passes kind 0): shows the
 * drawable imageRes across the full width, scaled to fit, as decoration without a description.
 */
public final class ImageContent implements Function2<Composer, Integer, Unit> {
    public final int imageRes;
    public final int kind;

    public ImageContent(int imageRes, int kind) {
        this.imageRes = imageRes;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Painter painter = PainterResources_androidKt.painterResource(this.imageRes, composer, 0);
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // Defaults 104: alignment, alpha and colorFilter keep their default values.
            ImageKt.Image(painter, null, modifier, null, ContentScale.Companion.getFit(), 0.0f, null, composer, 48, 104);
        }
        return Unit.INSTANCE;
    }
}
