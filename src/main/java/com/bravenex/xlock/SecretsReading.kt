package com.bravenex.xlock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Runs the read in the caller's coroutine, as ProtocolEngine runs the session's command blocks. */
@Suppress("UNCHECKED_CAST")
suspend fun SecretsByInvitationReader.read(): Any? =
    coroutineScope { (this@read as suspend CoroutineScope.() -> Any?)(this) }
