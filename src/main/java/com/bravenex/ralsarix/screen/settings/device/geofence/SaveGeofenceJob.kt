package com.bravenex.ralsarix.screen.settings.device.geofence

import app.geofence2.GeofenceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The geofence save as a launch block (the geofence screen's save action launches it in the view
 * model's scope): it runs [runSaveGeofence] with [navigateBack]. The completion argument of the
 * callers' form is unused; the launch supplies its own.
 */
class SaveGeofenceContinuation(
    private val viewModel: GeofenceViewModel,
    private val navigateBack: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.runSaveGeofence(navigateBack)
}
