package app.api.adapter

import app.graphql.CheckDeviceSerialNumberData
import app.graphql.CheckDeviceSerialNumberResult
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.LockSettingsUi
import app.ui3.throwMissingField

object CheckDeviceSerialNumberAdapter : Interceptor<CheckDeviceSerialNumberData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckDeviceSerialNumberData {
        var checkDeviceSerialNumber: CheckDeviceSerialNumberResult? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // TariffAvailabilityAdapter reads the inner object, where "available" may be null
                // but "tariff" is required.
                0 -> checkDeviceSerialNumber = Adapters.obj(TariffAvailabilityAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
            // The outer field itself is required even though its "available" may be null.
            return CheckDeviceSerialNumberData(checkDeviceSerialNumber = checkDeviceSerialNumber ?: throwMissingField(reader, "checkDeviceSerialNumber"))
    }

    /**
     * Uses the same adapter and flag as fromJson, writing into an object the caller opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckDeviceSerialNumberData) {
        writer.name("checkDeviceSerialNumber")
        Adapters.obj(TariffAvailabilityAdapter, false).toJson(writer, customScalarAdapters, value.checkDeviceSerialNumber)

    }

    val RESPONSE_NAMES = LockSettingsUi.singletonListOf("checkDeviceSerialNumber")
}
