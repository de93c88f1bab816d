/*
 * Builds the registerAccount GraphQL operation from flat constructor arguments. serializeVariables
 * writes each argument as a JSON variable, document() passes them all to the server's register
 * field as one inline payload object, and adapter() reads the result. That result selects
 * __typename plus the accountFields fragment on AppUser. Required arguments are always written,
 * while Optional ones are written only when Present: Absent leaves the key out entirely and
 * Present(null) writes an explicit null. The writes follow the order of the variable list in the
 * document text.
 */
package app.graphql

import app.api.adapter.RegisterAdapter
import app.input.Date2
import app.input.Salutation2
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Each Optional field maps to an unmarked, nullable variable in d(). The plain fields map to variables
 * marked with !.
 */
data class RegisterAccountMutation(
    val title: Optional<String?>,
    val salutation: Salutation2,
    val firstName: String,
    val lastName: String,
    val birthdate: Optional<java.time.LocalDate?>,
    val email: String,
    val mobile: Optional<String?>,
    val password: String,
    val street: Optional<String?>,
    val postalCode: Optional<String?>,
    val city: Optional<String?>,
    val countryCode: Optional<String?>,
    val termsOfUseAccepted: Boolean,
    val notificationsAccepted: Optional<Boolean?> = Absent,
    val pushNotificationId: String,
    val language: String
) : Mutation<RegisterData> {
    /**
     * Returns the operation name registerAccount, while the server field called in document() is
     * register.
     */
    override fun name() = "registerAccount"

    /**
     * RegisterAdapter, wrapped as an object adapter, parses the reply's data object into
     * RegisterData.
     */
    override fun adapter() = RegisterAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // optional variables are only written when present
        if (title is Present) {
            writer.name("title")
            // present() unwraps the Optional. With title = Present(null) the output is "title":
            // null, and with Present("Dr") it is "title": "Dr".
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, title)
        }
        writer.name("salutation")
        // The enum is written as its rawValue string directly, without an adapter, so the JSON
        // value is exactly salutation.rawValue.
        writer.value(salutation.rawValue)
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, firstName)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, lastName)
        if (birthdate is Present) {
            writer.name("birthdate")
            // Relies on the adapter that customScalarAdapters holds for Date2.type to turn the
            // LocalDate into JSON. nullable() lets Present(null) be written as null, and present()
            // unwraps the Optional.
            customScalarAdapters.responseAdapterFor<java.time.LocalDate>(Date2.type).nullable().present().toJson(writer, customScalarAdapters, birthdate)
        }
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, email)
        if (mobile is Present) {
            writer.name("mobile")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, mobile)
        }
        writer.name("password")
        StringAdapter.toJson(writer, customScalarAdapters, password)
        if (street is Present) {
            writer.name("street")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, street)
        }
        if (postalCode is Present) {
            writer.name("postalCode")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, postalCode)
        }
        if (city is Present) {
            writer.name("city")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, city)
        }
        if (countryCode is Present) {
            writer.name("countryCode")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, countryCode)
        }
        writer.name("termsOfUseAccepted")
        BooleanAdapter.toJson(writer, customScalarAdapters, termsOfUseAccepted)
        // notificationsAccepted defaults to Absent in the constructor, so a caller that leaves it
        // out sends no notificationsAccepted key. The other Optionals have no default and must be
        // passed explicitly as Absent or Present.
        if (notificationsAccepted is Present) {
            writer.name("notificationsAccepted")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, notificationsAccepted)
        }
        writer.name("pushNotificationId")
        StringAdapter.toJson(writer, customScalarAdapters, pushNotificationId)
        writer.name("language")
        StringAdapter.toJson(writer, customScalarAdapters, language)
    }

    /**
     * Fixed hexadecimal identifier of this operation, returned unchanged.
     */
    override fun id() = "6c231bb6348d710f6f7490f99b1c103652bdcb9b92e4e5cea1b3d3ef94a9a537"

    /**
     * The variables are placed into one inline object argument of register, and the reply's shape
     * is fixed by the __typename plus accountFields selection, which is what RegisterAdapter
     * parses.
     */
    override fun document() = """mutation registerAccount(${'$'}title: String, ${'$'}salutation: Salutation!, ${'$'}firstName: String!, ${'$'}lastName: String!, ${'$'}birthdate: Date, ${'$'}email: String!, ${'$'}mobile: String, ${'$'}password: String!, ${'$'}street: String, ${'$'}postalCode: String, ${'$'}city: String, ${'$'}countryCode: String, ${'$'}termsOfUseAccepted: Boolean!, ${'$'}notificationsAccepted: Boolean, ${'$'}pushNotificationId: String!, ${'$'}language: String!) { register(payload: { title: ${'$'}title salutation: ${'$'}salutation firstName: ${'$'}firstName lastName: ${'$'}lastName birthdate: ${'$'}birthdate email: ${'$'}email mobile: ${'$'}mobile password: ${'$'}password street: ${'$'}street postalCode: ${'$'}postalCode city: ${'$'}city countryCode: ${'$'}countryCode termsOfUseAccepted: ${'$'}termsOfUseAccepted notificationsAccepted: ${'$'}notificationsAccepted pushNotificationId: ${'$'}pushNotificationId language: ${'$'}language } ) { __typename ...accountFields } }  fragment accountFields on AppUser { id title salutation firstName lastName gender birthdate email emailValidated mobile mobileValidated street city countryCode postalCode termsOfUseAccepted notificationsAccepted active pictureUrl }"""

    /**
     * Describes the root as a field named data of object type Mutation.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()

    companion object
}
