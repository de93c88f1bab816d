/*
 * Adapts a collector so that each emitted map becomes its entry for key, or null when absent.
 */
package app.camera.session

import kotlinx.coroutines.flow.FlowCollector

internal class MapValueCollector<T>(val delegate: FlowCollector<T?>, val key: String) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val map = value as Map<String, T?>
        this.delegate.emit(map[this.key])
    }
}
