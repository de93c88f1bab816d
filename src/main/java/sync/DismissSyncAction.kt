package sync

import androidx.activity.OnBackPressedDispatcher

/**
 * A dismiss callback picked by [kind]:
 * - 0: leaves the sync screen through the activity's back dispatcher ([target] is the
 *   OnBackPressedDispatcher).
 */
class DismissSyncAction(private val target: Any, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> (target as OnBackPressedDispatcher).onBackPressed()
            else -> throw IllegalStateException("Unknown dismiss action $kind")
        }
    }
}
