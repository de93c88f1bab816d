package app.ui3

/** The SQL helpers of the generated queries in the form chart.CommonUtils calls them. */
object PlaceholderUtils {

    /** Appends [count] comma-separated `?` placeholders to [builder] (Room's appendPlaceholders). */
    fun appendPlaceholders(count: Int, builder: StringBuilder) = androidx.room.util.appendPlaceholders(builder, count)
}
