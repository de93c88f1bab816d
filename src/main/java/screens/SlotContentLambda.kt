package screens

import androidx.compose.runtime.Composer

/**
 * A composable slot handed on as the content of another composable (ScreenLayout passes its
 * overline slot, kind 4, as the content of ProvideTextStyle): runs [slot] in the caller's
 * composition, unless the changed flags say nothing changed and the composer may skip.
 */
class SlotContentLambda(
    @JvmField val slot: Function2<Composer, Int, Any?>,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            slot.invoke(composer, 0)
        }
        return Unit
    }
}
