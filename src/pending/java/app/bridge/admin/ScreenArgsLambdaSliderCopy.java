package app.bridge.admin;

// LIBRARY COPY, stays out of the build: the material3 part that the minifier merged into
// ScreenArgsLambda, moved here unchanged: kind 1 (its constructor and the default branch) is
// androidx.compose.material3.SliderKt's restart lambda of Slider(SliderState, Modifier, enabled, colors,
// interactionSource, thumb, track) (Slider$lambda$7), which re-runs Slider with the stored arguments.
// No own code constructs kind 1 (ConnectScreens builds kind 0); the app uses the real material3 Slider.
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;

final class ScreenArgsLambdaSliderCopy implements kotlin.jvm.functions.Function2 {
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
     * Kind 1 forwards to M2_2.c. Fields keep the same roles as the arguments of that call.
     */
    public ScreenArgsLambdaSliderCopy(SliderState state, androidx.compose.ui.Modifier text, boolean enabled, SliderColors label, androidx.compose.foundation.interaction.MutableInteractionSource handler, androidx.compose.runtime.internal.ComposableLambdaImpl primary, androidx.compose.runtime.internal.ComposableLambdaImpl secondary, int flags) {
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
        switch (this.kind) {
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
