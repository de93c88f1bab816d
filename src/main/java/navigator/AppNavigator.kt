package navigator

/**
 * The screen navigator under the name the settings view models import it by
 * (LanlaVelSetupCodeViewModel2, AppSettingsViewModel): every use navigates with it
 * (navigateTo / navigateBack / dispatchPop).
 */
typealias AppNavigator = app.navigation.ScreenNavigator
