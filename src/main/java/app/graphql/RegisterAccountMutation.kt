package app.graphql

import app.api.adapter.RegisterAdapter
import app.input.Date2
import app.input.Salutation2
import com.apollographql.apollo.api.Optional as o7_2
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters as j_2
import com.apollographql.apollo.api.Mutation as t_2
import com.apollographql.apollo.api.Optional.Absent as y_2
import com.apollographql.apollo.api.Optional.Present as z_2
import com.apollographql.apollo.api.json.JsonWriter as f_2

/**
 * Each o7_2 field maps to an unmarked, nullable variable in d(). The plain fields map to variables
 * marked with !.
 */
data class RegisterAccountMutation(
    val title: o7_2<String?>,
    val salutation: Salutation2,
    val firstName: String,
    val lastName: String,
    val birthdate: o7_2<java.time.LocalDate?>,
    val email: String,
    val mobile: o7_2<String?>,
    val password: String,
    val street: o7_2<String?>,
    val postalCode: o7_2<String?>,
    val city: o7_2<String?>,
    val countryCode: o7_2<String?>,
    val termsOfUseAccepted: Boolean,
    val notificationsAccepted: o7_2<Boolean?> = y_2,
    val pushNotificationId: String,
    val language: String
) : t_2<RegisterData> {
    /**
     * The operation is named registerAccount, but the root field it calls in d() is register.
     */
    override fun name() = "registerAccount"

    override fun adapter() = RegisterAdapter.obj(false)

    override fun serializeVariables(writer: f_2, customScalarAdapters: j_2, withDefaultValues: Boolean) {
        // optional variables are only written when present
        if (title is z_2) {
            writer.name("title")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, title)
        }
        writer.name("salutation")
        // Salutation is written as its rawValue string rather than through an adapter. rawValue
        // must therefore match a value of the Salutation enum declared by $salutation.
        writer.value(salutation.rawValue)
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, firstName)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, lastName)
        if (birthdate is z_2) {
            writer.name("birthdate")
            // Birthdate is the only field that goes through the custom scalar adapter that
            // customScalarAdapters holds for Date2.type.
            customScalarAdapters.responseAdapterFor<java.time.LocalDate>(Date2.type).nullable().present().toJson(writer, customScalarAdapters, birthdate)
        }
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, email)
        if (mobile is z_2) {
            writer.name("mobile")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, mobile)
        }
        writer.name("password")
        StringAdapter.toJson(writer, customScalarAdapters, password)
        if (street is z_2) {
            writer.name("street")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, street)
        }
        if (postalCode is z_2) {
            writer.name("postalCode")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, postalCode)
        }
        if (city is z_2) {
            writer.name("city")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, city)
        }
        if (countryCode is z_2) {
            writer.name("countryCode")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, countryCode)
        }
        writer.name("termsOfUseAccepted")
        // This is non-null Boolean! in d(), so it is always written, even when false.
        BooleanAdapter.toJson(writer, customScalarAdapters, termsOfUseAccepted)
        if (notificationsAccepted is z_2) {
            writer.name("notificationsAccepted")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, notificationsAccepted)
        }
        writer.name("pushNotificationId")
        StringAdapter.toJson(writer, customScalarAdapters, pushNotificationId)
        writer.name("language")
        StringAdapter.toJson(writer, customScalarAdapters, language)
    }

    override fun id() = "6c231bb6348d710f6f7490f99b1c103652bdcb9b92e4e5cea1b3d3ef94a9a537"

    /**
     * The variables appear in the same order that e() writes them. Only the unmarked ones can be
     * left out of the variables. The response is __typename plus the accountFields fragment on
     * AppUser.
     */
    override fun document() = """mutation registerAccount(${'$'}title: String, ${'$'}salutation: Salutation!, ${'$'}firstName: String!, ${'$'}lastName: String!, ${'$'}birthdate: Date, ${'$'}email: String!, ${'$'}mobile: String, ${'$'}password: String!, ${'$'}street: String, ${'$'}postalCode: String, ${'$'}city: String, ${'$'}countryCode: String, ${'$'}termsOfUseAccepted: Boolean!, ${'$'}notificationsAccepted: Boolean, ${'$'}pushNotificationId: String!, ${'$'}language: String!) { register(payload: { title: ${'$'}title salutation: ${'$'}salutation firstName: ${'$'}firstName lastName: ${'$'}lastName birthdate: ${'$'}birthdate email: ${'$'}email mobile: ${'$'}mobile password: ${'$'}password street: ${'$'}street postalCode: ${'$'}postalCode city: ${'$'}city countryCode: ${'$'}countryCode termsOfUseAccepted: ${'$'}termsOfUseAccepted notificationsAccepted: ${'$'}notificationsAccepted pushNotificationId: ${'$'}pushNotificationId language: ${'$'}language } ) { __typename ...accountFields } }  fragment accountFields on AppUser { id title salutation firstName lastName gender birthdate email emailValidated mobile mobileValidated street city countryCode postalCode termsOfUseAccepted notificationsAccepted active pictureUrl }"""

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Mutation").build()).build()

    companion object
}
