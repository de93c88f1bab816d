/*
 * Checks how ErrorMessageResolver turns exceptions into DisplayableError texts drawn from string
 * resources, referenced here by numeric id. mapException gives a message or null for an exception,
 * and resolveErrorMessage and getErrorMessageOr add fallbacks where it gives none. Lock errors are
 * keyed by module and code together, backend errors by the code extension of their GraphQL error,
 * Apollo errors by their cause and bridge errors by their numeric code.
 */
package app.errors

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.camera.DisplayableError
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.exception.ApolloNetworkException
import com.bravenex.ralsarix.core.bridge.BridgeCommandException
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.ralsarix.network.exception.NetworkException
import com.bravenex.xlockprotocol.exception.XLException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorMessageResolverTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val resolver = ErrorMessageResolver(context)

    /**
     * Wraps the resource text in a DisplayableError built from that one argument, which is the
     * shape the resolver's single-text results have.
     */
    private fun text(id: Int) = DisplayableError(context.getString(id))

    /**
     * Builds the exception from one GraphQL error whose extensions hold the given code under the
     * key "code".
     */
    private fun backendError(code: String) =
        BackendApiException(listOf(Error.Builder("failed").putExtension("code", code).build()))

    @Test
    fun lockErrorsNeedModuleAndCodeToMatch() {
        assertEquals(text(2131821070), resolver.mapException(XLException("x", 16387, 906)))
        // Module 16387 gives one text with code 906 and another with code 6, and code 906 under
        // module 16386 gives a third, so neither number alone picks the message.
        assertEquals(text(2131823072), resolver.mapException(XLException("x", 16387, 6)))
        assertEquals(text(2131822002), resolver.mapException(XLException("x", 16386, 906)))
        // an unknown pair still gets a message
        assertEquals(text(2131822917), resolver.mapException(XLException("x", 16386, 6)))
    }

    @Test
    fun backendErrorCodesAndUnmappedCodesFallBackToTheGenericMessage() {
        assertEquals(text(2131823039), resolver.resolveErrorMessage(backendError("USER_ALREADY_INVITED")))
        assertEquals(text(2131820958), resolver.resolveErrorMessage(backendError("CODE_EXPIRED")))
        // An unlisted code maps to null here; resolveErrorMessage on the next line replaces that
        // null with the generic message.
        assertNull(resolver.mapException(backendError("SOMETHING_ELSE")))
        assertEquals(resolver.getGenericErrorMessage(), resolver.resolveErrorMessage(backendError("SOMETHING_ELSE")))
    }

    @Test
    fun apolloErrorsAreMappedThroughTheirCauseAndOthersGetTheFallback() {
        val wrapped = ApolloNetworkException("offline", NetworkException(RuntimeException()))
        // The message comes from the NetworkException cause; with no cause, the mapping is null.
        assertEquals(text(2131822958), resolver.mapException(wrapped))
        assertNull(resolver.mapException(ApolloNetworkException("offline", null)))
        assertEquals(text(2131822940), resolver.resolveErrorMessage(IllegalStateException("boom")))
        // A message equal to MISSING_INSTANCEID_SERVICE overrides the fallback id passed in; any
        // other message gets the fallback id itself, as the next line shows.
        assertEquals(text(2131820589), resolver.getErrorMessageOr(2131822940, RuntimeException("MISSING_INSTANCEID_SERVICE")))
        assertEquals(text(2131823027), resolver.getErrorMessageOr(2131823027, RuntimeException("other")))
    }

    @Test
    fun bridgeCodesGiveTitleAndDetail() {
        assertEquals(
            DisplayableError(context.getString(2131822866), context.getString(2131822865)),
            resolver.mapException(BridgeCommandException(626, "busy")),
        )
        // Code 699 yields its name as a literal title with no detail rather than resource text,
        // and code 700 has no mapping.
        assertEquals(DisplayableError("COULD_NOT_ESTABLISH_CONNECTION", null), resolver.mapException(BridgeCommandException(699, "")))
        assertNull(resolver.mapException(BridgeCommandException(700, "")))
    }
}
