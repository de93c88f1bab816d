/*
 * Draws one lazy-list row: given the item scope, row index, Composer and changed bits, it takes
 * items[index] and passes it with onSelect to a row composable. kind 0 casts the item to Country
 * for CountryItem. Any other kind casts it to BasicAccessUser and wraps onSelect in a remembered
 * no-argument lambda for AccessUserItem.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import app.bridge.admin.AccessUserItem
import com.bravenex.ralsarix.core.dto.Country
import com.bravenex.ralsarix.core.dto.user.BasicAccessUser
import kotlin.jvm.internal.Lambda

/**
 * Each index passed in must lie within items and point at the type the kind expects, or the cast
 * throws.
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
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var bits = changed
                // Scope bits (2 or 4) and index bits (16 or 32) are computed only when the caller
                // left them zero, so changed = 0 ends as 18, 20, 34 or 36.
                if ((bits and 6) == 0) {
                    bits = bits or if (composer.changed(scope)) 4 else 2
                }
                if ((bits and 48) == 0) {
                    bits = bits or if (composer.changed(index)) 32 else 16
                }
                // The first argument is false only if bits 128, 16 and 2 are set and bit 1 is
                // clear. For example 146 & 147 = 146 allows a skip, while 18 forces drawing.
                if (composer.shouldExecute(bits and 147 != 146, bits and 1)) {
                    val country = items[index] as Country
                    composer.startReplaceGroup(-12201164)
                    CountryItem(country, onSelect, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var bits = changed
                if ((bits and 6) == 0) {
                    bits = bits or if (composer.changed(scope)) 4 else 2
                }
                if ((bits and 48) == 0) {
                    bits = bits or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute(bits and 147 != 146, bits and 1)) {
                    val user = items[index] as BasicAccessUser
                    composer.startReplaceGroup(-1224191849)
                    composer.startReplaceGroup(-1633490746)
                    val onSelectCopy = onSelect
                    // The non-short-circuit or runs both changed() checks every time. The click
                    // lambda is rebuilt only when onSelect or user changed, or when nothing is
                    // stored yet.
                    val invalidKey = composer.changed(onSelectCopy) or composer.changed(user)
                    var nextClick = composer.rememberedValue()
                    if (invalidKey || nextClick === Composer.Empty) {
                        nextClick = { onSelectCopy(user) }
                        composer.updateRememberedValue(nextClick)
                    }
                    composer.endReplaceGroup()
                    AccessUserItem(
                        user,
                        nextClick as Function0<Unit>,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
