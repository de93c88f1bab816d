@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.restart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.devicelist.ui.ReportsComponents
import com.bravenex.ralsarix.core.dto.ReportDto

/**
 * The restart block a Java-style composable leaves in its recompose scope: it runs the composable
 * again with the arguments it captured; kind picks the composable (23: ReportsComponents.ReportItem).
 */
class RestartLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            23 -> ReportsComponents.ReportItem(
                first as ReportDto,
                second as String,
                third as () -> Unit,
                composer,
                updateChangedFlags(changed or 1),
            )
            12 -> app.ui3.PerformanceScreen.PerformanceActions(
                first as app.recalibrate.MountViewState,
                second as () -> Unit,
                third as () -> Unit,
                composer,
                updateChangedFlags(changed or 1),
            )
            else -> throw IllegalArgumentException("RestartLambda kind $kind")
        }
    }
}
