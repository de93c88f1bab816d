/*
 * Represents the login mutation: email, password and a notification token go out as three string
 * variables. The server answers with access and refresh tokens, a validation code and the user's
 * account fields. The companion provides the operation name, identifier and document,
 * serializeVariables writes the three variables, and LoginAdapter turns the response into
 * LoginData.
 */
package app.graphql

import app.api.adapter.LoginAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class LoginMutation(
    val email: String,
    val password: String,
    val notificationToken: String,
) : Mutation<LoginData> {

    companion object {

        val name: String = "login"
        val id: String = "2ab3ca35e25f7ebf4ae5768b9a1940bfd834fc1cf7dd0062e51369e3a6a789db"

        /**
         * The three variables are assembled inline into the login payload object, with
         * $notificationToken placed under pushNotificationId; user also selects __typename
         * alongside the accountFields fragment.
         */
        val document: String = "mutation ${name}(\$email: String!, \$password: String!, \$notificationToken: String!) { login(payload: { email: \$email password: \$password pushNotificationId: \$notificationToken } ) { accessToken refreshToken validationCode user { __typename ...accountFields } } }  fragment accountFields on AppUser { id title salutation firstName lastName gender birthdate email emailValidated mobile mobileValidated street city countryCode postalCode termsOfUseAccepted notificationsAccepted active pictureUrl }"
    }

    override fun name(): String = Companion.name

    override fun id(): String = Companion.id

    override fun document(): String = Companion.document

    override fun adapter(): Adapter<LoginData> = LoginAdapter.obj()

    /**
     * Keys are written in declaration order and must equal the variable names in the document.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, email)

        writer.name("password")
        StringAdapter.toJson(writer, customScalarAdapters, password)

        writer.name("notificationToken")
        StringAdapter.toJson(writer, customScalarAdapters, notificationToken)
    }

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()
}
