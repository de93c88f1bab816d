/*
 * Maps the updateAppUser response object to UpdateAppUserData and passes the nested object to
 * PictureUrlAdapter through obj(). The updateAppUser key itself is required even though the
 * pictureUrl inside it may be null.
 */
package app.api.adapter

import app.graphql.PictureUrl
import app.graphql.UpdateAppUserData
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object UpdateAppUserAdapter2 : Adapter<UpdateAppUserData>{

    private val RESPONSE_NAMES = listOf("updateAppUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAppUserData{
        var updateAppUser = null as PictureUrl?
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> updateAppUser = PictureUrlAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField returns Nothing, so an absent updateAppUser throws here instead of
        // producing a value.
        return UpdateAppUserData(
            updateAppUser = updateAppUser ?: missingField(reader, "updateAppUser")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAppUserData){
        writer.name("updateAppUser")
        // obj() writes the braces around the single pictureUrl key that PictureUrlAdapter writes.
        PictureUrlAdapter.obj().toJson(writer, customScalarAdapters, value.updateAppUser)
    }
}
