package app.api.adapter

import app.graphql.CheckQRcodeData
import app.graphql.CheckQrCode
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters.obj
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField

/**
 * Reads checkQRcode through CheckQrCodeStatusAdapter, so unmatched tariffs arrive here as
 * UNKNOWN__.
 */
object CheckQrCodeAdapter: Interceptor {
    private val RESPONSE_FIELDS = listOf("checkQRcode")

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var checkQRcode: CheckQrCode? = null
        while (true) {
            checkQRcode = when (reader.selectName(RESPONSE_FIELDS)) {
                // The cast throws ClassCastException if the nested adapter returns anything but
                // CheckQrCode.
                0 -> obj(CheckQrCodeStatusAdapter, false)
                    .fromJson(reader, customScalarAdapters) as CheckQrCode
                else -> break
            }
        }
        // This field is required, so it throws when checkQRcode never appeared.
        return CheckQRcodeData(if (null == checkQRcode) throwMissingField(reader, "checkQRcode") else checkQRcode)
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as CheckQRcodeData
        writer.name("checkQRcode")
        obj(CheckQrCodeStatusAdapter, false)
            .toJson(writer, customScalarAdapters, value.checkQRcode)
    }
}
