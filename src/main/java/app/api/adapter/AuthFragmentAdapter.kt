/*
 * Builds an UpdateAppUser from one JSON object in two passes: a scan that keeps only __typename,
 * then a rewind so AccountFieldsAdapter reads the same object from its start into accountFields.
 * toJson writes __typename and then lets AccountFieldsAdapter add its fields to the same open
 * object, so no nested object is written.
 */
package app.api.adapter

import com.apollographql.apollo.api.StringAdapter
import app.device.AccountFieldsAdapter
import app.graphql.UpdateAppUser
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object AuthFragmentAdapter : Adapter<UpdateAppUser> {

    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAppUser{
        var typename = null as String?
        while (true) {
            // selectName skips keys not in RESPONSE_NAMES and reports the end of the object, which
            // ends the loop; a repeated __typename overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Goes back to the start of the object, so AccountFieldsAdapter reads all of its keys.
        reader.rewind()
        // The reader must be able to rewind, as the buffered reader from obj(true) can, or
        // AccountFieldsAdapter finds no keys left.
        val accountFields =  AccountFieldsAdapter.fromJson(reader, customScalarAdapters)

        // __typename is checked only after AccountFieldsAdapter returns, so a failure inside it
        // surfaces first.
        return UpdateAppUser(
            typename = typename ?: missingField(reader, "__typename"),
            accountFields = accountFields
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAppUser){
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        AccountFieldsAdapter.toJson(writer, customScalarAdapters, value.accountFields)
    }
}
