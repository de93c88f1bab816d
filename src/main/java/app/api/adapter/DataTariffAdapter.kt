/*
 * Converts an object with a required data string and a required tariff enum to and from
 * AuthPackage. The tariff arrives as a raw string and is matched against the rawValue of each
 * Tariff2.ALL entry, and toJson writes rawValue back.
 */
package app.api.adapter

import app.graphql.AuthPackage
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.input.Tariff2
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter

object DataTariffAdapter : Adapter<AuthPackage> {

    private val RESPONSE_NAMES = listOf(
        "data",
        "tariff",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthPackage{
        var data: String? = null
        var tariff: Tariff2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> data = StringAdapter.fromJson(reader, customScalarAdapters)
                // A string that matches no rawValue, for example "zzz" when no entry has it, maps
                // to Tariff2.UNKNOWN__ rather than failing.
                1 -> tariff = reader.nextString()!!.let {t ->
                    Tariff2.ALL.firstOrNull { it.rawValue == t } ?: Tariff2.UNKNOWN__
                }
                else -> break
            }
        }
        // data is checked before tariff, so when both are absent missingField is called with data.
        return AuthPackage(
            data = data ?: missingField(reader, "data"),
            tariff = tariff ?: missingField(reader, "tariff")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthPackage){
        writer.name("data")
        StringAdapter.toJson(writer, customScalarAdapters, value.data)
        writer.name("tariff")
        value.tariff.let { writer.value(it.rawValue) }
    }
}
