package app.account.ui

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * What the home screen's resume effect hands back (ItemActionHandler's other action, which starts
 * the camera streams on resume): on pause or dispose the streams stop again, as
 * loadCameraConnections cancels each stored camera's command scope.
 */
@Suppress("FunctionName")
internal fun PushDispatcher(
    scope: LifecycleResumePauseEffectScope,
    viewModel: DeviceListViewModel,
): LifecyclePauseOrDisposeEffectResult = scope.onPauseOrDispose {
    viewModel.viewModelScope.launch { viewModel.loadCameraConnections() }
}
