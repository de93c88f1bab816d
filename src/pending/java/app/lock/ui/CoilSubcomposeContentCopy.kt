/*
 * Runs one composable body chosen by caseIndex; case 19 casts its three arguments to a scope, a
 * composer and a changed-flags number, and any other index throws IllegalArgumentException. The
 * body reads the value held in the scope's state and branches on its runtime type. The first field
 * is an optional slot called only for n3.f_2, and the second is called only for n3.e_2. n3.o_2.g
 * runs whenever no slot ran for the current state.
 */
package app.lock.ui

/**
 * Library copy split out of ScreenContentLambda (stays out of the build): case 19 is coil-compose's
 * SubcomposeAsyncImageKt$contentOf$1 (coil.compose.SubcomposeAsyncImageKt.contentOf: the content
 * lambda that draws loading/success/error slots by AsyncImagePainter.State, else
 * SubcomposeAsyncImageContent; group keys 1739512213, 1739605461, 1739696601, 1739782316,
 * -82435959 as in coil-compose 2.7.0).
 */
class CoilSubcomposeContentCopy(
    @JvmField val caseIndex: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (caseIndex) {
            19 -> return imageStateContent(receiver, composerArg, changedArg)
            else -> throw IllegalArgumentException()
        }
    }

    private fun imageStateContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope = receiver as n3.y_2
        val composer = composerArg as androidx.compose.runtime.n_2
        var changed = (changedArg as Number).toInt()
        // If bits 0xe of changed are all clear, they are filled with 4 or 2 depending on
        // composer.h(scope); for example, changed 0 becomes 4 or 2.
        if ((changed and 0xe) == 0) {
            changed = changed or (if (composer.h(scope)) 4 else 2)
        }
        // 0x5b masks bits 0, 1, 3, 4 and 6, so skipping needs exactly bits 1 and 4 set (the value
        // 18) and composer.C() returning true.
        if ((changed and 0x5b) == 18 && composer.C()) {
            composer.S()
        } else {
            val value = (scope.b.j0 as androidx.compose.runtime.L0_2).value as n3.h_2
            val isLoading = value is n3.f_2
            var drawDefault = 0
            // fallback drops to 0 only when the loading slot runs, so drawDefault ends at 1 for
            // n3.g_2, for n3.d_2 and for a null loading slot, and stays 0 for n3.e_2.
            var fallback = 1
            if (isLoading) {
                composer.a0(1739512213)
                val loading = first as ((Any?, Any?, Any?, Any?) -> Any?)?
                if (loading != null) {
                    loading(scope, value, composer, changed and 0xe or 0x40)
                    fallback = 0
                }
                composer.q(false)
                drawDefault = fallback
            } else if (value is n3.g_2) {
                composer.a0(1739605461)
                composer.q(false)
                drawDefault = fallback
            } else if (value is n3.e_2) {
                composer.a0(1739696601)
                (second as C0.g_2).g(scope, value, composer, changed and 0xe or 0x40)
                composer.q(false)
            } else {
                if (value !is n3.d_2) {
                    composer.a0(-82435959)
                    composer.q(false)
                    // A state type outside the four checked ones still closes its group before
                    // throwing.
                    throw NoWhenBranchMatchedException()
                }
                composer.a0(1739782316)
                composer.q(false)
                drawDefault = fallback
            }
            if (drawDefault != 0) {
                n3.o_2.g(scope, null, null, null, null, 0.0f, false, composer, changed and 0xe)
            }
        }
        return Unit
    }
}
