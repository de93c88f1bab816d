package app.api.adapter

import app.graphql.CheckQrCode
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters.nullableBooleanAdapter
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.input.Tariff2
import app.ui3.throwMissingField

/**
 * available is optional and may stay null, while tariff is required.
 */
object CheckQrCodeStatusAdapter: Interceptor {
    private val RESPONSE_FIELDS = listOf(
        "available",
        "tariff",
    )

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var available: Boolean? = null
        var tariff: Tariff2? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // An absent or null available is accepted, and no missing-field check follows for
                // it.
                0 -> available = nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    // The !! throws NullPointerException if nextString returns null.
                    val rawValue = reader.nextString()!!
                    // Raw values without a matching constant map to UNKNOWN__
                    tariff = Tariff2.entries.find { it.rawValue == rawValue } ?: Tariff2.UNKNOWN__
                }
                else -> break
            }
        }
        return CheckQrCode(
            available,
            if (null == tariff) throwMissingField(reader, "tariff") else tariff
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as CheckQrCode
        writer.name("available")
        nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.available)
        writer.name("tariff")
        // The enum's rawValue is written, so a string read as UNKNOWN__ goes back out as
        // UNKNOWN__'s rawValue, not the original text.
        writer.value(value.tariff.rawValue)
    }
}
