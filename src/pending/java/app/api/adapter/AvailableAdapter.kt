package app.api.adapter

import app.graphql.CheckEmailResult
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.LockSettingsUi
import app.ui3.throwMissingField

object AvailableAdapter : Interceptor<CheckEmailResult> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckEmailResult {
        var available: Boolean? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unlike TariffAvailabilityAdapter, "available" here uses the non-null
                // BooleanAdapter and is required.
                0 -> available = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
            // An absent value reaches throwMissingField; false is a valid, distinct answer.
            return CheckEmailResult(available = available ?: throwMissingField(reader, "available"))
    }

    /**
     * Writes one field into an object the caller opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckEmailResult) {
        writer.name("available")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.available)

    }

    val RESPONSE_NAMES = LockSettingsUi.singletonListOf("available")
}
