package app.api.adapter

import app.graphql.CurrentUser
import app.graphql.CurrentUserData
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField
import app.json.JsonReader
import app.json.JsonWriter

/**
 * Maps the single "currentUser" key to CurrentUserData. An absent key fails the read instead of
 * producing a partial object.
 */
object CurrentUserAdapter : Interceptor<CurrentUserData> {
    val responseNames: List<String> = listOf("currentUser")

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserData {
        var currentUser: CurrentUser? = null
        // Loops only while selectName returns index 0 of responseNames. If the key repeats, the
        // last value wins.
        while (reader.selectName(responseNames) == 0) {
            currentUser = Adapters.adapt(ScheduleAdapter, true).resolve(reader, customScalarAdapters)
        }
        return CurrentUserData(
            currentUser ?: throwMissingField(reader, "currentUser"),
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserData) {
        writer.name("currentUser")
        // Keep the adapter and flag identical to resolve so the written shape matches what is
        // read.
        Adapters.adapt(ScheduleAdapter, true)
            .dispatch(writer, customScalarAdapters, value.currentUser)
    }
}
