/*
 * Holds the arguments of one CircleIconButton call, so that a recomposition can run the same call
 * again. The stored values are the icon, the enabled flag, the click handler, the long value and
 * both flag words.
 */
package app.camera.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.ui3.CameraScreens;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart body for CircleIconButton that replays the captured arguments with the composer it is given.
 */
public final class CameraContent implements Function2 {
    /**
     * Change flags from the original call. invoke sets bit 0 of these flags before passing them
     * on.
     */
    public final /* synthetic */ int $$changed;
    /**
     * The default-argument mask from the original call. It is passed on unchanged.
     */
    public final /* synthetic */ int $$default;
    public final /* synthetic */ long $cameraInfo;
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ int $icon2;
    public final /* synthetic */ Function0 $onStatusClick;

    public CameraContent(int icon2, boolean enabled, Function0 onStatusClick, long cameraInfo, int $$changed, int $$default) {
        this.$icon2 = icon2;
        this.$enabled = enabled;
        this.$onStatusClick = onStatusClick;
        this.$cameraInfo = cameraInfo;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer and null-checked through getClass. Its value is
        // not used.
        Composer n2 = (Composer) obj;
        ((Integer) obj2).getClass();



        // OR-ing in 1 sets bit 0 of the captured flags before updateChangedFlags converts them;
        // for example, captured flags of 6 become 7.
        CameraScreens.CircleIconButton(
            this.$icon2,
            this.$enabled,
            this.$onStatusClick,
            this.$cameraInfo,
            n2,
            RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1),
            this.$$default
        );
        return Unit.INSTANCE;
    }
}
