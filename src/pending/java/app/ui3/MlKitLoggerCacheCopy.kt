package app.ui3

// LIBRARY COPY, stays out of the build: ML Kit's shared Firelog event-logger cache (the synchronized lazy
// logger cache keyed by logger options, with the auto-value "Missing required properties: enableFirelog
// firelogEventType" check), moved here unchanged from SettingsHelpers.kt, whose own part
// (AlarmSettingsScreen) stays there. The app uses the real ML Kit barcode-scanning library.

import app.logging.LoggerCache
object MlKitLoggerCacheCopy {

    @JvmField
    var cache: LoggerCache? = null


    @JvmStatic
    @Synchronized
    fun getLogger(name: String): EventLogger {
        // Bit 1 and bit 2 mark the two required properties as set.
        val flags = ((0 or 1).toByte().toInt() or 2).toByte()
        if (flags.toInt() == 3) {
            val options = LoggerOptions(name, 1)
            val logger: EventLogger
            // The cache is created on the first call and reused afterwards. Creation and lookup
            // run under the class lock, so concurrent callers see one instance.
            synchronized(SettingsHelpers::class.java) {
                if (cache == null) {
                    cache = LoggerCache(1)
                }
                logger = cache!!.get(options) as EventLogger
            }
            return logger
        }
        val builder = StringBuilder()
        if ((flags.toInt() and 1) == 0) {
            builder.append(" enableFirelog")
        }
        if ((flags.toInt() and 2) == 0) {
            builder.append(" firelogEventType")
        }
        throw IllegalStateException("Missing required properties:" + builder.toString())
    }
}
