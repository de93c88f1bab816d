package app.bridge.admin;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;

/**
 * One class serves two call shapes, and kind picks the branch. Fields are stored loosely typed and
 * cast back on invoke.
 */
public final class ScreenArgsLambda implements kotlin.jvm.functions.Function2 {
    public final Object label;
    public final boolean enabled;
    public final int flags;
    public final int kind;
    public final kotlin.Function primary;
    public final kotlin.Function secondary;
    public final Object state;
    public final Object handler;
    public final Object text;

    /**
     * Kind 0 feeds connectContent. text holds the SSID and label holds the password, and handler,
     * primary and secondary are the SSID, password and connect callbacks in that order.
     */
    public ScreenArgsLambda(ConnectMode state, String text, String label, boolean enabled, kotlin.jvm.functions.Function1 handler, kotlin.jvm.functions.Function1 primary, kotlin.jvm.functions.Function0 secondary, int flags) {
        this.kind = 0;
        this.state = state;
        this.text = text;
        this.label = label;
        this.enabled = enabled;
        this.handler = handler;
        this.primary = primary;
        this.secondary = secondary;
        this.flags = flags;
    }

    /**
     * Kind 1 forwards to M2_2.c. Fields keep the same roles as the arguments of that call.
     */
    public ScreenArgsLambda(SliderState state, androidx.compose.ui.Modifier text, boolean enabled, SliderColors label, androidx.compose.foundation.interaction.MutableInteractionSource handler, androidx.compose.runtime.internal.ComposableLambdaImpl primary, androidx.compose.runtime.internal.ComposableLambdaImpl secondary, int flags) {
        this.kind = 1;
        this.state = state;
        this.text = text;
        this.enabled = enabled;
        this.label = label;
        this.handler = handler;
        this.primary = primary;
        this.secondary = secondary;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Kind 0 is set only by the first constructor. Kind 1, and anything else, take the second
        // branch.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).getClass();
                // Bit 0 is ORed into the stored flags before they are handed on. p1 must be an
                // Integer, but its value is not used.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Object state = this.state;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.primary;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.secondary;
                ConnectScreens.connectContent((ConnectMode) state, (String) this.text, (String) this.label, this.enabled, (kotlin.jvm.functions.Function1) this.handler, function1, function0, composer, i);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).getClass();
                int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.primary;
                androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda2 = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.secondary;
                SliderKt.Slider((SliderState) this.state, (androidx.compose.ui.Modifier) this.text, this.enabled, (SliderColors) this.label, (androidx.compose.foundation.interaction.MutableInteractionSource) this.handler, (kotlin.jvm.functions.Function3) composableLambda, (kotlin.jvm.functions.Function3) composableLambda2, composer2, i2, 0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
