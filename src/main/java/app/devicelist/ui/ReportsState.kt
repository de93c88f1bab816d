/*
 * Immutable state for the reports screen; toString prints it under the name State.
 */
package app.devicelist.ui

import app.detail.Device
import com.bravenex.ralsarix.core.dto.ReportDto

data class ReportsState(
    val reports: List<ReportDto>,
    val allDevices: List<Device>,
) {
    override fun toString(): String = "State(reports=$reports, allDevices=$allDevices)"
}
