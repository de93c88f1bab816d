package app.tracing

import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts the log-in attempts of this process (ViewModelActionRef case 20 takes the time of the
 * first one).
 */
class StartupTrace {
    val counter = AtomicInteger()

    companion object {
        @JvmField
        val instance = StartupTrace()
    }
}
