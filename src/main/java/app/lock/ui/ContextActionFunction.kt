/*
 * Opens a settings screen for the given Android context, with the id fixed at construction
 * choosing which of the view model's two openers runs.
 */
package app.lock.ui

import android.content.Context

internal class ContextActionFunction(
  private val viewModel: LockDetailViewModel,
  private val id: Int,
) : Function1<Context, Unit> {
  override fun invoke(context: Context) {
    // Ids 0 and 1 both use settingsOpener; every other id, negatives included, goes to
    // locationSettingsOpener.
    when (id) {
      0 -> viewModel.settingsOpener.open(context)
      1 -> viewModel.settingsOpener.open(context)
      else -> viewModel.locationSettingsOpener.open(context)
    }
  }
}
