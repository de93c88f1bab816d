package lockaccess

import androidx.compose.runtime.Composable
import com.bravenex.ralsarix.core.database.entity.ScheduleEntity

/**
 * A sharing's access times (SharingTitleContent2): the [AccessTimeSection] of the access user
 * screen, with [enabled] before [permanentAccess], so that a sharing can show its permanent-access
 * switch and schedules read-only while its schedules stay tappable. The sharing state holds its
 * schedules untyped; the schedule entities among them are shown.
 */
@Composable
fun SharingScheduleList(
    visible: Boolean,
    enabled: Boolean,
    permanentAccess: Boolean,
    onPermanentAccessSwitched: (Boolean) -> Unit,
    showAddButton: Boolean,
    schedules: List<*>,
    onScheduleClicked: (ScheduleEntity) -> Unit,
    onAddAccessTimeClicked: () -> Unit,
) = AccessTimeSection(
    visible, permanentAccess, enabled, onPermanentAccessSwitched, showAddButton, schedules.filterIsInstance<ScheduleEntity>(),
    onScheduleClicked,
    onAddAccessTimeClicked,
)
