// Library copy (stays out of the build): Apollo's FileUploadAwareJsonWriter (com.apollographql.apollo.api.json.internal), uploads collected by path.
package app.json

import app.graphql.model.CachedValue
import jsonstream.JsonValue
import jsonstream.JsonWriter
import java.util.LinkedHashMap

/**
 * Passes every write to the delegate, while collecting CachedValue objects keyed by the JSON path
 * where each was put.
 */
class ValueTrackingJsonWriter(val delegate: JsonWriter) : JsonWriter by delegate {
	val valuesByPath = LinkedHashMap<String, CachedValue>()

	override fun putValue(value: CachedValue): JsonWriter {
		// The key is the delegate's current path; a second value at the same path replaces the
		// first but keeps its original place in the insertion-ordered map.
		valuesByPath[path] = value
		// A null stands in the JSON where the value was put.
		delegate.writeNull()
		return this
	}

	/**
	 * Each write returns this wrapper rather than the delegate's result, so chained calls keep
	 * reaching putValue here.
	 */
	override fun writeBoolean(value: Boolean) = apply { delegate.writeBoolean(value) }
	override fun writeDouble(value: Double) = apply { delegate.writeDouble(value) }
	override fun writeInt(value: Int) = apply { delegate.writeInt(value) }
	override fun writeLong(value: Long) = apply { delegate.writeLong(value) }
	override fun writeValue(value: JsonValue) = apply { delegate.writeValue(value) }
	override fun writeString(value: String) = apply { delegate.writeString(value) }
	override fun writeNull() = apply { delegate.writeNull() }
	override fun beginObject() = apply { delegate.beginObject() }
	override fun writeName(name: String) = apply { delegate.writeName(name) }
	override fun endObject() = apply { delegate.endObject() }
	override fun beginArray() = apply { delegate.beginArray() }
	override fun endArray() = apply { delegate.endArray() }
	override fun close() = delegate.close()
}
