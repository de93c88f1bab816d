package app.content

/**
 * A holder of a content configuration (app.taldezo.ActionLambda kind 19 reads its [config]). No
 * caller in the first commit builds one or names the configuration's type.
 */
interface ContentHost {
    val config: Any?
}

/**
 * The configuration of a [ContentHost], a callback and a value bundled together, as
 * app.taldezo.ActionLambda kind 19 returns them; building one does not run the callback.
 */
data class ContentEntry(
    val config: Any?,
    val callback: (Any?, Any?) -> Any?,
    val value: Any?,
)
