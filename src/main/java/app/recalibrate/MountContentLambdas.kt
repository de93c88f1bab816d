package app.recalibrate

import androidx.compose.runtime.internal.ComposableLambda

/**
 * The mount screen's shared content lambdas under the name its content reads them by
 * (app.taldezo.ButtonPairContent): [content] draws the step's picture, the AnimatedContent target
 * being the drawable id, which is ConfigureLockBlock's image-only lambda.
 */
object MountContentLambdas {
    @JvmField val content: ComposableLambda = ConfigureLockBlock.imageLambda
}
