/*
 * Defines the updateAccountPicture mutation, which sets the app user's pictureUrl through
 * updateAppUser and selects pictureUrl back. The single String! variable is written in
 * serializeVariables. UpdateAppUserAdapter2 parses the reply into UpdateAppUserData, whose
 * updateAppUser field carries the returned URL.
 */
package app.graphql

import app.api.adapter.UpdateAppUserAdapter2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

data class UpdateAccountPictureMutation(
    val pictureUrl: String
) : Mutation<UpdateAppUserData> {
    companion object Companion {
        val OPERATION_ID = "90a3ae2c2dbbccb10745cc1a7e80356f7fac707d61c89030b856a12668ada8ef"
        val OPERATION_NAME = "updateAccountPicture"
        val QUERY_DOCUMENT =
            "mutation updateAccountPicture(\$pictureUrl: String!) { updateAppUser(payload: { pictureUrl: \$pictureUrl } ) { pictureUrl } }"
    }
    
    override fun id(): String = OPERATION_ID
    
    override fun name(): String = OPERATION_NAME
    
    override fun adapter(): com.apollographql.apollo.api.Adapter<UpdateAppUserData> = UpdateAppUserAdapter2.obj(false)
    
    override fun document(): String = QUERY_DOCUMENT
    
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("pictureUrl")
        val adapter = StringAdapter
        adapter.toJson(writer, customScalarAdapters, this.pictureUrl)
    }

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()
}
