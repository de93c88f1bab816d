package app.ui3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import android.hardware.camera2.CameraDevice;

import graphics.ColorValue;
import graphics.Colors;
import java.io.IOException;
import java.util.ArrayList;
import layout.ScreenModifier;
import app.ralsarix.ui.AppColors;
import material.ContentColors;
import app.ralsarix.ui.ThemeColors;
import app.lock.ui2.PreviewDispatcher;
import preview.PreviewFrame;
import support.CompositeStateCallback;
import support.NoOpStateCallback;

public abstract class CameraCallbacks {
    public static final void CameraScreen(final ScreenModifier modifier, Composer composer, final int changed) {
        composer.startRestartGroup(617178165);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The colour is built only while the slot holds the empty marker. There is no key, so
            // later passes reuse the first instance.
            composer.startReplaceGroup(1849434622);
            Object cached = composer.rememberedValue();
            if (cached == Composer.Companion.getEmpty()) {
                long argb = Colors.fromArgb(3858767416L);
                ColorValue colorValue = new ColorValue(argb);
                composer.updateRememberedValue(colorValue);
                cached = colorValue;
            }
            final long color = ((ColorValue) cached).value;
            composer.endReplaceGroup();
            androidx.compose.runtime.DynamicProvidableCompositionLocal localContentColor = ContentColors.LOCAL;
            androidx.compose.runtime.SnapshotStateKt.a(com.google.android.gms.internal.measurement.h1.i(((ThemeColors) composer.consume(AppColors.LOCAL)).contentColor, localContentColor), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1031100555, true, new PreviewFrame(color, modifier), composer, 54), composer, 56);
        }
        // A PreviewDispatcher is stored only when u() returns a scope. It gets the incoming
        // changed value, not dirty.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PreviewDispatcher(changed, 0, modifier));
        }
    }

    /**
     * An empty list gets a fresh no-op callback. A single entry is returned itself, unwrapped, and
     * two or more are combined. Entries must be CameraDevice.StateCallback.
     */
    public static CameraDevice.StateCallback combineStateCallbacks(ArrayList callbacks) {
        if (callbacks.isEmpty()) {
            return new NoOpStateCallback();
        }
        return callbacks.size() == 1 ? (CameraDevice.StateCallback) callbacks.get(0) : new CompositeStateCallback(callbacks);
    }

    public abstract void write(byte[] buffer, int offset, int length) throws IOException;
}
