package app.operation

import app.device2.LockComponentBase

/** The component's log tag (its logTag()), in the property form the operation data reader logs with. */
internal val LockComponentBase.logTag: String get() = logTag()
