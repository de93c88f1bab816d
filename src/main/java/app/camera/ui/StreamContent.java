/*
 * Replays one StatusToggle call. The constructor stores the locked flag, both click handlers and
 * the colour value, and invoke passes them back along with the composer it receives.
 */
package app.camera.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.ui3.CameraScreens;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StreamContent implements Function2 {
    public final /* synthetic */ boolean $cableLocked;
    public final /* synthetic */ long $cardColor;
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ Function0 $onLongClick;

    public StreamContent(boolean cableLocked, Function0 onClick, Function0 onLongClick, long cardColor, int i) {
        this.$cableLocked = cableLocked;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$cardColor = cardColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flags come from the constant 1 alone, so every replay passes the same value to
        // StatusToggle. The second argument is only cast to Integer and null-checked.
        Composer composer = (Composer) obj; ((Integer)obj2).getClass(); int iH = RecomposeScopeImplKt.updateChangedFlags(1);
        CameraScreens.StatusToggle(this.$cableLocked, this.$onClick, this.$onLongClick, this.$cardColor, composer, iH);
        return Unit.INSTANCE;
    }
}
