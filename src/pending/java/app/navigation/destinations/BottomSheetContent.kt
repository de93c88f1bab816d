/*
 * Draws a bottom sheet from a SheetContent in one of two modes, picked by constructor argument
 * order: (content, context, manager) sets kind 0 and (content, manager, context) sets kind 1. Kind
 * 1 places a SheetHeader and a new kind-0 instance of this class into AbusBottomSheetScreen. The
 * kind-0 branch then draws the body: title, message, spacers and a primary button whose click
 * action is a SheetAction over the same content, context and manager.
 */
package app.navigation.destinations

import C0.h_2
import G0.m_2
import android.content.Context
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.Composer
import app.ui.components.AbusBottomSheetScreen
import app.ui.components.BodyText
import app.ui.components.PrimaryButton
import app.ui.components.SheetSpacer
import app.ui.components.SheetTitle
import app.ui.components.VerticalSpacer
import app.ui.sheet.SheetAction
import app.ui.sheet.SheetHeader
import app.ui.screens2.R3_2
import com.bravenex.ralsarix.dialog.util.asString
import com.bravenex.ralsarix.manager.AppManager
import com.bravenex.ralsarix.manager.SheetContent
import dd.z_2
import e0.x_2
import rd.a_2
import rd.f_2

/**
 * Composable body of a bottom sheet. [kind] 0 draws the sheet screen content
 * (title, message and action button); [kind] 1 places it in the sheet screen with its header.
 */
class BottomSheetContent : f_2<Any?, Any?, Any?, Any?> {
    /**
     * Set only by the constructor that ran; invoke treats every value other than 0 like kind 1.
     */
    val kind: Int
    val content: SheetContent
    val context: Context
    val manager: AppManager

    constructor(content: SheetContent, context: Context, manager: AppManager) {
        kind = 0
        this.content = content
        this.context = context
        this.manager = manager
    }

    constructor(content: SheetContent, manager: AppManager, context: Context) {
        kind = 1
        this.content = content
        this.manager = manager
        this.context = context
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as x_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When bits 2 and 4 of changed are both clear, bit 4 or bit 2 is added depending
                // on composer.h(scope); otherwise changed is used as is. For example, changed 0
                // becomes 4 or 2, while changed 18 stays 18.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.h(scope)) 4 else 2) else changed
                // The mask 0x13 keeps bits 1, 2 and 16, so the skip path is considered only when
                // dirty has bits 2 and 16 set and bit 1 clear, such as 18.
                if ((dirty and 0x13) == 18 && composer.C()) {
                    composer.S()
                } else {
                    SheetTitle(
                        asString(content.title, composer), null, R3_2.a(2131820700, composer), null,
                        null, null, 0, composer, 0, 122,
                    )
                    SheetSpacer(scope, composer, dirty and 0xe)
                    BodyText(
                        asString(content.message, composer),
                        d_2.e(m_2.s, 1.0f), 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, null, null, null, composer, 48, 0, 131068,
                    )
                    VerticalSpacer(scope, 0.0f, composer, 1)
                    val label = asString(content.button.text, composer)
                    composer.Z(-1746271574)
                    // The stored click action is replaced and written back when any of the
                    // content, context or manager checks is true, or when the stored value is
                    // k_2.a; otherwise the earlier SheetAction is reused.
                    val contentChanged = composer.h(content)
                    val contextChanged = contentChanged or composer.j(context)
                    val invalid = contextChanged or composer.h(manager)
                    var onClick = composer.M()
                    if (invalid || onClick === k_2.a) {
                        onClick = SheetAction(content, context, manager, 8)
                        composer.k0(onClick)
                    }
                    val action = onClick as a_2<*>
                    composer.q(false)
                    PrimaryButton(label, null, false, null, 0L, 0L, 0L, 0L, action, composer, 0, 254)
                }
                return z_2.a
            }
            else -> {
                // This branch ignores p1 and reads only the composer and changed. The mask 0x11
                // keeps bits 1 and 16, so only a value with bit 16 set and bit 1 clear, such as
                // 16, may skip.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.S()
                } else {
                    AbusBottomSheetScreen(
                        h_2.e(841077134, SheetHeader(3, content, manager), composer), null, null,
                        h_2.e(992825371, BottomSheetContent(content, context, manager), composer),
                        composer, 3078, 6,
                    )
                }
                return z_2.a
            }
        }
    }
}
