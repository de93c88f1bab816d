package app.ui.screens

import androidx.compose.runtime.n_2
import app.ralsarix.ui.ButtonIconSection
import app.ralsarix.ui.Text2
import app.ui.screens2.PainterResources
import app.ui.screens2.StringResources
import app.ui4.Widgets

/**
 * Indexes 0 to 7 select fixed content. Index 8 and any other value fall to the last branch, which
 * emits nothing.
 */
class TextSlot(val slotIndex: Int) : Function3<Any?, n_2, Int, Unit> {

    companion object {
        val dialogTitle = TextSlot(0)
        val dialogConfirm = TextSlot(1)
        val dialogDismiss = TextSlot(2)
        val dialogNeutral = TextSlot(3)
        val dialogHelp = TextSlot(4)
        val dialogClose = TextSlot(5)
        val infoBoxIcon = TextSlot(6)
        val infoBoxAction = TextSlot(7)
        val screenFrame = TextSlot(8)
    }

    override fun invoke(p1: Any?, p2: n_2, p3: Int) {
        when (slotIndex) {
            // There is no mask check here: Widgets.label is called on every invocation, whatever
            // p3 holds.
            0 -> {
                val n = p2
                Widgets.label(
                    StringResources.stringResource(2131820989, n),
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    null,
                    null,
                    n,
                    0,
                    0,
                    131070
                )
                return
            }
            1 -> {
                val n = p2
                val int = p3
                // Content is emitted unless int and 17 equals 16 and n.C() is true. For example,
                // 16 lets C() decide, while 17 or 0 always emits.
                if ((int and 17) != 16 || !n.C()) {
                    // Slots 1 and 2 show the same string resource.
                    Text2.text(
                        StringResources.stringResource(2131820773, n),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        n,
                        0,
                        0,
                        131070
                    )
                } else {
                    n.S()
                }
                return
            }
            2 -> {
                val composer = p2
                val changed = p3
                if ((changed and 17) != 16 || !composer.C()) {
                    Text2.text(
                        StringResources.stringResource(2131820773, composer),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    composer.S()
                }
                return
            }
            3 -> {
                val n = p2
                val int = p3
                if ((int and 17) != 16 || !n.C()) {
                    Text2.text(
                        StringResources.stringResource(2131820774, n),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        n,
                        0,
                        0,
                        131070
                    )
                } else {
                    n.S()
                }
                return
            }
            4 -> {
                val composer = p2
                val changed = p3
                if ((changed and 17) != 16 || !composer.C()) {
                    Text2.text(
                        StringResources.stringResource(2131820904, composer),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    composer.S()
                }
                return
            }
            5 -> {
                val n = p2
                val int = p3
                if ((int and 17) != 16 || !n.C()) {
                    Text2.text(
                        StringResources.stringResource(2131820775, n),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        n,
                        0,
                        0,
                        131070
                    )
                } else {
                    n.S()
                }
                return
            }
            6 -> {
                // p1 must be an e0.k0_2 here, because any other argument throws
                // ClassCastException. This is the only branch that reads p1.
                val it = p1 as e0.k0_2
                val it_1 = p2
                val int = p3
                // Marks the scope as changed when it has not been checked by the caller yet
                val dirty = if ((int and 6) == 0) int or (if (it_1.h(it)) 4 else 2) else int
                // For example, int 16 has no bits in 6. If h(it) is false the result is 18, and 18
                // and 19 = 18 lets C() decide. If h(it) is true the result is 20, and 20 and 19 =
                // 16, so the icon is emitted. A caller passing 2 or 4 skips the h call.
                if ((dirty and 19) != 18 || !it_1.C()) {
                    ButtonIconSection.icon(
                        PainterResources.painterResource(2131231079, 0, it_1),
                        null,
                        it.a(G0.m_2.s, G0.c_2.d0),
                        0L,
                        it_1,
                        48,
                        8
                    )
                } else {
                    it_1.S()
                }
                return
            }
            7 -> {
                val it_1 = p2
                val int = p3
                // Unlike slot 6, this branch derives no extra bits and tests p3 as given: 16 lets
                // C() decide, and 17 always emits.
                if ((int and 17) != 16 || !it_1.C()) {
                    ButtonIconSection.icon(
                        PainterResources.painterResource(2131231162, 0, it_1),
                        null,
                        null,
                        0L,
                        it_1,
                        48,
                        12
                    )
                } else {
                    it_1.S()
                }
                return
            }
            else -> {
                val n = p2
                val int = p3
                // Nothing is drawn even when emitting is allowed; only the skip path calls n.S().
                if ((int and 17) == 16 && n.C()) {
                    n.S()
                }
                return
            }
        }
    }
}
