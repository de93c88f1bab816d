/*
 * Reads and writes a CheckQrCode. Its available flag may be null or absent, while tariff is
 * required and carried as the raw string of a Tariff2 constant.
 */
package app.api.adapter

import app.graphql.CheckQrCode
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.input.Tariff2
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.NullableBooleanAdapter

object CheckQrCodeStatusAdapter: Adapter<CheckQrCode> {
    private val RESPONSE_FIELDS = listOf(
        "available",
        "tariff",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckQrCode {
        // available stays null when its key is absent, and no error is raised for it; only tariff
        // goes through missingField.
        var available: Boolean? = null
        var tariff: Tariff2? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> available = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    // The lookup scans Tariff2.entries in order, compares each rawValue with the
                    // string read, and takes the first match.
                    val rawValue = reader.nextString()!!
                    // Raw values without a matching constant map to UNKNOWN__
                    tariff = Tariff2.entries.find { it.rawValue == rawValue } ?: Tariff2.UNKNOWN__
                }
                else -> break
            }
        }
        return CheckQrCode(
            available,
            if (null == tariff) missingField(reader, "tariff") else tariff
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckQrCode) {
        writer.name("available")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.available)
        writer.name("tariff")
        // Writes the constant's rawValue, so a tariff that matched a constant on reading is
        // written back as the same string.
        writer.value(value.tariff.rawValue)
    }
}
