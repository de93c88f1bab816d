package app.detail

/** Receives what a report's photo job fetched (TextFetchJob, TokenFetchJob): the image file's path (ReportViewModel adds it as an attachment). */
fun interface Callback {
    fun onResult(result: Any)
}
