/*
 * Holds one composable lambda, created once at class load, wrapping getAnimatedTitleHeadline's
 * result.
 */
package app.push.events;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PushConstants {
   public static final ComposableLambdaImpl DEFAULT_CONFIG = new ComposableLambdaImpl(-173583083, false, AnimatedTitleHeadlineKt.getAnimatedTitleHeadline());
}
