/*
 * Builds request bodies and parses responses for the account mutations and the account query
 * through their generated Apollo code. The Date scalar is registered so birthdates go in and out
 * as LocalDate. request renders the full JSON request, and the tests look for the expected
 * variables text in it; respond parses a canned response so the checks can read the data or the
 * exception. The one AppUser object in user serves as the account in every response, so its fields
 * cover what the account fragment requires.
 */
package app.graphql

import app.input.Date2
import app.input.Salutation2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.composeJsonRequest
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.parseResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** Log-in, two-factor log-in and account loading through the operations' own adapters. */
@RunWith(RobolectricTestRunner::class)
class AccountOperationsTest {

    /** The Date scalar as the client registers it: ISO dates. */
    private val scalars = CustomScalarAdapters.Builder().add(Date2.type, object : Adapter<LocalDate> {
        // Parses the JSON string as an ISO date, e.g. "1990-04-02" becomes 2 April 1990; a string
        // in any other form makes parse throw.
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = LocalDate.parse(reader.nextString())
        // LocalDate.toString gives the ISO form, so 31 January 1985 goes out as "1985-01-31".
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalDate) {
            writer.value(value.toString())
        }
    }).build()

    /**
     * Writes the whole request, variables included, into a buffer and returns it as text; the
     * scalar adapters are needed to write Date variables.
     */
    private fun request(operation: Operation<*>): String =
        Buffer().also { operation.composeJsonRequest(BufferedSinkJsonWriter(it), scalars) }.readUtf8()

    /**
     * Generic over the data type, so each test gets the operation's own data class back.
     */
    private fun <D : Operation.Data> respond(operation: Operation<D>, json: String) =
        operation.parseResponse(BufferedSourceJsonReader(Buffer().writeUtf8(json)), customScalarAdapters = scalars)

    /**
     * The keys and types here are what the account fragment reads; salutation mrs and birthdate
     * 1990-04-02 are checked after parsing.
     */
    private val user = """{"__typename":"AppUser","id":"u-1","title":null,"salutation":"mrs","firstName":"Ann","lastName":"Lee",
        "gender":"female","birthdate":"1990-04-02","email":"ann@example.org","emailValidated":true,"mobile":null,
        "mobileValidated":false,"street":null,"city":"Essen","countryCode":"DE","postalCode":null,"termsOfUseAccepted":true,
        "notificationsAccepted":null,"active":true,"pictureUrl":null}"""

    @Test
    fun loginSendsTheCredentialsAndReadsTokensAndAccount() {
        val mutation = LoginMutation("ann@example.org", "secret", "push-1")
        val body = request(mutation)
        // The body is passed as the assertion message, so a failure shows what was actually sent.
        assertTrue(body, body.contains("\"variables\":{\"email\":\"ann@example.org\",\"password\":\"secret\",\"notificationToken\":\"push-1\"}"))

        val login = respond(mutation, """{"data":{"login":{"accessToken":"a","refreshToken":"r","validationCode":null,"user":$user}}}""")
            .data!!.login
        assertEquals("a", login.accessToken)
        // The account fields are reached through the fragment on the user, which is nullable in
        // the login result.
        val account = login.user!!.accountFields
        assertEquals(Salutation2.mrs, account.salutation)
        assertEquals(LocalDate.of(1990, 4, 2), account.birthdate)
        assertEquals("ann@example.org", account.email)
    }

    @Test
    fun aLoginThatNeedsASecondFactorHasNoTokens() {
        // With tokens and user null but a validation code present, the response still parses; that
        // code is what the two-factor mutation sends back.
        val login = respond(LoginMutation("ann@example.org", "secret", "push-1"),
            """{"data":{"login":{"accessToken":null,"refreshToken":null,"validationCode":"v-9","user":null}}}""").data!!.login
        assertNull(login.accessToken)
        assertEquals("v-9", login.validationCode)
    }

    @Test
    fun twoFactorLoginSendsThePinWithTheValidationCode() {
        val body = request(TwoFactorLoginMutation("ann@example.org", "123456", "v-9"))
        assertTrue(body, body.contains("\"variables\":{\"email\":\"ann@example.org\",\"pin\":\"123456\",\"validationCode\":\"v-9\"}"))
    }

    @Test
    fun loadAccountNeedsTheRequiredAccountFields() {
        val loaded = respond(LoadAccountQuery(), """{"data":{"currentUser":$user}}""")
        assertNull(loaded.exception)
        // An AppUser holding only a typename and an id lacks the required account fields, so
        // parsing fails and the response carries an exception.
        assertNotNull(respond(LoadAccountQuery(), """{"data":{"currentUser":{"__typename":"AppUser","id":"u-1"}}}""").exception)
    }

    @Test
    fun registerAccountSendsOnlyThePresentOptionalFields() {
        // Absent leaves a variable out of the request, while Present writes its value.
        val absent = com.apollographql.apollo.api.Optional.Absent
        val present = { v: Any -> com.apollographql.apollo.api.Optional.Present(v) }
        // The lambda's Present is typed with Any, so city needs a cast to the optional type its
        // parameter takes.
        val mutation = RegisterAccountMutation(
            title = absent, salutation = Salutation2.mr, firstName = "Ben", lastName = "Roe",
            birthdate = com.apollographql.apollo.api.Optional.Present(LocalDate.of(1985, 1, 31)), email = "ben@example.org",
            mobile = absent, password = "pw", street = absent, postalCode = absent, city = present("Essen") as com.apollographql.apollo.api.Optional<String?>,
            countryCode = absent, termsOfUseAccepted = true, pushNotificationId = "push-2", language = "de",
        )
        val body = request(mutation)
        assertTrue(body, body.contains("\"salutation\":\"mr\""))
        assertTrue(body, body.contains("\"birthdate\":\"1985-01-31\""))
        assertTrue(body, body.contains("\"city\":\"Essen\""))
        // The Absent title and mobile produce no key at all in the body, not a null.
        assertTrue(body, !body.contains("\"title\"") && !body.contains("\"mobile\""))

        val registered = respond(mutation, """{"data":{"register":$user}}""").data!!.register
        // register returns the account object, and its typename and fragment fields are read the
        // same way as the login user's.
        assertEquals("AppUser", registered.typename)
        assertEquals("Lee", registered.accountFields.lastName)
    }

    @Test
    fun changePasswordSendsBothPasswordsAndReadsTheAccount() {
        val mutation = ChangePasswordMutation("old-pw", "new-pw")
        assertTrue(request(mutation).contains("\"variables\":{\"oldPassword\":\"old-pw\",\"newPassword\":\"new-pw\"}"))
        // The returned account parses without an exception, so changePassword reads the same user
        // fields.
        assertNull(respond(mutation, """{"data":{"changePassword":$user}}""").exception)
    }

    @Test
    fun refreshAuthTokenSendsTheDeviceInfoWithOnlyThePresentFields() {
        // Only the language is given; the push notification id is Absent.
        val info = app.input.RefreshInput(pushNotificationId = com.apollographql.apollo.api.Optional.Absent,
            language = com.apollographql.apollo.api.Optional.Present("de"))
        val body = request(RefreshAuthTokenMutation("u-1", "refresh-1", info))
        assertTrue(body, body.contains("\"userId\":\"u-1\",\"refreshToken\":\"refresh-1\""))
        // appVersion and mobileOS appear in the body although the test passes neither, so
        // RefreshInput or the mutation supplies them.
        assertTrue(body, body.contains("\"appVersion\":\"1.12.1\",\"mobileOS\":\"android\""))
        assertTrue(body, body.contains("\"language\":\"de\"") && !body.contains("pushNotificationId"))
    }
}
