package app.recalibrate

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The shared composable lambdas of the mount screens, under the names MountStateContent reads them
 * by. The bottom overlay is the gradient panel (AnimatedVisibilityContent.PANEL) that fades in over
 * the bottom of the step while more content lies below; it is built as ConfigureLockBlock's
 * panelLambda is (same key), without reaching that holder, which waits on AnimatedReferenceContent.
 */
object ComposableLambdas {
    @JvmField val bottomOverlay: ComposableLambda = composableLambdaInstance(1340154318, false, AnimatedVisibilityContent.PANEL)
}
