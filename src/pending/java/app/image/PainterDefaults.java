// Library copy (stays out of the build): Coil coil.compose.LocalImageLoaderKt / ImageLoaderProvidableCompositionLocal default (staticCompositionLocalOf { null }; ShareAccessDefaults variant 7 is the null factory); no callers.
package app.image;

import androidx.compose.runtime.W0_2;

import app.screen.ShareAccessDefaults;

public abstract class PainterDefaults {
    /**
     * Shared default, built once at class load from ShareAccessDefaults(7).
     */
    public static final W0_2 defaultState = new W0_2(new ShareAccessDefaults(7));
}
