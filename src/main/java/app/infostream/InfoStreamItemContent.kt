/*
 * Bridges a four-argument lambda into the item content of a lazy list. For variant 0 it reads the
 * item scope, the index, the Composer and the change bits. It then checks whether the item or the
 * index changed, and either draws the DTO at that index through
 * InfoStreamComposables.InfoStreamItem with callback as its action or skips the group.
 */
package app.infostream

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.ui3.InfoStreamComposables
import com.bravenex.ralsarix.core.dto.InfoStreamDto
import kotlin.jvm.internal.Lambda

// Variant 0 renders one info stream list entry; any other variant requests autofill for given bounds.
class InfoStreamItemContent(
    val variant: Int,
    val source: Any?,
    val callback: Any?,
) : Lambda<Any>(4), Function4<Any?, Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (variant) {
            0 -> {
                val item = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val intValue = (p4 as Number).toInt()
                var i = intValue
                // When bits 6 are 0 the caller gave no stability info for the item scope, so it is
                // asked directly: 4 means changed, 2 means same.
                if ((intValue and 6) == 0) {
                    i = intValue or (if (composer.changed(item)) 4 else 2)
                }
                // The same rule applies to the index in bits 0x30: 32 means changed, 16 means
                // same.
                if ((i and 0x30) == 0) {
                    i = i or (if (composer.changed(index)) 32 else 16)
                }
                // With item same (2), index same (16) and bit 0x80 set, the masked value is 146,
                // so the composer may skip; any other combination redraws.
                if (composer.shouldExecute((i and 0x93) != 146, i and 1)) {
                    // The index must lie within source, and source must be a List of
                    // InfoStreamDto, or the cast or the lookup throws.
                    val dto = (source as List<InfoStreamDto>)[index]
                    composer.startReplaceGroup(248979726)
                    InfoStreamComposables.InfoStreamItem(
                        dto,
                        false,
                        callback as Function0<Unit>,
                        composer,
                        48
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
        // Other variants draw nothing and just return Unit.
        return Unit
    }
}
