package app.coroutine.dispatch

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/**
 * A new SupervisorJob on every read, for a session scope's context (JobContextHolder + dispatcher):
 * one failing child does not cancel the session's other coroutines, and each session cancels only
 * its own job.
 */
val JobContextHolder: CompletableJob
    get() = SupervisorJob()
