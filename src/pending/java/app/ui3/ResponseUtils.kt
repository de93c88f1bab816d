// Library copy (stays out of the build): androidx.emoji2.text.EmojiExclusions (getExclusions), Apollo's com.apollographql.apollo.api.Operations.toApolloResponse and Compose geometry's toStringAsFixed
package app.ui3

import app.ui.screens2.readResponse
import com.apollographql.apollo.api.ApolloResponse
import app.graphql.model.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutionContext
import app.graphql.model.Operation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.JsonDataException
import java.util.Collections
import java.util.UUID
import kotlin.math.pow

/**
 * Returns the set of emoji-consistency entries defined by the platform.
 *
 * Reflectively invokes `android.text.EmojiConsistency.getEmojiConsistencySet()`. Returns the
 * empty set when the call fails, returns null, or the set holds anything other than `int[]`.
 */
fun loadEmojiConsistencySet(): Set<*> {
    try {
        val emojiConsistencyClass = Class.forName("android.text.EmojiConsistency")
        val method = emojiConsistencyClass.getMethod("getEmojiConsistencySet")
        val result = method.invoke(null) ?: return Collections.EMPTY_SET
        val set = result as Set<*>
        // Every element must be an int array
        for (element in set) {
            // One element that is not an int array discards the whole set rather than being
            // skipped.
            if (element !is IntArray) return Collections.EMPTY_SET
        }
        return set
    } catch (e: Throwable) {
        // Any failure, including the class or method being absent on the running platform, yields
        // the empty set.
        return Collections.EMPTY_SET
    }
}

/**
 * Reads a whole response for [operation] and closes the reader. Read failures become a response
 * that carries the exception instead of data.
 */
fun <D : Operation.Data> JsonReader.parseResponse(
    operation: Operation<D>,
    requestUuid: UUID?,
    customScalarAdapters: CustomScalarAdapters,
    emojiConsistencySet: Set<*>,
): ApolloResponse<D> {
    // The use block closes the reader whether the read succeeds or throws.
    return use { jsonReader ->
        try {
            jsonReader.readResponse(
                operation = operation,
                requestUuid = requestUuid,
                customScalarAdapters = customScalarAdapters,
                emojiConsistencySet = emojiConsistencySet,
            ).also {
                // Content after the response counts as a read failure, so it ends up as an error
                // response from the catch block.
                if (jsonReader.peek() != JsonReader.Token.END_DOCUMENT) {
                    throw JsonDataException("Expected END_DOCUMENT but was ${jsonReader.peek()}")
                }
            }
        } catch (e: Throwable) {
            // Without a request id a random one is made, and exceptions that are not Apollo
            // exceptions are wrapped as network errors.
            ApolloResponse<D>(
                requestUuid ?: UUID.randomUUID(),
                operation,
                null,
                null,
                e as? ApolloException
                    ?: ApolloNetworkException("Error while reading JSON response", e),
                emptyMap(),
                ExecutionContext.Empty,
                true,
            )
        }
    }
}

/**
 * Formats [value] with one decimal place; NaN and infinities are returned by name.
 */
fun formatFloat(value: Float): String {
    if (value.isNaN()) {
        return "NaN"
    }
    if (value.isInfinite()) {
        return if (value < 0f) "-Infinity" else "Infinity"
    }
    // This always evaluates to 1, so the multiplier is 10 and the float branch below is the one
    // taken.
    val decimals = maxOf(1, 0)
    val multiplier = 10f.pow(decimals)
    val scaled = value * multiplier
    val truncated = scaled.toInt()
    // Halves round up for positive values: 2.36 scales to 23.6 and gives 2.4. Negatives move
    // toward zero: -2.36 gives -2.3.
    val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / multiplier
    if (decimals > 0) {
        return rounded.toString()
    }
    return rounded.toInt().toString()
}
