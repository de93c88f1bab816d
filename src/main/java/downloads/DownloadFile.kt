package downloads

/** A file the user can download: its [name], a [label] shown before its size, and the size in MB. */
data class DownloadFile(
    val name: String,
    val label: String,
    val sizeMb: Double,
)

/** One selectable download option; the selection lists the names of the chosen ones. */
data class DownloadOption(val name: String)
