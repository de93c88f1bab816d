package app.battery

import app.device2.LockComponentBase
import kotlinx.coroutines.CoroutineScope

/** The scope the battery monitor launches its collection in: the lock component's own scope. */
internal fun LockComponentBase.coWithCount(): CoroutineScope = scope()
