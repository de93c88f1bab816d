/*
 * Renders the schedule section as a Compose content lambda that takes an AnimatedVisibilityScope.
 * The section shows a title, one name and details row per entry of state.htSchedules, and an add
 * button. Both the rows and the add button report through onScheduleClick: a row passes its
 * entity, and the add button passes ScheduleDto.createNew(). The callback therefore handles
 * editing existing schedules and creating new ones.
 */
package app.accessory.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui4.RowSpacer
import app.ui4.TextActionButton
import app.ui4.UppercaseText
import com.bravenex.ralsarix.core.database.entity.AccessoryScheduleEntity
import com.bravenex.ralsarix.core.dto.ScheduleDto

class ScheduleListContent(
    val state: AccessoryState,
    val onScheduleClick: (AccessoryScheduleEntity) -> Unit
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) = run {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.c,
            horizontalAlignment = Alignment.f0
        ) {
            RowSpacer(56f)

            UppercaseText(
                text = stringResource(
                    Res.string.scheduleByScheduleTitle
                )
            )

            RowSpacer(24f)

            // Rows follow the order of htSchedules. With an empty list, only the title, the
            // spacers and the add button appear.
            state.htSchedules.forEach { each ->
                val details = remember(each.weekDays, each.timeFrom, each.timeTo) {
                    ScheduleDto.getDetails(each.weekDays, each.timeFrom, each.timeTo)
                }
                // Only the displayed name is capitalized; the entity passed to onScheduleClick
                // keeps its stored name.
                val name = each.name.capitalizeFirst()
                NameDetailsRow(
                    name = name,
                    details = details,
                    onClick = {
                        onScheduleClick(each)
                    }
                )
            }

            RowSpacer()

            // The label is uppercased after the string resource is looked up.
            TextActionButton(
                text = stringResource(
                    Res.string.scheduleAdd
                ).uppercase(),
                onClick = {
                    onScheduleClick(ScheduleDto.createNew())
                }
            )
        }

    }
}
