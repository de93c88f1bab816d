package app.util

import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.dto.LockUserBridgeCrossRef

/**
 * Comparators that the minified build merged into one class, picked by [kind]; only kind 5 has a
 * caller (LockBridgeSuspendBlock's last case, the users of a lock behind a bridge): the signed-in
 * user ([extra], an AccessUserId) comes first, the others follow by display name, ignoring case.
 * Any other kind has no caller and throws.
 */
class VariantComparator(private val kind: Int, private val extra: Any?) : Comparator<LockUserBridgeCrossRef> {
    override fun compare(a: LockUserBridgeCrossRef, b: LockUserBridgeCrossRef): Int = when (kind) {
        5 -> {
            val own = extra as AccessUserId?
            when {
                a.id == own && b.id != own -> -1
                b.id == own && a.id != own -> 1
                else -> a.getDisplayName().compareTo(b.getDisplayName(), ignoreCase = true)
            }
        }
        else -> throw IllegalArgumentException("No comparator of kind $kind")
    }
}
