package schedule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.R
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.launch

/** A time of the schedule (seconds of the day) as hours and minutes. */
private fun timeLabel(secondOfDay: Int): String =
    LocalTime.ofSecondOfDay(secondOfDay.coerceIn(0, 86_399).toLong()).toString()

/**
 * Edits one schedule of a lock user (Screen.Schedule): its name, its weekdays (0 is Monday), and
 * whether it is limited to custom times; saving runs SaveScheduleAction, an existing schedule can
 * be deleted (DeleteScheduleAction).
 */
@Composable
fun ScheduleScreen(viewModel: ScheduleViewModel) {
    val state by viewModel.liveState.collectAsState()
    val schedule = state.scheduleEntity
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(stringResource(R.string.schedule), style = MaterialTheme.typography.headlineSmall)
        OutlinedTextField(
            value = schedule.name,
            onValueChange = { name -> viewModel.updateState { copy(scheduleEntity = scheduleEntity.copy(name = name)) } },
            label = { Text(stringResource(R.string.accessory_key_schedule_name)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            for (day in 0..6) {
                FilterChip(
                    selected = day in schedule.weekDays,
                    onClick = {
                        viewModel.updateState {
                            val days = if (day in scheduleEntity.weekDays) scheduleEntity.weekDays - day else scheduleEntity.weekDays + day
                            copy(scheduleEntity = scheduleEntity.copy(weekDays = days))
                        }
                    },
                    label = { Text(DayOfWeek.of(day + 1).getDisplayName(TextStyle.NARROW, Locale.getDefault())) }
                )
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.schedule_by_schedule_title), modifier = Modifier.weight(1f))
            Switch(
                checked = state.customTimes,
                onCheckedChange = { custom ->
                    viewModel.updateState {
                        copy(
                            scheduleEntity = if (custom) scheduleEntity.withDefaultTimes() else scheduleEntity.withoutCustomTimes(),
                            customTimes = custom
                        )
                    }
                }
            )
        }
        if (state.customTimes) {
            Text("${stringResource(R.string.schedule_from_label)} ${timeLabel(schedule.timeFrom)}")
            Text("${stringResource(R.string.schedule_to_label)} ${timeLabel(schedule.timeTo)}")
        }
        Button(
            onClick = { viewModel.viewModelScope.launch { SaveScheduleAction(viewModel)() } },
            enabled = state.isReadyToSave && state.isModified,
            modifier = Modifier.fillMaxWidth()
        ) { Text(stringResource(R.string.save)) }
        if (state.originalSchedule != null) {
            OutlinedButton(
                onClick = { viewModel.viewModelScope.launch { DeleteScheduleAction(viewModel)() } },
                enabled = !state.isSaving,
                modifier = Modifier.fillMaxWidth()
            ) { Text(stringResource(R.string.common_delete_capitalized)) }
        }
        TextButton(onClick = { viewModel.appNavigator.popBackStack() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.cancel))
        }
    }
}

/** The schedule editor under the facade name the navigation destinations call. */
object ScheduleScreenKt {
    fun ScheduleScreen(viewModel: ScheduleViewModel, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { schedule.ScheduleScreen(viewModel) } as (Composer, Int) -> Unit)(composer, changed)
    }
}
