package app.api.adapter

import app.graphql.UpdatePinMapping
import app.graphql.UpdatePinMappingData
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.LockSettingsUi
import app.ui3.throwMissingField

object UpdatePinMappingAdapter : Interceptor<UpdatePinMappingData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePinMappingData {
        var updatePinMapping: UpdatePinMapping? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // UpdatePinMappingAdapter2 reads the nested object with flag false; toJson must
                // use the same pair to round-trip.
                0 -> updatePinMapping = Adapters.obj(UpdatePinMappingAdapter2, false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
            // A missing "updatePinMapping" object goes to throwMissingField.
            return UpdatePinMappingData(updatePinMapping = updatePinMapping ?: throwMissingField(reader, "updatePinMapping"))
    }

    /**
     * The caller must have begun the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePinMappingData) {
        writer.name("updatePinMapping")
        Adapters.obj(UpdatePinMappingAdapter2, false).toJson(writer, customScalarAdapters, value.updatePinMapping)

    }

    val RESPONSE_NAMES = LockSettingsUi.singletonListOf("updatePinMapping")
}
