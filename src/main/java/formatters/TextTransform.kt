package formatters

/**
 * Text transforms passed to joinToString, picked by [kind] (one class for several merged lambdas).
 * Kind 23 writes an option name as it is (the summary of the selected download options).
 */
class TextTransform(private val kind: Int) : (Any?) -> CharSequence {

    override fun invoke(item: Any?): CharSequence = when (kind) {
        23 -> item.toString()
        else -> throw IllegalStateException("Unknown text transform $kind")
    }
}
