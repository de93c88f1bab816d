package app.ui.screens

import kotlin.coroutines.Continuation

/**
 * The action SettingsViewModel runs on each value of its settings flow (the permanent
 * foreground-service setting): it becomes the view model's isBusy state.
 */
internal class SettingsUpdateAction(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        viewModel.isBusy.value = value
    }
}
