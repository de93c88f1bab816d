package app.ui.screens

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

class PollCoroutine(val repository: ScrollState) : suspend (CoroutineScope) -> Unit {

    /** The form the Java-style launcher builds it in (LaunchUpdateAction): the continuation is not kept. */
    constructor(repository: ScrollState, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(repository)

    override suspend fun invoke(scope: CoroutineScope) {
        // The result of g() is passed back to ScrollState.animateScrollTo together with the same repository, in that
        // order.
        val page = repository.maxValue
        repository.animateScrollTo(page)
    }
}
