package app.onboarding

import com.bravenex.ralsarix.core.dto.AppSettings

/**
 * A copy of the settings under the names the onboarding view model writes them: the first-run flag is
 * stored as introShown (the settings lambda that ends the first run sets introShown = false), the
 * push-permission prompt as askForNotificationPermission. A flag not passed keeps its stored value.
 */
internal fun AppSettings.copy(
    isFirstRun: Boolean = introShown,
    showPushPermissions: Boolean = askForNotificationPermission,
): AppSettings = copy(introShown = isFirstRun, askForNotificationPermission = showPushPermissions)
