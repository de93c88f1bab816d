package app.recalibrate

import androidx.compose.runtime.internal.ComposableLambda

/**
 * The shared composable lambdas of the mount screens, under the names MountStateContent reads them
 * by. The bottom overlay is the gradient panel (AnimatedVisibilityContent.PANEL) that fades in over
 * the bottom of the step while more content lies below: ConfigureLockBlock's panelLambda.
 */
object ComposableLambdas {
    @JvmField val bottomOverlay: ComposableLambda = ConfigureLockBlock.panelLambda
}
