package app.collection2

import app.camera.ComposeActivityHelper
import kotlinx.coroutines.CoroutineScope

/* The blocks ActionDispatchLambda case 0 launches for the collection detail menu: each runs the step written in the file of its name. */

class LoadCodeSuspend(private val helper: ComposeActivityHelper, private val viewModel: CollectionViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadCodeSuspend(helper)
}

class LoadTokenSuspend(private val helper: ComposeActivityHelper, private val viewModel: CollectionViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadTokenSuspend(helper)
}
