/*
 * Re-runs the reports list as a (Composer, Int) function that keeps the arguments of its first
 * call. The file-level suppression lets it call the runtime's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.devicelist.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.detail.Device
import com.bravenex.ralsarix.core.dto.ReportDto

/**
 * The restart block of the reports list: it runs ReportsComponents.ReportsContent again with the
 * arguments it captured (kind 0).
 */
class ReportsListRestartLambda(
    private val reports: List<ReportDto>,
    private val allDevices: List<Device>,
    private val onReportClicked: (ReportDto) -> Unit,
    private val onCreateNewTicketClicked: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Ignores the flags it is passed and reuses the captured ones with the lowest bit set, which
     * is the bit Compose reads as forcing the call to run instead of skipping it.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            0 -> ReportsComponents.ReportsContent(
                reports,
                allDevices,
                onReportClicked,
                onCreateNewTicketClicked,
                composer,
                updateChangedFlags(changed or 1),
            )
            else -> throw IllegalArgumentException("ReportsListRestartLambda kind $kind")
        }
    }
}
