/*
 * Draws an animated circular indicator and remembers a derived state over a scroll state.
 * ProgressIndicator follows Compose's restart-group form: it uses the change bits to decide
 * whether it may skip, builds two infinite float animations and a remembered draw block for
 * Canvas, then registers a restart lambda as the group closes. rememberThresholdState remembers a
 * derivedStateOf per scroll state inside two nested replace groups, which close in reverse order.
 */
package app.ui4;

import androidx.compose.runtime.State;


import androidx.compose.foundation.CanvasKt;

public abstract class ProgressBarKt {
    /**
     * Used both as the indicator's size and, through toPx, as the default threshold of
     * rememberThresholdState.
     */
    public static final float indicatorSize = 40;

    public static final void ProgressIndicator(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-194658087);
        // The modifier adds 4 if it changed or 2 if not, and the body may skip only when the low
        // two bits equal 2. With changed 0 and an equal modifier, the bits are 2 and it may skip.
        // A changed modifier gives 4, and a forced call gives 1|2 = 3; both run.
        int realChanged = (changed | (composer.changed(modifier) ? 4 : 2));
        if ((realChanged & 3) != 2 || !composer.getSkipping()) {
            androidx.compose.animation.core.InfiniteTransition transition = androidx.compose.animation.core.InfiniteTransitionKt.rememberInfiniteTransition(null, composer, 0, 1);
            androidx.compose.animation.core.InfiniteRepeatableSpec alphaSpec = IndicatorSpecCalls.repeatable(androidx.compose.animation.core.AnimationSpecKt.tween(2000, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), androidx.compose.animation.core.RepeatMode.Reverse, 100);
            // alpha eases from 0 to 1 over 2000 ms in Reverse mode, so it swings back and forth.
            // progress below uses Restart, so it jumps back to 0 each cycle.
            State alpha = androidx.compose.animation.core.InfiniteTransitionKt.animateFloat(transition, 0f, 1f, alphaSpec, null, composer, 4536, 8);
            androidx.compose.animation.core.InfiniteRepeatableSpec progressSpec = IndicatorSpecCalls.repeatable(androidx.compose.animation.core.AnimationSpecKt.tween(2000, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), androidx.compose.animation.core.RepeatMode.Restart, 0);
            State progress = androidx.compose.animation.core.InfiniteTransitionKt.animateFloat(transition, 0f, 1f, progressSpec, null, composer, 4536, 8);
            long color = app.ui4.ColorSchemeCalls.accentColor(app.ui4.ColorSchemeCalls.current(composer));
            androidx.compose.ui.Modifier sized = app.ui4.LayoutNodeCalls.INSTANCE.size(modifier, indicatorSize);
            androidx.compose.ui.Modifier baseModifier = app.ui3.Shadows.INSTANCE.shadow(sized, 2, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape(), 0L, 0L, 28);

            composer.startReplaceGroup(-1746271574);
            // Bitwise | keeps all three changed calls running, because each one reads a slot. The
            // State holders and the colour decide whether the block is rebuilt, not the animated
            // values.
            boolean changedColor = composer.changed(alpha) | composer.changed(color) | composer.changed(progress);
            Object next = composer.rememberedValue();
            if (changedColor || next == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                WaveCanvasDraw block = new WaveCanvasDraw(alpha, progress, color, 0);
                composer.updateRememberedValue(block);
                next = block;
            }
            kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) next;
            composer.endReplaceGroup();
            CanvasKt.Canvas(baseModifier, callback, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Passes the original changed, not realChanged, along with the modifier. Nothing is
            // registered when endRestartGroup returns null.
            endRestartGroup.updateScope(new app.lock.ui2.PreviewDispatcher(changed, 3, modifier));
        }
    }

    // Remembers a derived state over the list state; the threshold defaults to the indicator size in pixels.
    public static final State rememberThresholdState(androidx.compose.foundation.ScrollState listState, int threshold, androidx.compose.runtime.Composer composer, int defaults) {
        composer.startReplaceGroup(807923408);
        // The bit with value 2 marks threshold as omitted, and it is then replaced by
        // toPx(indicatorSize).
        if ((defaults & 2) != 0) {
            threshold = IndicatorSpecCalls.toPx(indicatorSize, composer);
        }
        composer.startReplaceGroup(5004770);
        // Only listState is a key: with the same listState, a new threshold keeps the first
        // derived state.
        boolean changedState = composer.changed(listState);
        Object next = composer.rememberedValue();
        if (changedState || next == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            next = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new ListStateLambda(listState, threshold, 1));
            composer.updateRememberedValue(next);
        }
        State state = (State) next;
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return state;
    }
}
