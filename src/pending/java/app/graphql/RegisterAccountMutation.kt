package app.graphql

import app.api.adapter.RegisterAdapter
import app.input.Date2
import app.input.Salutation2
import app.ui3.o7_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.y_2
import app.graphql.model.z_2
import h7.f_2

/**
 * Each o7_2 field maps to an unmarked, nullable variable in d(). The plain fields map to variables
 * marked with !.
 */
data class RegisterAccountMutation(
    val title: o7_2<String?>,
    val salutation: Salutation2,
    val firstName: String,
    val lastName: String,
    val birthdate: o7_2<Date2?>,
    val email: String,
    val mobile: o7_2<String?>,
    val password: String,
    val street: o7_2<String?>,
    val postalCode: o7_2<String?>,
    val city: o7_2<String?>,
    val countryCode: o7_2<String?>,
    val termsOfUseAccepted: Boolean,
    val notificationsAccepted: o7_2<Boolean?> = y_2.a,
    val pushNotificationId: String,
    val language: String
) : t_2 {
    /**
     * The operation is named registerAccount, but the root field it calls in d() is register.
     */
    override fun a() = "registerAccount"

    override fun b() = c_2.c(
        RegisterAdapter, 
        false
    )

    override fun e(writer: f_2, customScalarAdapters: j_2) {
        // optional variables are only written when present
        if (title is z_2) {
            writer.k0("title")
            c_2.d(c_2.i).d(writer, customScalarAdapters, title)
        }
        writer.k0("salutation")
        // Salutation is written as its rawValue string rather than through an adapter. rawValue
        // must therefore match a value of the Salutation enum declared by $salutation.
        writer.K(salutation.rawValue)
        writer.k0("firstName")
        c_2.a.b(writer, customScalarAdapters, firstName)
        writer.k0("lastName")
        c_2.a.b(writer, customScalarAdapters, lastName)
        if (birthdate is z_2) {
            writer.k0("birthdate")
            // Birthdate is the only field that goes through the custom scalar adapter that
            // customScalarAdapters holds for Date2.type.
            c_2.d(c_2.b(customScalarAdapters.e(Date2.type))).d(writer, customScalarAdapters, birthdate)
        }
        writer.k0("email")
        c_2.a.b(writer, customScalarAdapters, email)
        if (mobile is z_2) {
            writer.k0("mobile")
            c_2.d(c_2.i).d(writer, customScalarAdapters, mobile)
        }
        writer.k0("password")
        c_2.a.b(writer, customScalarAdapters, password)
        if (street is z_2) {
            writer.k0("street")
            c_2.d(c_2.i).d(writer, customScalarAdapters, street)
        }
        if (postalCode is z_2) {
            writer.k0("postalCode")
            c_2.d(c_2.i).d(writer, customScalarAdapters, postalCode)
        }
        if (city is z_2) {
            writer.k0("city")
            c_2.d(c_2.i).d(writer, customScalarAdapters, city)
        }
        if (countryCode is z_2) {
            writer.k0("countryCode")
            c_2.d(c_2.i).d(writer, customScalarAdapters, countryCode)
        }
        writer.k0("termsOfUseAccepted")
        // This is non-null Boolean! in d(), so it is always written, even when false.
        c_2.f.b(writer, customScalarAdapters, termsOfUseAccepted)
        if (notificationsAccepted is z_2) {
            writer.k0("notificationsAccepted")
            c_2.d(c_2.l).d(writer, customScalarAdapters, notificationsAccepted)
        }
        writer.k0("pushNotificationId")
        c_2.a.b(writer, customScalarAdapters, pushNotificationId)
        writer.k0("language")
        c_2.a.b(writer, customScalarAdapters, language)
    }

    override fun c() = "6c231bb6348d710f6f7490f99b1c103652bdcb9b92e4e5cea1b3d3ef94a9a537"

    /**
     * The variables appear in the same order that e() writes them. Only the unmarked ones can be
     * left out of the variables. The response is __typename plus the accountFields fragment on
     * AppUser.
     */
    override fun d() = """mutation registerAccount(${'$'}title: String, ${'$'}salutation: Salutation!, ${'$'}firstName: String!, ${'$'}lastName: String!, ${'$'}birthdate: Date, ${'$'}email: String!, ${'$'}mobile: String, ${'$'}password: String!, ${'$'}street: String, ${'$'}postalCode: String, ${'$'}city: String, ${'$'}countryCode: String, ${'$'}termsOfUseAccepted: Boolean!, ${'$'}notificationsAccepted: Boolean, ${'$'}pushNotificationId: String!, ${'$'}language: String!) { register(payload: { title: ${'$'}title salutation: ${'$'}salutation firstName: ${'$'}firstName lastName: ${'$'}lastName birthdate: ${'$'}birthdate email: ${'$'}email mobile: ${'$'}mobile password: ${'$'}password street: ${'$'}street postalCode: ${'$'}postalCode city: ${'$'}city countryCode: ${'$'}countryCode termsOfUseAccepted: ${'$'}termsOfUseAccepted notificationsAccepted: ${'$'}notificationsAccepted pushNotificationId: ${'$'}pushNotificationId language: ${'$'}language } ) { __typename ...accountFields } }  fragment accountFields on AppUser { id title salutation firstName lastName gender birthdate email emailValidated mobile mobileValidated street city countryCode postalCode termsOfUseAccepted notificationsAccepted active pictureUrl }"""

    companion object
}
