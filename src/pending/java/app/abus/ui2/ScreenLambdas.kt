package app.abus.ui2

import android.content.Context
import androidx.compose.runtime.Composer as n_2
import androidx.compose.ui.platform.LocalContext
import app.ui.screens2.P3_2
import app.ui.screens2.R3_2
import com.bravenex.ralsarix.R
import e0.k0_2
import app.ralsarix.ui.p1_2

object ScreenLambdas {
    /**
     * Each lambda is built lazily on first access and then shared by every caller.
     */
    val textButtonIcon: Function3<k0_2, n_2, Int, Unit>
            by lazy {
                { _: k0_2, composer: n_2, i: Int ->
                    if ((i and 17) != 16 || !composer.C()) {
                        p1_2.a(P3_2.a(2131231071, 0, composer), null, null, 0L, composer, 48, 12)
                    } else {
                        composer.S()
                    }
                }
            }

    /**
     * Neither branch emits anything; the lambda only runs the bit check.
     */
    val screenLambda: Function3<e0.x_2, n_2, Int, Unit>
            by lazy {
                { _: e0.x_2, composer: n_2, i: Int ->
                    if ((i and 17) == 16 && composer.C()) {
                        composer.S()
                    }
                }
            }

    @Suppress("UNCHECKED_CAST")
    val infoCardLambda: Function3<e0.x_2, n_2, Int, Unit>
            by lazy {
                { _: e0.x_2, composer: n_2, i: Int ->
                    if ((i and 17) == 16 && composer.C()) {
                        composer.S()
                    } else {
                        val context = composer.l(LocalContext) as Context
                        val contLabel = R3_2.a(R.string.start_pairing_button, composer)
                        composer.Z(5004770)
                        val contextChanged = composer.j(context)
                        var onClick = composer.M()
                        // The click lambda is rebuilt whenever context changes, so it never keeps
                        // an old Context.
                        if (contextChanged || onClick == androidx.compose.runtime.k_2.a) {
                            onClick = B6.v_2(context, 9)
                            composer.k0(onClick)
                        }
                        composer.q(false)

                        ic.z_2.s(
                            contLabel, null, false, null, 0L, 0L, 0L, 0L, onClick as () -> Unit,
                            composer, 0, 254
                        )
                    }
                }
            }
}
