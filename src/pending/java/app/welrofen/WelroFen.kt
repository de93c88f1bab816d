package app.welrofen

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput

object WelroFen {
    const val loaderVersion: Int = 0
    const val loaderFlags: Int = 0

    /**
     * Shows the dynamic state for the holder's result once that result is a [LoaderResult.Success].
     */
    @Composable
    fun ProvideDynamicContent(
        holder: LoaderHolder,
        onDismiss: () -> Unit,
        modifier: Modifier = Modifier,
        block: (LoaderResult) -> Unit
    ) {
        // Fetch the loader result from the holder
        val loaderResult = holder.result.value

        // Only proceed if the loader result is successful
        if (loaderResult !is LoaderResult.Success) return

        // Remember the loader state based on the loader result
        val loaderState = remember(loaderResult) {
            // Keyed on loaderResult, so a new state is built only when the result instance
            // changes.
            LoaderState(
                RoundOffsetHelper.roundOffset(loaderResult.data)
            )
        }

        // Provide dynamic state with the remembered state
        ProvideDynamicState(loaderState, onDismiss, block)
    }

    @Composable
    fun DynamicSurfaceContent(
        holder: LoaderHolder,
        onDismiss: () -> Unit,
        block: (LoaderResult) -> Unit,
        modifier: Modifier = Modifier,
        isLoaded: Boolean = true,
        onClick: () -> Unit = DefaultLoaderAction,
        content: @Composable () -> Unit
    ) {
        // When not loaded, the modifier is passed through unchanged and taps are not handled.
        val surfaceModifier = if (isLoaded) {
            // Taps on the surface are forwarded to onClick
            val onTap = remember(onClick, holder) { { _: Offset -> onClick() } }
            // The key is a constant, so the gesture detector is not restarted on recomposition.
            modifier.pointerInput(LoaderGestureKey) { detectTapGestures(onTap = onTap) }
        } else {
            modifier
        }

        // Children share the Box's minimum size. The dynamic content is placed after content, so
        // it draws on top.
        Box(surfaceModifier, propagateMinConstraints = true) {
            content()
            ProvideDynamicContent(holder = holder, onDismiss = onDismiss, block = block)
        }
    }
}
