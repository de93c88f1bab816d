package app.lock.control

/** The cylinder screen state ([State], LockViewModel's; lock is its member) under the name the LED settings card reads it by. */
typealias LockState2 = State
