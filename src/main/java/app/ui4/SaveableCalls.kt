package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import components.Widgets

/**
 * compose-runtime-saveable's rememberSaveable in the call form of code written Java-style: the
 * caller's [Composer], its changed flags and `mask` (bit 1: no [saver], the auto saver; bit 2: no
 * [key], the composition's own).
 */
object SaveableCalls {
    @JvmStatic
    fun rememberSaveable(
        inputs: Array<Any?>, saver: Saver<Any?, out Any>?, key: String?, init: () -> Any?,
        composer: Composer, changed: Int, mask: Int,
    ): Any? {
        var value: Any? = null
        @Suppress("UNCHECKED_CAST")
        val initValue = init as () -> Any
        Widgets.show(composer) {
            val name = if (mask and 4 != 0) null else key
            value = if (mask and 2 != 0 || saver == null) {
                rememberSaveable(*inputs, key = name, init = initValue)
            } else {
                @Suppress("UNCHECKED_CAST")
                rememberSaveable(*inputs, saver = saver as Saver<Any, out Any>, key = name, init = initValue)
            }
        }
        return value
    }
}
