package app.log.coroutine

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.time.LocalDateTime
import java.util.logging.FileHandler
import java.util.logging.Level
import java.util.logging.Logger

class FileLogTree(val pattern: String) : timber.log.Timber.Tree() {

    val logger : Logger = Logger.getLogger("Ralsarix")
    val fileHandler : FileHandler

    private fun formatLine(priority: Int, tag: String?, message: String): String {
        val time = LocalDateTime.now()

        // Unknown priorities print Level.FINEST's name, matching what levelFor gives them.
        val label: Any = when (priority) {
            Log.VERBOSE -> "Verbose"
            Log.DEBUG   -> "Debug"
            Log.INFO    -> "Info"
            Log.WARN    -> "Warn"
            Log.ERROR   -> "Error"
            Log.ASSERT  -> "Assert"
            else        -> Level.FINEST
        }

        return "$time $label $tag: $message\n" // keep lines separated

    }

    private fun levelFor(priority: Int): Level {
        return when (priority) {
            Log.VERBOSE -> Level.FINER
            Log.DEBUG   -> Level.FINE
            Log.INFO    -> Level.INFO
            Log.WARN    -> Level.WARNING
            Log.ERROR, Log.ASSERT -> Level.SEVERE
            else        -> Level.FINEST
        }
    }

    init {
        // Append is true, so existing files are continued. 4 * 1024 * 1024 = 4194304 bytes.
        fileHandler = FileHandler(pattern, 4 * 1024 * 1024, 2, true) // Up to 4MB per file, keep 2 files

        // LEVEL: enabled set log level and above
        logger.level = Level.ALL
        // Keeps records from also reaching the parent logger's handlers.
        logger.useParentHandlers = false
        fileHandler.level = Level.ALL

        // add the file handler only if the logger has none yet

        if (logger.getHandlers().size == 0) {
            // Logger.getLogger returns one shared logger per name, so a second FileLogTree adds no
            // second handler.
            fileHandler.setFormatter(LogMessageFormatter())
            logger.addHandler(fileHandler)
        } else {
            // This handler is not attached, so release its log and lock files.
            fileHandler.close()
        }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {

        // The timestamp is taken when the coroutine runs, and launched writes have no guaranteed
        // order.
        GlobalScope.launch(Dispatchers.IO) {
            logger.log(levelFor(priority), formatLine(priority, tag, message), t)
        }
    }
}
