package app.api.adapter

import app.graphql.AuthPackage
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.input.Tariff2
import app.ui3.throwMissingField
import app.util.json.JsonReader
import app.util.json.JsonWriter

object DataTariffAdapter : Interceptor {

    private val RESPONSE_NAMES = listOf(
        "data",
        "tariff",
    )

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthPackage{
        var data: String? = null
        var tariff: Tariff2? = null
        while (true) {
            // Branch 0 is data and branch 1 is tariff, matching the RESPONSE_NAMES order.
            // Reordering the list means reordering the branches.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> data = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null tariff fails at !!. A string matching no Tariff2 rawValue becomes
                // UNKNOWN__ rather than failing.
                1 -> tariff = reader.nextString()!!.let {t ->
                    Tariff2.ALL.firstOrNull { it.rawValue == t } ?: Tariff2.UNKNOWN__
                }
                else -> break
            }
        }
        return AuthPackage(
            data = data ?: throwMissingField(reader, "data"),
            tariff = tariff ?: throwMissingField(reader, "tariff")
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthPackage){
        writer.name("data")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.data)
        writer.name("tariff")
        // The unrecognised input string is not kept, so an UNKNOWN__ tariff cannot write it back.
        value.tariff.let { writer.value(it.rawValue) }
    }
}
