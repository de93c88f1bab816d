/*
 * A java.util.logging formatter that returns each record's raw message alone, with no time or
 * level added.
 */
package app.log.coroutine

import java.util.logging.Formatter
import java.util.logging.LogRecord

class LogMessageFormatter : Formatter() {

    override fun format(record: LogRecord): String {

        val message = record.getMessage()
        return message
    }
}
