package app.detail

/**
 * The topic of a problem report: the backend holds it by name (ReportDto.topic, read back with
 * asEnumOrNull), and [labelRes] is the string the report screens show for it.
 */
enum class ReportType(val labelRes: Int) {
    REPORT_TYPE_INSTANT(2131821726),
    REPORT_TYPE_ENTRY(2131821232),
    REPORT_TYPE_GATE(2131821694),

    /** The feedback screen's suggestions for the app (FeedbackViewModel). */
    Improvement(com.bravenex.ralsarix.R.string.settings__feedback),
}
