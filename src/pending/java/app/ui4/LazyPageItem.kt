package app.ui4

import animation.StateValueLambda

/**
 * Variants 0 to 2 draw a spacer sized by value. Any other variant draws a linear progress bar
 * driven by an animation toward value.
 */
class LazyPageItem(
    @JvmField val variant: Int,
    @JvmField val value: Float
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.variant) {
            0,
            1,
            2 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as androidx.compose.runtime.n_2
                val changed = (p3 as Number).toInt()
                // Skip when the scope is unchanged and the composer allows skipping
                val flags = if ((changed and 6) == 0) changed or (if (composer.h(scope)) 4 else 2) else changed
                // The body is skipped only when the masked flags equal 18 and the composer allows
                // skipping. Otherwise it is drawn again.
                if ((flags and 0x13) == 18 && composer.C()) {
                    composer.S()
                } else {
                    LazySpacer(scope, this.value, composer)
                }
            }

            else -> {
                val scope = p1 as e0.t_2
                val composer = p2 as androidx.compose.runtime.n_2
                val changed = (p3 as Number).toInt()
                val flags = if ((changed and 6) == 0) changed or (if (composer.h(scope)) 4 else 2) else changed
                if ((flags and 0x13) == 18 && composer.C()) {
                    composer.S()
                } else {
                    val value = X.g_2.b(this.value, null, composer, 3072, 22)
                    composer.Z(5004770)
                    val valueChanged = composer.h(value)
                    var remembered = composer.M()
                    // The progress lambda is rebuilt only when the animated value changes or
                    // nothing is stored yet, so recompositions reuse one instance.
                    if (valueChanged || remembered == androidx.compose.runtime.k_2.a) {
                        remembered = StateValueLambda(value, 7)
                        composer.k0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val progress = remembered as () -> Float
                    composer.q(false)
                    val initialModifier = scope.a(
                        androidx.compose.foundation.layout.d_2.e(G0.m_2.s, 1.0f),
                        G0.c_2.a0
                    )
                    val surface = (composer.l(app.ralsarix.ui.X_2.a) as app.ralsarix.ui.W_2).w
                    ProgressBars.LinearProgressBar(
                        progress,
                        initialModifier,
                        surface,
                        0L,
                        0,
                        composer,
                        0,
                        24
                    )
                }
            }
        }
        return Unit
    }
}
