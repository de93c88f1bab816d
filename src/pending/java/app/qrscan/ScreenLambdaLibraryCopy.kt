// Library copy (stays out of the build): androidx.compose.material3 DatePickerKt$YearPickerMenuButton$1 (variant 2) and SliderKt$Slider$3/$7/$11 track lambda = SliderDefaults.Track(sliderState, enabled, colors) (else branch)
package app.qrscan

import G0.m_2
import N0.O_2
import N0.s_2
import T0.j_2
import T0.u_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.Composer
import app.ui4.FieldColors
import app.ui.HorizontalSpacer
import app.ui.IconTextButton
import app.ui.VerticalSpacer
import app.ui3.a7_2
import app.ui.screens2.P3_2
import app.ui.screens2.R3_2
import e0.e0_2
import e0.k0_2
import e0.x_2
import java.util.ArrayList
import kotlin.reflect.KFunction0
import app.ralsarix.ui.D2
import app.ralsarix.ui.E_2
import app.ralsarix.ui.P2
import app.ralsarix.ui.p1_2
import app.ralsarix.ui.x2_2
import app.input2.V_2

// Split out of ScreenLambda.kt (bridge-accessory-camera): the two library lambdas R8 merged into that
// Function3 group, moved here unchanged. The own variants 0 and 1 stay in ScreenLambda.
class ScreenLambdaLibraryCopy(
    val target: Any?,
    val active: Boolean,
    val variant: Int,
) : Function3<Any?, Composer, Int, Unit> {

    override operator fun invoke(
        p1: Any?,
        composer: Composer,
        changed: Int,
    ) {
        // variant 2 draws the button content from target and active, and every other variant
        // forwards p1, active and target to D2.a.b.
        when (variant) {
            2 -> {
                // The mask keeps bits 0x10 and 0x01, and the result is 16 only when 0x10 is set
                // and 0x01 is clear. For example, changed 0x10 moves on to composer.C(), while
                // 0x11 gives 17 and always draws.
                if ((changed and 0x11) == 16
                    && composer.C()
                ) {
                    composer.S()
                } else {
                    (target as C0.g_2).invoke(composer, 0)
                    e0.c_2.d(d_2.p(m_2.s, E_2.e), composer)
                    // The icon is built once and kept in V_2.g, so only a call that finds the
                    // cache null runs the builder, and later calls reuse the same object.
                    var icon = V_2.g
                    if (icon == null) {
                        // The builder is named "Filled.ArrowDropDown" with 24f for each size
                        // argument. Four path entries are added to it in order and then passed to
                        // T0.e_2.a with the fill.
                        val builder = T0.e_2("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                        val fill = O_2(s_2.b)
                        val path = ArrayList<Any>(32)
                        path.add(T0.n_2(7.0f, 10.0f))
                        path.add(u_2(5.0f, 5.0f))
                        path.add(u_2(5.0f, -5.0f))
                        path.add(j_2.c)
                        T0.e_2.a(builder, path, fill)
                        icon = builder.b()
                        V_2.g = icon
                    }
                    // The two branches differ only in their group key and string resource, so the
                    // description follows active on every recomposition.
                    val description: String
                    if (active) {
                        composer.Z(1509384391)
                        description = V_2.i(2131823746, composer)
                        composer.q(false)
                    } else {
                        composer.Z(1509478662)
                        description = V_2.i(2131823750, composer)
                        composer.q(false)
                    }
                    // active also picks the value passed to a7_2.b: 180f when true and 0f when
                    // false.
                    p1_2.b(icon, description, a7_2.b(if (active) 180.0f else 0.0f), 0L, composer, 0, 8)
                }
            }
            else -> {
                // Only bits 1 to 3 of changed pass through (mask 0xe), and 0x6000000 is added. For
                // example, changed 0x17 becomes 0x6000006. The value 242 is passed unchanged.
                D2.a.b(
                    p1 as P2,
                    null,
                    active,
                    target as x2_2,
                    null,
                    null,
                    0.0f,
                    0.0f,
                    composer,
                    (changed and 0xe) or 0x6000000,
                    242,
                )
            }
        }
    }
}
