package labels

import com.bravenex.ralsarix.R

/**
 * The name of the device a permission sheet asks about (ScreenContentLambda arity 0 reads
 * app.compose.SheetSubject.subjectType()); the types and their texts are chosen, nothing in the
 * first commit lists them.
 */
object SubjectLabels {
    const val LOCK = 0
    const val BRIDGE = 1
    const val KEYPAD = 2

    fun labelRes(type: Int): Int = when (type) {
        BRIDGE -> R.string.bridge
        KEYPAD -> R.string.keypad
        else -> R.string.lock_button_label
    }
}
