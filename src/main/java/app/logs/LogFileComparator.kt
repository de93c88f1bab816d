package app.logs

import java.io.File

/**
 * Orders the app's log files (the file logger's rotated log_0, log_1 ... in the cache's logs
 * folder) oldest first, so that exporting them one after another gives the log in time order.
 * Files written in the same millisecond keep the file logger's order: a higher generation is older.
 */
class LogFileComparator : Comparator<File> {
    override fun compare(a: File, b: File): Int =
        compareValuesBy(a, b, { it.lastModified() }, { -(it.name.substringAfterLast('_').toIntOrNull() ?: 0) })
}
