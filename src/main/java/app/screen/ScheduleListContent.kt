/*
 * Lists schedules as rows of name and details inside a column, followed by a spacer and an add
 * button. Rows are sorted with ScheduleNameComparator, and each name gets its first letter
 * capitalised. Tapping a row passes its schedule to onScheduleClick, and the button calls onClick.
 */
package app.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.ScheduleDto
import app.ui4.RowSpacer
import app.ui4.TextActionButton
import database.capitalizeFirst
import app.ui3.NameDetailsRow
import lockaccess.ScheduleNameComparator

@Composable
fun AnimatedVisibilityScope.ScheduleListContent(
    schedules: List<ScheduleDto>,
    onClick: () -> Unit,
    onScheduleClick: (ScheduleDto) -> Unit
) {
    Column {

        // The sort is remembered with schedules as its key, so it reruns only when an unequal list
        // arrives, not on every recomposition.
        remember(schedules) { schedules.sortedWith(ScheduleNameComparator()) }.forEach { schedule ->
            NameDetailsRow(
                name = schedule.name.capitalizeFirst(),
                details = remember(schedule.weekDays, schedule.timeFrom, schedule.timeTo) {
                    // The details are rebuilt only when the week days or the time range change.
                    ScheduleDto.getDetails(
                        schedule.weekDays,
                        schedule.timeFrom,
                        schedule.timeTo
                    )
                },
            ) { onScheduleClick(schedule) }
        }

        RowSpacer()
        TextActionButton(text = stringResource(R.string.schedule_add), onClick = onClick)
    }
}
