package app.text

/**
 * A text that the screens show without knowing where it comes from (a string resource with its
 * arguments, or a plain string): the dialogs' [com.bravenex.ralsarix.dialog.util.Text] under the
 * name the calibration headline takes it by.
 */
typealias FormattedText = com.bravenex.ralsarix.dialog.util.Text
