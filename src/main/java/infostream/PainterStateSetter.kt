package infostream

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

/**
 * The onSuccess handler of the camera card's image (kind 1): keeps the loaded painter in [state],
 * which the card reads as its placeholder on the next pass.
 */
class PainterStateSetter(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        (state as MutableState<Any?>).value = (result as AsyncImagePainter.State.Success).painter
    }
}
