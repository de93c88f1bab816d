/*
 * Reads and writes an object whose only key, pictureUrl, is an optional string, giving the
 * PictureUrl that UpdateAppUserAdapter2 nests under updateAppUser. An absent or null pictureUrl
 * reads as null, and toJson always writes the key, with JSON null when the value is null.
 */
package app.api.adapter

import app.graphql.PictureUrl
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.NullableStringAdapter

object PictureUrlAdapter : Adapter<PictureUrl>{

    private val RESPONSE_NAMES = listOf("pictureUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PictureUrl {
        var pictureUrl = null as String?
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If pictureUrl appears twice, the last value read is kept.
                0 -> pictureUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PictureUrl(
            pictureUrl = pictureUrl
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PictureUrl) {
        writer.name("pictureUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.pictureUrl)
    }
}
