package app.camera.session

import kotlin.coroutines.Continuation

/**
 * The camera's authorization check as a Kotlin predicate, in the form checkConnectionJob builds it
 * (ConfigureLockBlock(2, null), AuthorizedCheckCoroutine's arity and completion): true only for
 * status 5009, authorization OK.
 */
class ConfigureLockBlock(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Int) -> Boolean {
    override suspend fun invoke(status: Int): Boolean = status == 5009
}
