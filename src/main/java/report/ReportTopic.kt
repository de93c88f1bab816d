package report

/** A topic of the report form's topic list; selection is by equality (abus/ui ScreenContent index 15). */
data class ReportTopic(val title: String, val description: String)
