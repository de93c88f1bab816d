/*
 * Shares one retry callback through AccessoryScanViewModel: an index 0 instance saves it, and
 * instances with any other index fire it.
 */
package accessory.ui

import android.content.Context
import com.bravenex.ralsarix.screen.settings.device.accessory.AccessoryScanViewModel

// Index 0 stores the retry function, any other index runs it.
internal class QrRetryHandler(
    private val viewModel: AccessoryScanViewModel,
    private val index: Int,
) : (Any) -> Unit    {
    override fun invoke(p1: Any) {
        when (index) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val qrRetryFunction = p1 as () -> Unit
                viewModel.qrRetryFunction = qrRetryFunction
            }
            else -> {
                // The cast only checks that the argument is a Context, throwing otherwise; the
                // value is then unused.
                p1 as Context
                // If no function has been stored yet, nothing runs.
                viewModel.qrRetryFunction?.invoke()
            }
        }
    }
}
