package app.screen

import com.bravenex.ralsarix.screen.access.share.ShareAccessViewModel2
import kotlinx.coroutines.CoroutineScope

/** The launch block that loads the enrolled fingerprint count of the shared Bordo 6000 AFP (ShareAccessViewModel2's init). */
class LoadAccessCountCoroutine(private val viewModel: ShareAccessViewModel2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadEnrolledFingerprintCount()
}
