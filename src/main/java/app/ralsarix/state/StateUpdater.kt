package app.ralsarix.state

import app.backstack.FeedbackState
import lockaccess.AccessUserState

/**
 * A screen state copied with one text property set to [text]; [kind] selects the state and the
 * property (one class for several R8-merged lambdas): 9 the PIN of an access user's key garage
 * mapping (AccessUserState.lanlavelCode), 13 the reply address and 14 the text of the feedback form.
 */
class StateUpdater<S>(private val text: String?, private val kind: Int) : (S) -> S {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: S): S = when (kind) {
        9 -> (state as AccessUserState).copy(lanlavelCode = text)
        13 -> (state as FeedbackState).copy(email = text ?: "")
        14 -> (state as FeedbackState).copy(feedback = text ?: "")
        else -> throw IllegalStateException("Unknown state updater $kind")
    } as S
}
