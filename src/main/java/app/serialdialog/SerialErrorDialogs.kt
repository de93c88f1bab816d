package app.serialdialog

import com.bravenex.ralsarix.manager.UiStateHolder

/**
 * Shows the dialogs of serial number errors through the app's dialog state holder.
 */
class SerialErrorDialogs(val dialogManager: UiStateHolder)
