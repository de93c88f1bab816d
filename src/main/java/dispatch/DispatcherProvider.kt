package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers the view models switch to, injected so that they can be replaced. */
class DispatcherProvider {
    /** The dispatcher for blocking work: database and network calls. */
    fun io(): CoroutineDispatcher = Dispatchers.IO
}
