/*
 * Draws the schedule section of a column. It shows a headline with the given title, a label, the
 * schedules as clickable rows sorted by a name comparator, and then add and clear-all buttons. The
 * constructor holds the inputs, and invoke receives the column scope, composer and change flags.
 * Sorting, details text and click lambdas are remembered and rebuilt only when the values keyed to
 * them change. Each replaceable group start is closed in reverse order, which keeps slot positions
 * stable across recompositions, including when the list switches between empty and non-empty.
 */
package app.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.database.TextUtils2
import app.res.ComposerStrings as StringResources
import app.ui3.DigitCodecRow
import app.ui4.ColumnHalfSpacer
import app.ui4.ColumnWeightSpacer
import app.ui4.HeadlineWithSubtitle
import app.ui4.RowSpacer
import app.ui4.StyledText
import app.ui4.TextActionButton
import app.ui4.TextButton
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.ScheduleDto

class ScheduleListContent2(
    private val title: String,
    private val schedules: List<ScheduleDto>,
    private val onAddClick: () -> Unit,
    private val onClearClick: () -> Unit,
    private val onScheduleClick: (schedule: ScheduleDto) -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        // changed starts as the caller's flags. If p3 and 6 is 0, it gains 4 when the composer
        // reports p1 as changed and 2 otherwise.
        var changed = p3
        if ((p3 and 6) == 0) {
            changed = changed or (if (p2.changed(p1)) 4 else 2)
        }
        // The body is skipped only when changed and 19 equals 18 and the composer is skipping. For
        // example, p3 = 0 with an unchanged scope gives changed = 2, and 2 and 19 = 2, so the body
        // runs. p3 = 18 keeps changed = 18, which may skip.
        if ((changed and 19) == 18 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            // Only the bits of changed and 14 are passed on to both ColumnHalfSpacer calls. For
            // example, changed = 6 gives 6, and changed = 18 gives 2.
            val intVal = changed and 14
            RowSpacer(modifier = p1, height = 0f, composer = p2, changed = 1)
            HeadlineWithSubtitle(
                title = StringResources.get(R.string.text_you_don_t_have_any_schedules_yet_define_one_at_the_bottom_of_the_screen_to_manage_access_rights_based_on_schedules, p2),
                subtitle = null,
                header = title, 
                headerColor = null, 
                subtitleColor = null, 
                headerContent = null, 
                subtitleMaxLines = 0,
                composer = p2,
                changed = 0,
                width = 122
            )
            ColumnHalfSpacer(modifier = p1, composer = p2, changed = intVal)
            StyledText(
                text = StringResources.get(R.string.access_schedules, p2), 
                subtitle = null, 
                color = 0L, 
                backgroundColor = 0L, 
                textAlign = null, 
                fontSize = 0L, 
                fontStyle = null, 
                fontWeight = 0L, 
                maxLines = 0, 
                zoomOnClick = false, 
                minLines = 0, 
                onTextLayout = null, 
                style = null, 
                textDecoration = null, 
                composer = p2, 
                changed = 0, 
                width = 0, 
                height = 131070
            )
            RowSpacer(modifier = p1, height = 0f, composer = p2, changed = 1)
            p2.startReplaceableGroup(-963722864)
            // The sorted rows and their trailing spacer exist only for a non-empty list. An empty
            // list leaves the outer group empty.
            if (!schedules.isEmpty()) {
                p2.startReplaceableGroup(5004770)
                // The sorted copy is rebuilt only when the composer sees a changed schedules list
                // or has no stored value yet. sortedWith leaves schedules itself unsorted.
                var changedVal = p2.changed(schedules)
                var rememberedVal = p2.rememberedValue()
                if (changedVal || rememberedVal == Composer.Companion.Empty) {
                    rememberedVal = schedules.sortedWith(ScheduleNameComparator(1))
                    p2.updateRememberedValue(rememberedVal)
                }
                val items = rememberedVal as List<*>
                p2.endReplaceableGroup()
                p2.startReplaceableGroup(-963718087)
                val iterator = items.iterator()
                while (iterator.hasNext()) {
                    // The remembered list is stored untyped, so each item is cast back to
                    // ScheduleDto.
                    val schedule = iterator.next() as ScheduleDto
                    val weekDays = schedule.weekDays
                    val timeFrom = schedule.timeFrom
                    val timeTo = schedule.timeTo
                    p2.startReplaceableGroup(-1746271574)
                    // The details text is recomputed only when weekDays, timeFrom or timeTo
                    // changes. A change to the name alone reuses the stored text.
                    val changed1 = p2.changed(weekDays) or p2.changed(timeFrom) or p2.changed(timeTo)
                    var detailsRuleVal = p2.rememberedValue()
                    if (changed1 || detailsRuleVal == Composer.Companion.Empty) {
                        detailsRuleVal = ScheduleDto.Companion.getDetails(schedule.weekDays, schedule.timeFrom, schedule.timeTo)
                        p2.updateRememberedValue(detailsRuleVal)
                    }
                    val details = detailsRuleVal as String
                    p2.endReplaceableGroup()
                    // The capitalized name is not remembered; it is recomputed on every
                    // composition.
                    val capitalizedName = TextUtils2.capitalizeFirst(schedule.name)
                    p2.startReplaceableGroup(-1633490746)
                    // A new ScheduleActionLambda is built only when the handler or the schedule
                    // changes. Otherwise the row gets the same onClick instance as before.
                    val scheduleClickLambdaInvalid = p2.changed(onScheduleClick) or p2.changed(schedule)
                    var scheduleClickLambdaVal = p2.rememberedValue()
                    if (scheduleClickLambdaInvalid || scheduleClickLambdaVal == Composer.Companion.Empty) {
                        scheduleClickLambdaVal = ScheduleActionLambda(onScheduleClick, schedule, 1)
                        p2.updateRememberedValue(scheduleClickLambdaVal)
                    }
                    val scheduleClickLambda = scheduleClickLambdaVal as Function0<Unit>
                    p2.endReplaceableGroup()
                    DigitCodecRow.NameDetailsRow(
                        name = capitalizedName, 
                        details = details, 
                        onClick = scheduleClickLambda, 
                        composer = p2, 
                        changed = 0
                    )
                }
                p2.endReplaceableGroup()
                RowSpacer(modifier = p1, height = 0f, composer = p2, changed = 1)
            }
            p2.endReplaceableGroup()
            // The add button is always shown and calls onAddClick directly.
            TextActionButton(
                title = StringResources.get(R.string.add_schedule, p2),
                subtitle = null, 
                fillWidth = false, 
                iconResource = null, 
                height = 0L, 
                padding = 0L, 
                width = 0L, 
                contentColor = 0L, 
                onClick = onAddClick, 
                composer = p2, 
                changed = 0, 
                defaults = 254
            )
            ColumnWeightSpacer(modifier = p1, height = 0f, composer = p2, changed = 1)
            ColumnHalfSpacer(modifier = p1, composer = p2, changed = intVal)
            // The clear-all button is always drawn, but it is disabled while schedules is empty.
            TextButton(
                label = StringResources.get(R.string.clear_all, p2),
                subtitle = null, 
                isEnabled = !schedules.isEmpty(), 
                iconResource = null, 
                backgroundColor = 0L, 
                textColor = 0L, 
                width = 0L, 
                contentColor = 0L, 
                onClick = onClearClick, 
                composer = p2, 
                changed = 0, 
                defaults = 250
            )
        }
    }
}
