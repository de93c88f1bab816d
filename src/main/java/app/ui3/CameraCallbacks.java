/*
 * A composable that shows PreviewFrame in a fixed color, remembered once, with the caller's
 * modifier. Also a helper that turns a list of camera device state callbacks into a single
 * callback.
 */
package app.ui3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import android.hardware.camera2.CameraDevice;

import graphics.ColorValue;
import graphics.Colors;
import java.io.IOException;
import java.util.ArrayList;
import androidx.compose.ui.Modifier;
import app.ralsarix.ui.AppColors;
import material.ContentColors;
import theme.ThemeColors;
import app.lock.ui2.PreviewDispatcher;
import preview.PreviewFrame;
import androidx.camera.camera2.internal.CameraDeviceStateCallbacks;

public abstract class CameraCallbacks {
    public static final void CameraContent(final Modifier modifier, Composer composer, final int changed) {
        composer.startRestartGroup(617178165);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        // The body is skipped only when modifier compares unchanged (its bits read 2) and the
        // composer allows skipping.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object cached = composer.rememberedValue();
            // The color is built once and kept in the remembered slot, so every later
            // recomposition reuses the same ColorValue.
            if (cached == Composer.Companion.getEmpty()) {
                long argb = Colors.fromArgb(3858767416L);
                ColorValue colorValue = new ColorValue(argb);
                composer.updateRememberedValue(colorValue);
                cached = colorValue;
            }
            final long color = ((ColorValue) cached).value;
            composer.endReplaceGroup();
            androidx.compose.runtime.ProvidableCompositionLocal localContentColor = ContentColors.LOCAL;
            PreviewFrame.show(color, modifier, composer);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers how to re-run this composable with the same modifier and flags when its
            // scope is invalidated.
            scope.updateScope(new PreviewDispatcher(changed, 0, modifier));
        }
    }

    /**
     * An empty list gives a no-op callback and a single entry is returned as is. Only two or more
     * entries are wrapped in a combined callback, and every element must be a
     * CameraDevice.StateCallback.
     */
    public static CameraDevice.StateCallback combineStateCallbacks(ArrayList callbacks) {
        if (callbacks.isEmpty()) {
            return CameraDeviceStateCallbacks.createNoOpCallback();
        }
        return callbacks.size() == 1 ? (CameraDevice.StateCallback) callbacks.get(0) : CameraDeviceStateCallbacks.createComboCallback(callbacks);
    }

    public abstract void write(byte[] buffer, int offset, int length) throws IOException;
}
