/*
 * Draws the from and to time pickers of a schedule and a quick-reservation button under them. The
 * from picker offers the quarter-hour times and the to picker the list that includes the end of
 * day. Each picker is preselected from the configuration's stored time through
 * ScheduleDto.getHoursMinutes. A pick reaches onFromChanged or onToChanged through
 * FieldChangeCallback types 0 and 1, which unpack the hour and minute pair into the two-argument
 * callback.
 */
package schedule

import com.bravenex.ralsarix.R
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.HeadlineItem
import app.ui.components.IconButtonPadded
import app.ui.labels.LabelFormatter
import app.res.ComposerStrings as StringResources
import app.ui.theme.LocalSpacing
import com.bravenex.ralsarix.core.dto.ScheduleDto

@Composable
fun AnimatedVisibilityScope.ScheduleTimeRangeContent(state: ScheduleState, timeLabel: String, isEnabled: Boolean, onFromChanged: (Int, Int) -> Unit, onToChanged: (Int, Int) -> Unit) {
    val scheduleDto = state.configuration

    Column {
        // remember keys the label formatter on timeLabel and the callback wrapper on
        // onFromChanged, so a new lambda gets a new wrapper while the same one reuses it; the to
        // picker below does the same with onToChanged.
        HeadlineItem(
            label = StringResources.get(R.string.schedule_from_label),
            items = ScheduleViewModel.quarterHourTimes,
            selected = ScheduleDto.getHoursMinutes(scheduleDto.timeFrom),
            itemLabel = remember(timeLabel) { LabelFormatter(timeLabel, 11) },
            enabled = isEnabled,
            onSelected = remember(onFromChanged) { FieldChangeCallback(onFromChanged, 0) }
        )
        HeadlineItem(
            label = StringResources.get(R.string.schedule_to_label),
            items = ScheduleViewModel.quarterHourTimesWithEndOfDay,
            selected = ScheduleDto.getHoursMinutes(scheduleDto.timeTo),
            itemLabel = remember(timeLabel) { LabelFormatter(timeLabel, 12) },
            enabled = isEnabled,
            onSelected = remember(onToChanged) { FieldChangeCallback(onToChanged, 1) }
        )
        IconButtonPadded(
            StringResources.get(R.string.bookings_quick_reservation_label),
            Modifier.padding(start = LocalSpacing.current.medium, top = 24.dp, end = LocalSpacing.current.medium),
            R.drawable.ic_time_time,
            PaddingValues(LocalSpacing.current.medium, 16.dp, LocalSpacing.current.medium, 16.dp),
            null
        )
    }
}
