/*
 * Implements a five-argument slot that casts its arguments to a column scope, a title, a scroll
 * state, a Composer and a change-flag number, and then draws a top app bar from them. Change bits
 * for the title and the scroll state are filled in from the Composer. The bar is redrawn unless
 * nothing changed and the Composer is skipping. The three companion instances cover the three
 * variants.
 */
package app.ui4

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.ColumnScope
import slots.TextSlot
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import java.io.Serializable

/** Top bar content for a title and its scroll state; the variant selects the bar. */
class TitleContentLambda(private val variant: Int) : TextSlot {
	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Serializable) {
		// Variants 0 and 1 take a ScrollState and others a LazyListState. Variant 1 uses
		// TopAppBarWithContent with BarHeight.
		when (variant) {
			0 -> {
				val scope = p1 as ColumnScope
				val title = p2 as String
				val scrollState = p3 as ScrollState
				val composer = p4 as Composer
				val flags = (p5 as Number).toInt()
				// Bits 0x30 and 0x180 hold the change status of the title and the scroll state;
				// when the caller leaves them zero, Composer.changed decides, giving 32 or 256 for
				// changed and 16 or 128 for unchanged.
				val step1 = if (flags and 0x30 == 0) {
					flags or (if (composer.changed(title)) 32 else 16)
				} else {
					flags
				}
				val step2 = if (flags and 0x180 == 0) {
					step1 or (if (composer.changed(scrollState)) 256 else 128)
				} else {
					step1
				}
				// Skipping needs exactly 0x490 under mask 0x491: both "unchanged" bits set, bit
				// 0x400 from the caller set and bit 0x1 clear. Example: flags 0x400 with nothing
				// changed become 0x410 and then 0x490, so a skipping Composer jumps to the group
				// end.
				if (step2 and 0x491 != 1168 || !composer.skipping) {
					TopAppBarOverlay(
						data = ThresholdScrollState(title, scrollState),
						composer = composer,
						changed = 0
					)
				} else {
					composer.skipToGroupEnd()
				}
			}
			1 -> {
				val scope = p1 as ColumnScope
				val title = p2 as String
				val scrollState = p3 as ScrollState
				val composer = p4 as Composer
				val flags = (p5 as Number).toInt()
				val step1 = if (flags and 0x30 == 0) {
					flags or (if (composer.changed(title)) 32 else 16)
				} else {
					flags
				}
				val step2 = if (flags and 0x180 == 0) {
					step1 or (if (composer.changed(scrollState)) 256 else 128)
				} else {
					step1
				}
				if (step2 and 0x491 != 1168 || !composer.skipping) {
					TopAppBarWithContent(
						data = ThresholdScrollState(title, scrollState, BarHeight.dp),
						composer = composer,
						changed = 0
					)
				} else {
					composer.skipToGroupEnd()
				}
			}
			else -> {
				val scope = p1 as ColumnScope
				val title = p2 as String
				val scrollState = p3 as LazyListState
				val composer = p4 as Composer
				val flags = (p5 as Number).toInt()
				val step1 = if (flags and 0x30 == 0) {
					flags or (if (composer.changed(title)) 32 else 16)
				} else {
					flags
				}
				val step2 = if (flags and 0x180 == 0) {
					step1 or (if (composer.changed(scrollState)) 256 else 128)
				} else {
					step1
				}
				if (step2 and 0x491 != 1168 || !composer.skipping) {
					TopAppBarOverlay(
						data = LazyScrollState(title, scrollState, 0),
						composer = composer,
						changed = 0
					)
				} else {
					composer.skipToGroupEnd()
				}
			}
		}
	}

	companion object {
		val VARIANT_A = TitleContentLambda(0)
		val VARIANT_B = TitleContentLambda(1)
		val VARIANT_C = TitleContentLambda(2)
	}
}
