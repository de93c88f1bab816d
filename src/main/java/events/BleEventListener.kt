package events

import com.bravenex.xlock.LockConnection

/** Where a BleCommandClient reports transfer progress: the progress flow of [connection]. */
class BleEventListener(@JvmField val connection: LockConnection)
