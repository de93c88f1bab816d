package app.keypad

/**
 * The message case of each [KeypadSetupStatus] on the keypad code screen (KeypadSetupHeadlineComposable):
 * by ordinal, the statuses in their declared order take the cases 1, 2 and 3 (1 and 2 show the
 * backup-code message, 3 the same-as-current one), as a `when` over the status numbers them.
 */
object KeypadSetupStatusMapping {
    @JvmField
    val switchMap: IntArray = IntArray(KeypadSetupStatus.entries.size) { it + 1 }
}
