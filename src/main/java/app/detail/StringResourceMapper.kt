/*
 * Turns a report type or an accessory state into a localized string from the held Resources. Kind
 * decides, on each call, which of the two types the untyped item is cast to.
 */
package app.detail

import android.content.res.Resources

private class StringResourceMapper internal constructor(
  private val resources: Resources,
  private val kind: Int,
) : Function1<Any?, String> {
  override fun invoke(item: Any?): String {
    return when (kind) {
      // Kind 0 expects a ReportType and any other kind expects an AccessoryUiState. A mismatched
      // or null item fails the cast.
      0 -> connectionType(item as ReportType)
      else -> connectionState(item as AccessoryUiState)
    }
  }

  /** Maps [ReportType] values to localized labels. */
  fun connectionType(type: ReportType): String =
    when (type) {
      ReportType.REPORT_TYPE_INSTANT   -> resources.getString(2131821726)
      ReportType.REPORT_TYPE_ENTRY -> resources.getString(2131821232)
      ReportType.REPORT_TYPE_GATE -> resources.getString(2131821694)
      ReportType.Improvement -> resources.getString(type.labelRes)
    }

  /** Maps [AccessoryUiState] to localized labels. */
  fun connectionState(state: AccessoryUiState): String =
    when (state) {
      AccessoryUiState.App   -> resources.getString(2131821838)
      AccessoryUiState.Device -> resources.getString(2131820695)
      AccessoryUiState.Other -> resources.getString(2131821224)
    }
}
