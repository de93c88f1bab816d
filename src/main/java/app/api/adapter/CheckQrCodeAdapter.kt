/*
 * Maps the required checkQRcode field to a CheckQrCode by handing its nested object to
 * CheckQrCodeStatusAdapter through obj(false). That wrapper enters and leaves the object around
 * the delegate without buffering.
 */
package app.api.adapter

import app.graphql.CheckQRcodeData
import app.graphql.CheckQrCode
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object CheckQrCodeAdapter: Adapter<CheckQRcodeData> {
    private val RESPONSE_FIELDS = listOf("checkQRcode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckQRcodeData {
        var checkQRcode: CheckQrCode? = null
        while (true) {
            // Any other selectName result hits break before the assignment, so a value already
            // read is kept.
            checkQRcode = when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> CheckQrCodeStatusAdapter.obj(false)
                    .fromJson(reader, customScalarAdapters) as CheckQrCode
                else -> break
            }
        }
        return CheckQRcodeData(if (null == checkQRcode) missingField(reader, "checkQRcode") else checkQRcode)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckQRcodeData) {
        writer.name("checkQRcode")
        // Writes the nested object with the same wrapper that fromJson reads it with.
        CheckQrCodeStatusAdapter.obj(false)
            .toJson(writer, customScalarAdapters, value.checkQRcode)
    }
}
