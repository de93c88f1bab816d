package app.ui.screens

import androidx.compose.foundation.ScrollState as z0_2
import kotlinx.coroutines.CoroutineScope

class PollCoroutine(val repository: z0_2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The result of g() is passed back to z0_2.f together with the same repository, in that
        // order.
        val page = repository.maxValue
        repository.animateScrollTo(page)
    }
}
