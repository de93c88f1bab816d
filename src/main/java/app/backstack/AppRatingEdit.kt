package app.backstack

import com.bravenex.ralsarix.core.dto.AppRatingData
import com.bravenex.ralsarix.core.dto.AppSettings

/**
 * The flag of the stored [AppRatingData] that an [update] of [AppRatingViewModel] sets as `enabled`:
 * [SelectEnable] is `dismissed` (the user asked not to be reminded again), [SelectedEnable] is
 * `rated` (the user went to the store).
 */
sealed interface RatingFlag

/** `dismissed` of the rating data. */
object SelectEnable : RatingFlag

/** `rated` of the rating data. */
object SelectedEnable : RatingFlag

/**
 * The editable view of the rating data: [enabled] is the selected flag, [fadeLevel] the count of
 * locks since the prompt was last reset (`timesLocked`, which the prompt waits to reach 10).
 */
class RatingEdit(var enabled: Boolean, var fadeLevel: Int)

/** A copy of the settings with the rating flag [flag] and the lock count edited by [block]. */
fun AppSettings.update(flag: RatingFlag, block: RatingEdit.() -> Unit): AppSettings {
    val data = appRatingData
    val current = when (flag) {
        SelectEnable -> data.dismissed
        SelectedEnable -> data.rated
    }
    val edit = RatingEdit(current, data.timesLocked).apply(block)
    val edited = when (flag) {
        SelectEnable -> data.copy(dismissed = edit.enabled, timesLocked = edit.fadeLevel)
        SelectedEnable -> data.copy(rated = edit.enabled, timesLocked = edit.fadeLevel)
    }
    return copy(appRatingData = edited)
}
