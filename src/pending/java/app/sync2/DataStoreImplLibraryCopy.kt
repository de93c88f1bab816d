// Library copy (stays out of the build): androidx.datastore.core.DataStoreImpl (readDataOrHandleCorruption's corruption block, transformAndWrite)
package app.sync2

import androidx.datastore.core.CorruptionException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import r2.I_2

/** Reads the store's data and version into [newData] and [version]; when the data is corrupted, writes [newData] instead. */
suspend fun <T> I_2<T>.readCounter(newData: Ref.ObjectRef<T>, version: Ref.IntRef) {
    try {
        // If h() fails after j() has succeeded, newData already holds the value just read, and
        // that is what gets written back.
        newData.element = j()
        version.element = h().a()
    } catch (e: CorruptionException) {
        // On corruption, the value already held in newData is written in place of the unreadable
        // data, so the caller must set it before calling; the version comes from that write.
        version.element = k(newData.element, true)
    }
}

/** Applies [transform] to the store's current data in [context] and writes the result when it changed. */
suspend fun <T> I_2<T>.refreshStore(context: CoroutineContext, transform: suspend (T) -> T): T {
    val data = I_2.g(this, true)
    // Only transform runs in context; the read before it and the check and write after it run in
    // the caller's context.
    val newData = withContext(context) { transform(data.b) }
    // The hash of data.b is checked after transform has run, so a transform that changed its input
    // in place fails here instead of being written; a null value counts as hash 0.
    check((data.b?.hashCode() ?: 0) == data.c) { "Data in DataStore was mutated but DataStore is only compatible with Immutable types." }
    // An equal result causes no write, so a transform that returns its input unchanged leaves the
    // store untouched.
    if (data.b != newData)
        k(newData, true)
    return newData
}
