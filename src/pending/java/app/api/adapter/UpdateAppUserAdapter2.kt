package app.api.adapter

import app.graphql.PictureUrl
import app.graphql.UpdateAppUserData
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField
import app.util.json.JsonReader
import app.util.json.JsonWriter

/**
 * Parses the updateAppUser result. The nested object holds only pictureUrl, read and written by
 * PictureUrlAdapter.
 */
object UpdateAppUserAdapter2 : Interceptor{

    private val RESPONSE_NAMES = listOf("updateAppUser")

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAppUserData{
        var updateAppUser = null as PictureUrl?
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> updateAppUser = Adapters.obj(PictureUrlAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The wrapper field is required even though the pictureUrl inside it may be null.
        return UpdateAppUserData(
            updateAppUser = updateAppUser ?: throwMissingField(reader, "updateAppUser")
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAppUserData){
        writer.name("updateAppUser")
        Adapters.obj(PictureUrlAdapter).toJson(writer, customScalarAdapters, value.updateAppUser)
    }
}
