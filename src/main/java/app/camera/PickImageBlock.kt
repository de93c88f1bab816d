package app.camera

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block ComposeActivityHelper.collectFirst (Java) runs on the main thread: [pickImage] on the
 * helper, which launches the image picker and waits for the saved photo's path (null when none).
 * The second argument is the decompiled form's completion (always null) and is not used.
 */
class PickImageJob(
    private val host: ComposeActivityHelper,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = host.pickImage()
}
