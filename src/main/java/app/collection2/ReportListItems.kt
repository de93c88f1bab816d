package app.collection2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.detail.Device
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.ReportDto
import components.Widgets
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/*
 * The items of the support reports list (ActionDispatchLambda kind 26 builds it for
 * ReportsComponents' HeadlineScaffold): a header, a gap, one row per report, or one empty-list
 * line while there are none.
 */

/** The list's fixed items. */
object ReportListSingletons {
    /** The gap between the header and the first report. */
    val spacerItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }

    /** The line shown instead of the list while no report was sent. */
    val emptyItem: @Composable LazyItemScope.() -> Unit = {
        Text(stringResource(R.string.v_info_reports_body), Modifier.fillMaxWidth().padding(16.dp))
    }
}

/**
 * The reports list's composable content picked by [kind]: 23 is its header, the section title
 * over the [payload] reports.
 */
class ComposeScreenLambda(private val kind: Int, private val payload: Any?) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = Widgets.show(composer) {
        Text(
            stringResource(R.string.settings__reports),
            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            style = MaterialTheme.typography.titleMedium,
        )
    }
}

/**
 * The row of report [index] of [reports] (kind 1; the account images are kind 0): its title, the
 * topic with the names of the affected devices among [allDevices], and the day it was sent; a tap
 * hands the report to [onClick].
 */
class ReportItemContent(
    private val reports: List<Any?>,
    private val allDevices: List<Any?>,
    private val onClick: Function1<Any?, Any?>,
    @Suppress("unused") private val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = Widgets.show(composer) {
        val report = reports[index] as ReportDto
        val names = report.affectedDevices.map { serial ->
            allDevices.filterIsInstance<Device>().firstOrNull { it.id == serial }?.name ?: serial
        }
        Column(Modifier.fillMaxWidth().clickable { onClick(report) }.padding(16.dp)) {
            Text(ReportDto.getDisplayTitle(report.topic, names), style = MaterialTheme.typography.bodyLarge)
            Text(
                DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                    .format(report.createdTimestamp.atZone(ZoneId.systemDefault())),
                style = MaterialTheme.typography.bodySmall,
            )
        }
        HorizontalDivider()
    }
}
