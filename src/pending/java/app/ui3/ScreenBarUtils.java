// Library copy: compose-ui androidx.compose.ui.draw.ClipKt clip/clipToBounds and androidx.core androidx.core.view.WindowCompat.setDecorFitsSystemWindows; stays out of the build (README).
package app.ui3;

import android.os.Build;
import android.view.View;
import android.view.Window;

import insets.WindowInsetsHelperApi;
import modifier.ComposeModifier;
import paint.DrawShape;

public abstract class ScreenBarUtils {
    public static final int ZERO = 0;

    public static final ComposeModifier clipToShape(ComposeModifier composeModifier, DrawShape shape) {
        // Applies a graphics layer with the given shape and clipping turned on.
        return androidx.compose.ui.graphics.a_2.b(composeModifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, shape, true, 124927);
    }

    public static final ComposeModifier clipToBounds(ComposeModifier composeModifier) {
        // Makes the same layer call with clipping on but no shape.
        return androidx.compose.ui.graphics.a_2.b(composeModifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, true, 126975);
    }

    public static void setLightSystemBars(Window window, boolean value) {
        // Chooses the call by SDK level: 35 and up, 30 to 34, and otherwise the decor view's
        // legacy system UI flags.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 35) {
            WindowInsetsHelperApi.setLightBarsApi35(window, value);
        } else if (sdkInt >= 30) {
            WindowInsetsHelperApi.setLightBarsApi30(window, value);
        } else {
            View view = window.getDecorView();

            int flags = view.getSystemUiVisibility();
            // true clears the bits in 0x700 and false sets them, leaving every other flag as it
            // was.
            int flags2 = value ? flags & ~0x700 : flags | 0x700;
            view.setSystemUiVisibility(flags2);
        }
    }
}
