package input

/**
 * The last key input of a field, as the merged default factory app.screen.ShareAccessDefaults
 * (variant 16) seeds its state with: the key's code, when it came (ms) and its source; the seed
 * is code 7 at time 0 with no source.
 */
data class KeyInputMeta(val keyCode: Int, val timeMillis: Long, val source: Any?)
