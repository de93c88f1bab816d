package dialogs

/**
 * The screen that sends the user to the app's system settings (ResetStateAction's mode 0 takes it
 * and reads [requestCode], the code that tags that settings request). The first commit gives no
 * value for the code; it is the plain first request code.
 */
interface SettingsHost {
    companion object {
        const val requestCode: Int = 1
    }
}
