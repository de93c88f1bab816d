package app.api.adapter

import app.graphql.PictureUrl
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.util.json.JsonReader
import app.util.json.JsonWriter

object PictureUrlAdapter : Interceptor{

    private val RESPONSE_NAMES = listOf("pictureUrl")

    /**
     * pictureUrl is optional. An absent key and an explicit null both give a null field, and
     * throwMissingField is never called.
     */
    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PictureUrl {
        var pictureUrl = null as String?
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> pictureUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PictureUrl(
            pictureUrl = pictureUrl
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PictureUrl) {
        // The key is always written, even when the value is null.
        writer.name("pictureUrl")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.pictureUrl)
    }
}
