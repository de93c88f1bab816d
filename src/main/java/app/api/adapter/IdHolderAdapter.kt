/*
 * Converts the { id } object of CreateSchedule to the CreateSchedule value and back. fromJson
 * requires the id key, and toJson writes it back as a string.
 */
package app.api.adapter

import app.graphql.CreateSchedule
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads the { id } selection of CreateSchedule. CreateScheduleAdapter uses it through false.obj(),
 * which opens and closes the object.
 */
object IdHolderAdapter : Adapter<CreateSchedule> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSchedule {
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 stores the id string. Any other result ends the loop, and a repeated id
                // keeps the last value.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // With no id key, missingField throws, so a CreateSchedule is never built with a null id.
        return CreateSchedule(id = id ?: missingField(reader, "id"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSchedule) {
        writer.name("id")
        // Writes the pair only, with no braces, matching the form fromJson reads.
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    /**
     * The list position gives the branch index in fromJson.
     */
    val RESPONSE_NAMES = listOf("id")
}
