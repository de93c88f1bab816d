package format

import com.apollographql.apollo.api.Error

/**
 * The joinToString transforms of the app, picked by kind: 6 turns a GraphQL error into its message
 * (BackendApiException), 8 turns a push message's data entry into "key=value"
 * (FirebaseNotificationService).
 */
class Formatters(private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence = when (kind) {
        6 -> (item as Error).message
        8 -> (item as Pair<*, *>).let { "${it.first}=${it.second}" }
        else -> throw IllegalArgumentException("Unknown formatter kind $kind")
    }
}
