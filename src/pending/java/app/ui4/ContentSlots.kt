package app.ui4

import androidx.compose.runtime.n_2
import app.ui3.c1_2
import app.ui.screens2.F4_2
import app.ui.screens2.P3_2
import drawing.DrawLambdas
import app.ralsarix.ui.L3_2
import app.ralsarix.ui.M3_2
import app.ralsarix.ui.p1_2
import app.ralsarix.ui.w3_2
import app.ralsarix.ui.AppColors

/**
 * The only state is kind, so the shared instances in the companion can be reused by any caller.
 */
class ContentSlots(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? { when (kind) {
        0 -> { val scope = p1 as e0.k0_2
            val composer = p2 as n_2
            val flags = (p3 as Number).toInt()
            // Only when flags masked by 17 give exactly 16 and composer.C() is true does the body
            // reduce to composer.S(). For example, flags of 16 may skip, while 17 or 0 always run
            // the body.
            if ((flags and 17) == 16 && composer.C()) {
            composer.S()
            }
        }
        1 -> { val scope = p1 as e0.k0_2
            val composer = p2 as n_2
            val flags = (p3 as Number).toInt()
            if ((flags and 17) == 16 && composer.C()) {
            composer.S()
            } else {
            // Kinds 1 and 12 draw the same resource with the same arguments.
            p1_2.a(P3_2.a(2131231079, 0, composer), null, null, 0L, composer, 48, 12)
            }
        }
        2 -> { val scope = p1 as e0.k0_2
            val composer = p2 as n_2
            val flags = (p3 as Number).toInt()
            if ((flags and 17) == 16 && composer.C()) {
            composer.S()
            }
        }
        3 -> { val scope = p1 as e0.k0_2
            val composer = p2 as n_2
            val flags = (p3 as Number).toInt()
            if ((flags and 17) == 16 && composer.C()) {
            composer.S()
            }
        }
        4 -> { val scope = p1 as e0.t_2
            val composer = p2 as n_2
            val flags = (p3 as Number).toInt()
            if ((flags and 17) == 16 && composer.C()) {
            composer.S()
            } else {
            composer.Z(1849434622)
            // The value made from 1.0f is created only while the slot holds the empty marker and
            // is reused on later passes.
            var remembered = composer.M()
            val empty = androidx.compose.runtime.k_2.a
            if (remembered === empty) {
            remembered = X.d_2.a(1.0f)
            composer.k0(remembered)
            }
            val animatedFraction = remembered as X.c_2
            composer.q(false)
            composer.Z(5004770)
            // The effect is rebuilt only when composer.j reports a change for animatedFraction or
            // the slot is still empty, so it always holds the instance read above.
            val fractionChanged = composer.j(animatedFraction)
            var content = composer.M()
            if (fractionChanged || content === empty) {
            content = ProgressAnimationEffect(animatedFraction, null)
            composer.k0(content)
            }
            composer.q(false)
            // Runs the animation once for this container
            androidx.compose.runtime.c_2.f(composer, Unit, content as Function2<Any?, Any?, Any?>)
            // Keep these calls in this order, because each composer.M() reads whatever value was
            // stored at that point in the sequence.
            val key1 = androidx.compose.foundation.layout.d_2.q(G0.m_2.s, 1, 22)
            composer.Z(5004770)
            val shapeChanged = composer.j(animatedFraction)
            var shape = composer.M()
            // The drawing lambda follows the same rule as the effect and is keyed on the same
            // instance.
            if (shapeChanged || shape === empty) {
            shape = DrawLambdas(animatedFraction, 2)
            composer.k0(shape)
            }
            composer.q(false)
            // F4_2 gets the stored lambda rather than a new one, so its identity changes only
            // together with animatedFraction.
            F4_2.a(key1, shape as Function1<Any?, Any?>, composer, 6)
            }
        }
        5 -> { val scope = p1 as e0.t_2
            val composer = p2 as n_2
            val flags = (p3 as Number).toInt()
            if ((flags and 17) == 16 && composer.C()) {
            composer.S()
            }
        }
        6 -> { val scope = p1 as e0.t_2
            val composer = p2 as n_2
            val flags = (p3 as Number).toInt()
            if ((flags and 17) == 16 && composer.C()) {
            composer.S()
            } else {
            // This shows the literal "..." in AppColors.White.
            w3_2.b("...", null, AppColors.White, c1_2.f(23), u1.t_2.b0, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 200070, 0, 131026)
            }
        }
        7 -> { val scope = p1 as e0.x_2
            val composer = p2 as n_2
            val flags = (p3 as Number).toInt()
            if ((flags and 17) == 16 && composer.C()) {
            composer.S()
            } else {
            // Kinds 7 to 9 and 13 to 17 all run this same call.
            PaddedBox(null, null, composer, 0, 3)
            }
        }
        8 -> { val scope = p1 as e0.x_2
            val composer = p2 as n_2
            val flags = (p3 as Number).toInt()
            if ((flags and 17) == 16 && composer.C()) {
            composer.S()
            } else {
            PaddedBox(null, null, composer, 0, 3)
            }
        }
        9 -> { val scope = p1 as e0.x_2
            val composer = p2 as n_2
            val flags = (p3 as Number).toInt()
            if ((flags and 17) == 16 && composer.C()) {
            composer.S()
            } else {
            PaddedBox(null, null, composer, 0, 3)
            }
        }
        10 -> { val scope = p1 as e0.k0_2
            val composer = p2 as n_2
            val flags = (p3 as Number).toInt()
            // The scope is read below, so its change state joins the flags
            val flags2 = if ((flags and 6) == 0) flags or (if (composer.h(scope)) 4 else 2) else flags
            // The mask is 19 against 18. Flags of 16 with h false become 18 and may skip. With h
            // true they become 20, and 20 and 19 give 16, so the body runs. Flags that already
            // carry 2 or 4 are kept as passed.
            if ((flags2 and 19) == 18 && composer.C()) {
            composer.S()
            } else {
            p1_2.a(P3_2.a(2131231287, 0, composer), null, scope.a(G0.m_2.s, G0.c_2.c0), 0L, composer, 48, 8)
            }
        }
        11 -> { val scope = p1 as e0.k0_2
            val composer = p2 as n_2
            val flags = (p3 as Number).toInt()
            if ((flags and 17) == 16 && composer.C()) {
            composer.S()
            } else {
            p1_2.a(P3_2.a(2131231162, 0, composer), null, null, 0L, composer, 48, 12)
            }
        }
        12 -> { val scope = p1 as e0.k0_2
            val composer = p2 as n_2
            val flags = (p3 as Number).toInt()
            if ((flags and 17) == 16 && composer.C()) {
            composer.S()
            } else {
            p1_2.a(P3_2.a(2131231079, 0, composer), null, null, 0L, composer, 48, 12)
            }
        }
        13 -> { val scope = p1 as e0.x_2
            val composer = p2 as n_2
            val flags = (p3 as Number).toInt()
            if ((flags and 17) == 16 && composer.C()) {
            composer.S()
            } else {
            PaddedBox(null, null, composer, 0, 3)
            }
        }
        14 -> { val scope = p1 as e0.x_2
            val composer = p2 as n_2
            val flags = (p3 as Number).toInt()
            if ((flags and 17) == 16 && composer.C()) {
            composer.S()
            } else {
            PaddedBox(null, null, composer, 0, 3)
            }
        }
        15 -> { val scope = p1 as e0.x_2
            val composer = p2 as n_2
            val flags = (p3 as Number).toInt()
            if ((flags and 17) == 16 && composer.C()) {
            composer.S()
            } else {
            PaddedBox(null, null, composer, 0, 3)
            }
        }
        16 -> { val scope = p1 as e0.x_2
            val composer = p2 as n_2
            val flags = (p3 as Number).toInt()
            if ((flags and 17) == 16 && composer.C()) {
            composer.S()
            } else {
            PaddedBox(null, null, composer, 0, 3)
            }
        }
        17 -> { val scope = p1 as e0.x_2
            val composer = p2 as n_2
            val flags = (p3 as Number).toInt()
            if ((flags and 17) == 16 && composer.C()) {
            composer.S()
            } else {
            PaddedBox(null, null, composer, 0, 3)
            }
        }
        18 -> { val scope = p1 as e0.x_2
            val composer = p2 as n_2
            val flags = (p3 as Number).toInt()
            if ((flags and 17) == 16 && composer.C()) {
            composer.S()
            } else {
            FormField(null, null, null, null, null, 0L, composer, 0, 63)
            }
        }
        // p3 is converted but unused, so unlike the other kinds there is no skip check and this
        // branch emits on every call.
        19 -> { val scope = p1 as W.A_2
            val composer = p2 as n_2
            (p3 as Number).toInt()
            val modifier = G0.m_2.s
            val measurePolicy = e0.v_2.a(e0.j_2.c, G0.c_2.f0, composer, 0)
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val materialized = G0.a_2.c(modifier, composer)
            val factory = f1.j_2.b
            // Emits a column node holding the children below
            composer.d0()
            // composer.O chooses between creating the node from factory and calling n0(); the
            // updates below run on both paths.
            if (composer.O) {
            composer.m(factory)
            } else {
            composer.n0()
            }
            androidx.compose.runtime.c_2.D(composer, measurePolicy, f1.j_2.f)
            androidx.compose.runtime.c_2.D(composer, localMap, f1.j_2.e)
            val setKeyHash = f1.j_2.g
            // The key hash is written only on the creating path or when the stored value differs
            // from composer.P.
            if (composer.O || composer.M() != compositeKeyHash) {
            W.a_2.u(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            androidx.compose.runtime.c_2.D(composer, materialized, f1.j_2.d)
            val column = e0.x_2.a
            // The same 8f spacer sits above and below the empty label.
            val spacing = 8f
            VerticalSpacer(column, spacing, composer, 0)
            Label("", null, null, null, null, composer, 0, 126)
            VerticalSpacer(column, spacing, composer, 0)
            // This runs on every path after d0(), because nothing in between returns early.
            composer.q(true)
        }
        else -> { val scope = p1 as W.A_2
            val composer = p2 as n_2
            (p3 as Number).toInt()
            val modifier = G0.m_2.s
            val measurePolicy = e0.v_2.a(e0.j_2.c, G0.c_2.f0, composer, 0)
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val materialized = G0.a_2.c(modifier, composer)
            val factory = f1.j_2.b
            // Emits a column node holding the children below
            composer.d0()
            if (composer.O) {
            composer.m(factory)
            } else {
            composer.n0()
            }
            androidx.compose.runtime.c_2.D(composer, measurePolicy, f1.j_2.f)
            androidx.compose.runtime.c_2.D(composer, localMap, f1.j_2.e)
            val setKeyHash = f1.j_2.g
            if (composer.O || composer.M() != compositeKeyHash) {
            W.a_2.u(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            androidx.compose.runtime.c_2.D(composer, materialized, f1.j_2.d)
            VerticalSpacer(e0.x_2.a, 6f, composer, 0)
            w3_2.b("", null, (composer.l(app.ralsarix.ui.X_2.a) as app.ralsarix.ui.W_2).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composer.l(M3_2.a) as L3_2).k, composer, 0, 0, 65530)
            composer.q(true)
        }
    }
    return Unit }
    companion object {
        /**
         * Kind 19 and any other values have no named instance and must be constructed directly.
         */
        @JvmField val EmptySlot0: ContentSlots = ContentSlots(0)
        @JvmField val TextButtonIconSlot: ContentSlots = ContentSlots(1)
        @JvmField val EmptySlot2: ContentSlots = ContentSlots(2)
        @JvmField val EmptySlot3: ContentSlots = ContentSlots(3)
        @JvmField val ContainerWithProgressSlot: ContentSlots = ContentSlots(4)
        @JvmField val EmptyContainerSlot: ContentSlots = ContentSlots(5)
        @JvmField val LoadingTextSlot: ContentSlots = ContentSlots(6)
        @JvmField val EmptyColumnSlot1: ContentSlots = ContentSlots(7)
        @JvmField val EmptyColumnSlot2: ContentSlots = ContentSlots(8)
        @JvmField val EmptyColumnSlot3: ContentSlots = ContentSlots(9)
        @JvmField val InfoBoxIconSlot: ContentSlots = ContentSlots(10)
        @JvmField val InfoBoxImageSlot: ContentSlots = ContentSlots(11)
        @JvmField val InfoBoxEmptySlot: ContentSlots = ContentSlots(12)
        @JvmField val ColumnEmptySlot4: ContentSlots = ContentSlots(13)
        @JvmField val ColumnEmptySlot5: ContentSlots = ContentSlots(14)
        @JvmField val ColumnEmptySlot6: ContentSlots = ContentSlots(15)
        @JvmField val ColumnEmptySlot7: ContentSlots = ContentSlots(16)
        @JvmField val ColumnEmptySlot8: ContentSlots = ContentSlots(17)
        @JvmField val FieldSlot: ContentSlots = ContentSlots(18)
    }
}
