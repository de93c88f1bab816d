package slots

import androidx.compose.runtime.Composer

/**
 * A text slot handed on as the content of another composable (ScreenLayout passes its main text
 * slot, kind 1, as the content of ProvideTextStyle): runs [slot] in the caller's composition,
 * unless the changed flags say nothing changed and the composer may skip.
 */
class TextSlotLambda(
    @JvmField val slot: (Any?, Any?) -> Any?,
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
