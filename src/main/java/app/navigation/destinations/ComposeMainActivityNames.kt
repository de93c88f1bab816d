package app.navigation.destinations

import com.bravenex.ralsarix.activity.ActivityViewModel
import com.bravenex.ralsarix.activity.ComposeMainActivity

/**
 * The activity's view model under the name the home destination hands to the home screen (it opens the
 * screens that the home screen's intents ask for).
 */
internal val ComposeMainActivity.homeNavigator: ActivityViewModel get() = activityViewModel
