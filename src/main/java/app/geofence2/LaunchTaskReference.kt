/*
 * A bound no-argument callback that calls UiStateHolder.showLoading with the GeofenceViewModel's
 * dialogManager, passing composable content built from ScreenContentLambda2(8, viewModel); it
 * returns Unit.
 */
package app.geofence2

import app.compose.ScreenContentLambda2
import androidx.compose.runtime.internal.ComposableLambda
import com.bravenex.ralsarix.manager.UiStateHolder
import kotlin.Function0

class LaunchTaskReference(
    arity: Int,
    flags: Int,
    owner: Class<*>?,
    boundReceiver: Any?,
    name: String?,
    signature: String?
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function0<Any?> {

    override fun invoke(): Any? {
        val viewModel = receiver as GeofenceViewModel

        // The content instance is built anew on every call, not cached.
        val loadingContent = androidx.compose.runtime.internal.composableLambdaInstance(-129913166, true, ScreenContentLambda2(8, viewModel))

        UiStateHolder.showLoading(viewModel.dialogManager, loadingContent as @androidx.compose.runtime.Composable () -> Unit)
        return Unit
    }
}
