package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * The flow behind a flow builder's safe collector, which checks that values are emitted in the
 * collector's context (kotlinx.coroutines' asSafeFlow, internal to the library).
 */
fun <T> Flow<T>.asSafeFlow(): Flow<T> = flow { emitAll(this@asSafeFlow) }
