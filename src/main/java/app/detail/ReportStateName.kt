package app.detail

/** The report screen's state under the name ReportCreateScreen reads it by. */
typealias ReportState = State
