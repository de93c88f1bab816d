/*
 * Guards for custom serializers that work only with the Json format: each checks the encoder or
 * decoder type and throws IllegalStateException otherwise.
 */
package app.ui.screens2

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder

internal fun Encoder.requireJsonEncoder() {
	this as? JsonEncoder ?: error("This serializer can be used only with Json format." +
					  "Expected Encoder to be JsonEncoder, got ${this::class}")
}

/**
 * Returns the decoder as a JsonDecoder, whereas the encoder guard only checks the type and returns
 * nothing.
 */
internal fun Decoder.requireJsonDecoder() = when (this) {
	is JsonDecoder -> this
	else -> error("This serializer can be used only with Json format." +
					  "Expected Decoder to be JsonDecoder, got ${this::class}")
}
