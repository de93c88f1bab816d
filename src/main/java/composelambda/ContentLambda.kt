package composelambda

/**
 * The composable content that the cards and surfaces of app.ui3.AlarmComposablesKt draw inside
 * themselves: a Compose lambda object (its Java callers hand in the runtime's lambda instances).
 */
typealias ContentLambda = androidx.compose.runtime.internal.ComposableLambda
