/*
 * Reads and writes the "currentUser" field of CurrentUserData, with ScheduleAdapter handling the
 * nested object through a buffered obj(true) wrapper. A response without the key throws through
 * missingField, so no CurrentUserData is built.
 */
package app.api.adapter

import com.apollographql.apollo.api.obj
import app.graphql.CurrentUser
import app.graphql.CurrentUserData
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CurrentUserAdapter : Adapter<CurrentUserData> {
    /**
     * Order matters here: selectName reports a name's position in this list, and the loop below
     * accepts only position 0.
     */
    val responseNames: List<String> = listOf("currentUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserData {
        var currentUser: CurrentUser? = null
        while (reader.selectName(responseNames) == 0) {
            currentUser = ScheduleAdapter.obj(true).fromJson(reader, customScalarAdapters)
        }
        return CurrentUserData(
            currentUser ?: missingField(reader, "currentUser"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserData) {
        writer.name("currentUser")
        ScheduleAdapter.obj(true)
            .toJson(writer, customScalarAdapters, value.currentUser)
    }
}
