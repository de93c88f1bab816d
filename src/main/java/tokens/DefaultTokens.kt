package tokens

/** The default token of the merged default factory app.screen.ShareAccessDefaults (variant 26): 0. */
object DefaultTokens {
    const val VALUE: Int = 0
}
