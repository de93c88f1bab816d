package app.backend

import app.adapter2.DateTimeAdapter
import app.graphql.LoginMutation
import app.graphql.TwoFactorLoginMutation
import app.graphql.scalar.JSONObjectAdapter
import app.input.Date2
import app.input.InstantAdapter
import backend.BackendServer
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import com.bravenex.ralsarix.core.dto.Salutation
import com.bravenex.ralsarix.dto.AccountRegistrationData
import okhttp3.OkHttpClient
import okio.Buffer
import java.util.UUID

/** The backend replacement server (stubs/backend) for the backend tests, and clients of it built as the app builds its own. */
object TestBackend {
    val server: BackendServer by lazy { BackendServer().start().also { System.setProperty("backend.url", it.url) } }

    /**
     * A client of the app's endpoint, which the app's TenantHeaderInterceptor points at the server through backend.url. It
     * carries the token as the app's session does; each request body goes to [sent], and a [failure] is thrown before the
     * request leaves.
     */
    fun client(token: String? = null, failure: Exception? = null, sent: (String) -> Unit = {}): ApolloClient {
        server
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            sent(Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8())
            if (failure != null) throw failure
            val request = chain.request().newBuilder()
            if (token != null) request.header("Authorization", "Bearer $token")
            chain.proceed(request.build())
        }.addInterceptor(TenantHeaderInterceptor()).build()
        return ApolloClient.Builder().serverUrl("https://api.example/graphql/v1").okHttpClient(http)
            .addCustomScalarAdapter(InstantAdapter.type, DateTimeAdapter(1))
            .addCustomScalarAdapter(Date2.type, DateTimeAdapter(0))
            .addCustomScalarAdapter(JSONObjectAdapter.type, JSONObjectAdapter())
            .build()
    }

    /** A new account, registered, confirmed with its mailed code and logged in through the app's own calls; its access token. */
    suspend fun signIn(email: String = "u${UUID.randomUUID()}@example.org", password: String = "secret-1"): String {
        val account = BackendRepository2(client())
        account.registerAccount(
            AccountRegistrationData(null, Salutation.MRS, "Ann", "Lee", null, email, null, password, null, null, null, null, null, true, emptySet()),
            "push-1",
        )
        val validationCode = account.execute(LoginMutation(email, password, "push-1")).login.validationCode!!
        return account.execute(TwoFactorLoginMutation(email, server.lastCode(email)!!, validationCode)).twoFactorLogin.accessToken!!
    }
}
