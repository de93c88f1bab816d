package app.detail

/**
 * What a problem report is about: the backend holds it by name (ReportDto.subject, read back with
 * asEnumOrNull), and [labelRes] is the string the report screens show for it. [Device] asks for the
 * affected devices (the create screen's send check and the device picker).
 */
enum class ReportSubject(val labelRes: Int) {
    App(2131821838),
    Device(2131820695),
    Other(2131821224),
}

/** The subject under the names the report state (AccessoryUiState) and the create screen (Subject) give it. */
typealias AccessoryUiState = ReportSubject
typealias Subject = ReportSubject
