/*
 * Wraps an Apollo GraphQL client with suspend functions for email checks, reset codes, password
 * resets, account registration and token refresh. Each public call builds a generated query or
 * mutation and sends it through execute (mutations) or executeCall (queries). Both pass the
 * response to globalReactions, which returns the payload or throws a typed exception. Callers then
 * cast that payload to the operation's concrete data class and read one field. The class holds no
 * state of its own besides the injected client.
 */
package app.backend

import android.os.Build
import app.graphql.CheckEmailData
import app.graphql.CheckEmailQuery
import app.graphql.GetPasswordResetCodeData
import app.graphql.GetPasswordResetCodeMutation
import app.graphql.RefreshAuthTokenMutation
import app.graphql.RegisterAccountMutation
import app.graphql.RequestPasswordResetMutation
import app.graphql.ResendCodeMutation
import app.graphql.ResetPasswordByCodeData
import app.graphql.ResetPasswordByCodeMutation
import app.graphql.ResetPasswordData
import app.graphql.TokenData
import app.graphql.ValidationRulesData
import app.graphql.ValidationRulesQuery
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Operation.Data
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.Mutation
import app.input.DeviceModeEnum
import app.input.RefreshInput
import app.input.Salutation2
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.dto.BackendValidations
import com.bravenex.ralsarix.core.dto.Salutation
import com.bravenex.ralsarix.dto.AccountRegistrationData
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.ralsarix.network.exception.NetworkException
import com.bravenex.ralsarix.network.exception.NetworkTimeoutException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.Locale

class BackendRepository2(private val api: ApolloClient) {

    suspend fun fetchStatus(email: String): Boolean {
        // Returns the server's availability flag for the address; a payload of another type would
        // fail this cast with ClassCastException.
        val data = executeCall(CheckEmailQuery(email)) as CheckEmailData
        return data.checkEmail.available
    }

    suspend fun fetchCredentials(
        email: String,
        pin: String
    ): String {
        // Sends the email and pin in a GetPasswordResetCodeMutation and returns the code string
        // from its payload.
        val data = execute(GetPasswordResetCodeMutation(
            email, pin)) as GetPasswordResetCodeData


        return data.getPasswordResetCode.code
    }

    /**
     * Because of erasure, the cast to D is not checked at runtime, so a type mismatch surfaces
     * only where the caller casts the result to a concrete class.
     */
    suspend fun <D : Mutation.Data> execute(request: Mutation<D>): D {
        val response = api.mutation(request).execute()
        @Suppress("UNCHECKED_CAST")
        return globalReactions(response) as D
    }

    /**
     * Same error handling as execute, but for a Query instead of a Mutation.
     */
    suspend fun executeCall(query: Query<*>): Data {
        val response = api.query(query).execute()
        return globalReactions(response)
    }

    /**
     * Any non-null data is returned as is, even when the response also carries GraphQL errors.
     * Without data, a missing exception means the server answered with errors, which are wrapped
     * in BackendApiException (an empty list if errors is null). An HTTP failure also becomes a
     * BackendApiException.
     */
    private fun globalReactions(response: ApolloResponse<*>): Data {
        val exception = response.exception
        return response.data ?: when {
            exception == null -> throw BackendApiException(response.errors ?: emptyList())
            exception is ApolloHttpException -> throw BackendApiException(exception)
            exception is ApolloNetworkException -> when {
                // A timeout cause becomes NetworkTimeoutException, and other transport failures
                // become NetworkException; SocketTimeoutException is itself an
                // InterruptedIOException, so either check matches it. Any other exception type is
                // rethrown unchanged.
                exception.cause is SocketTimeoutException ||
                        exception.cause is InterruptedIOException -> throw NetworkTimeoutException(
                    exception
                )
                else -> throw NetworkException(exception)
            }
            else -> throw exception
        }
    }

    suspend fun getValidations(): BackendValidations {
        val validations = executeCall(ValidationRulesQuery()) as ValidationRulesData
        // Copies the twelve rule fields into BackendValidations as positional arguments, so their
        // order must match the constructor or rules would be misassigned.
        return validations.validationRules.let {
            BackendValidations(
                it.city,
                it.countryCode,
                it.department,
                it.email,
                it.firstName,
                it.function,
                it.lastName,
                it.mobile,
                it.phone,
                it.postalCode,
                it.street,
                it.title
            )
        }
    }

    suspend fun registerDevice(
        accessUserId: AccessUserId,
        refreshToken: String,
        mode: String?
    ): String {
        // Looked up but not sent with the refresh input
        DeviceModeEnum.Companion
        val osVersion: String = Build.VERSION.RELEASE
        // With a mode, it is sent as a present value together with the device language, and the
        // early return skips the branch below.
        mode?.let {
            val mutation = RefreshAuthTokenMutation(
                accessUserId.value,
                refreshToken,
                RefreshInput(
                    mode.toApolloOptional(),
                    language = Locale.getDefault().language?.let { Present(it) } ?: Absent
                )
            )

            return (execute(mutation) as TokenData).token.accessToken
        }
        // Without a mode, the mode field stays Absent and only the language is sent; both paths
        // return the new access token from the payload.
        val mutation = RefreshAuthTokenMutation(
            accessUserId.value,
            refreshToken,
            RefreshInput(Absent, language = Locale.getDefault().language.toApolloOptional())
        )

        return (execute(mutation) as TokenData).token.accessToken
    }

    suspend fun registerAccount(
        data: AccountRegistrationData,
        mode: String
    ) {
        // Empty values become Absent rather than empty strings: title when null or empty, and
        // mobile, postal code, city and country code when null or blank. The street is sent only
        // when both name and number are non-blank, joined with a space; for example, "Main St" and
        // "5" give "Main St 5".
        val mutation = RegisterAccountMutation(
            title = (if (data.title.isNullOrEmpty()) null else data.title).toApolloOptional(),
            salutation = when (data.salutation) {
                Salutation.MR -> Salutation2.mr
                Salutation.MRS -> Salutation2.mrs
                // A null salutation is sent as other.
                Salutation.OTHER, null -> Salutation2.other
            },
            firstName = data.firstName,
            lastName = data.lastName,
            birthdate = data.birthdate.toApolloOptional(),
            email = data.email,
            mobile = data.mobile?.takeUnless { it.isBlank() }.toApolloOptional(),
            password = data.password,
            street = if (data.streetName.isNullOrBlank() || data.streetNumber.isNullOrBlank()) {
                Absent
            } else {
                "${data.streetName} ${data.streetNumber}".toApolloOptional()
            },
            postalCode = data.postalCode?.takeUnless { it.isBlank() }.toApolloOptional(),
            city = data.city?.takeUnless { it.isBlank() }.toApolloOptional(),
            countryCode = data.country?.isoCode?.takeUnless { it.isBlank() }.toApolloOptional(),
            termsOfUseAccepted = data.termsOfUseAccepted,
            language = Locale.getDefault().language,
            pushNotificationId = mode
        )

        // The response data is discarded; a failure still surfaces as an exception from
        // globalReactions.
        execute(mutation)
    }

    // Absent for null, otherwise the value wrapped as present
    private fun <T : Any> T?.toApolloOptional(): Optional<T> =
        if (this == null) Absent else Present(this)

    suspend fun confirmEmail(email: String) : app.graphql.ResetPassword {
        // Returns the resetPassword object from the RequestPasswordResetMutation payload.
        return (execute(RequestPasswordResetMutation(email)) as ResetPasswordData).resetPassword
    }

    suspend fun changePassword(email: String, validationCode: String) {
        // The result is ignored, so only a thrown exception reports failure.
        execute(ResendCodeMutation(email, validationCode))
    }

    suspend fun requestPasswordReset(email: String, validationCode: String, password: String) : Boolean {
        // Returns the server's boolean result for the reset that uses the email, code and new
        // password.
        return (execute(ResetPasswordByCodeMutation(email, validationCode, password)) as ResetPasswordByCodeData).resetPasswordByCode
    }
}
