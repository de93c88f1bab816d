package app.ui.screens

import androidx.compose.runtime.k_2
import androidx.compose.runtime.Composer as n_2
import androidx.fragment.app.E_2
import app.bridge.admin.AccessUserItem
import com.bravenex.ralsarix.core.dto.Country
import com.bravenex.ralsarix.core.dto.user.BasicAccessUser
import kotlin.jvm.internal.Lambda

/**
 * Draws one row of a lazy list. kind 0 expects Country items, and any other kind expects
 * BasicAccessUser items.
 */
class LazyItemContent(
    @JvmField val kind: Int,
    @JvmField val items: List<Any?>,
    @JvmField val onSelect: Function1<Any?, Unit>
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as n_2
                val changed = (p4 as Number).toInt()
                var bits = changed
                // Bits 2 and 4 answer for the scope, and bits 16 and 32 answer for the index. Each
                // is filled in only when the caller left both of its bits clear.
                if ((bits and 6) == 0) {
                    bits = bits or if (composer.h(scope)) 4 else 2
                }
                if ((bits and 48) == 0) {
                    bits = bits or if (composer.f(index)) 32 else 16
                }
                // The row is drawn unless bits 128, 16 and 2 are all set with bit 1 clear (146
                // under mask 147), subject to composer.P.
                if (composer.P(bits and 1, bits and 147 != 146)) {
                    // The index must lie inside items. An index past the end throws
                    // IndexOutOfBoundsException.
                    val country = items[index] as Country
                    composer.Z(-12201164)
                    E_2.c(country, onSelect, composer, 0)
                    composer.q(false)
                } else {
                    composer.S()
                }
            }
            else -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as n_2
                val changed = (p4 as Number).toInt()
                var bits = changed
                if ((bits and 6) == 0) {
                    bits = bits or if (composer.h(scope)) 4 else 2
                }
                if ((bits and 48) == 0) {
                    bits = bits or if (composer.f(index)) 32 else 16
                }
                if (composer.P(bits and 1, bits and 147 != 146)) {
                    val user = items[index] as BasicAccessUser
                    composer.Z(-1224191849)
                    composer.Z(-1633490746)
                    val onSelectCopy = onSelect
                    // The click lambda is rebuilt when either h check is true or nothing is stored
                    // yet. Otherwise the stored lambda is reused, and it calls onSelect with this
                    // user.
                    val invalidKey = composer.h(onSelectCopy) or composer.h(user)
                    var nextClick = composer.M()
                    if (invalidKey || nextClick === k_2.a) {
                        nextClick = { onSelectCopy(user) }
                        composer.k0(nextClick)
                    }
                    composer.q(false)
                    AccessUserItem(
                        user,
                        nextClick as Function0<Unit>,
                        composer,
                        0
                    )
                    composer.q(false)
                } else {
                    composer.S()
                }
            }
        }
    }
}
