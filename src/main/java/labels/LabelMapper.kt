package labels

import report.ReportTopic

/** Maps one selected report topic to the text of the report summary's selections row (joined with ", "). */
class LabelMapper(private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence = if (item is ReportTopic) item.title else item.toString()
}
