package status

import java.util.concurrent.atomic.AtomicReference

/**
 * A status value that a [StatusTracker] keeps. The first commit gives it no members: the tracker
 * only stores the latest one it is handed.
 */
interface Status

/** Keeps the latest [Status] collected into it (ScanResultHandler's kind 5); null until one comes. */
class StatusTracker {
    val latest = AtomicReference<Status?>(null)
}
