package app.api.adapter

import app.graphql.AddAsAdminData
import app.graphql.AddAsAdmin
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField
import app.json.JsonReader
import app.json.JsonWriter

/**
 * Holds the "addAsAdmin" object, read through UserAdapter. A missing key ends in
 * throwMissingField.
 */
object AddAsAdminAdapter : Interceptor<AddAsAdminData> {
    val responseNames: List<String> = listOf("addAsAdmin")

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddAsAdminData {
        var addAsAdmin: AddAsAdmin? = null
        // Loops while selectName returns 0. If the key appears twice, the last object wins.
        while (reader.selectName(responseNames) == 0) {
            addAsAdmin = Adapters.adapt(UserAdapter, true).resolve(reader, customScalarAdapters)
        }
        return AddAsAdminData(
            addAsAdmin ?: throwMissingField(reader, "addAsAdmin"),
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddAsAdminData) {
        writer.name("addAsAdmin")
        // Adapter and true flag must match resolve for the shapes to agree.
        Adapters.adapt(UserAdapter, true)
            .dispatch(writer, customScalarAdapters, value.addAsAdmin)
    }
}
