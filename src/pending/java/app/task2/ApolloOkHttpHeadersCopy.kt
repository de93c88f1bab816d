// Library copy (stays out of the build): Apollo OkHttpExtensionsKt.toOkHttpHeaders(List<HttpHeader>) with okhttp3.Headers.Builder.add/build inlined
package app.task2

import app.http.body.Header
import app.ui.screens2.checkHeaderName
import app.ui.screens2.checkHeaderValue
import net.Headers

/**
 * Two headers become four entries, name0, value0, name1, value1, which Headers receives as one
 * vararg.
 */
internal fun List<Header>.toHeaders(): Headers {
    // Names sit at even indices, their trimmed values at the following odd index.
    val headersArray = Array(size * 2) { index ->
        val header = this[index / 2]
        // Index is never negative, so the remainder is always 0 or 1.
        when (index % 2) {
            0 -> header.name.also { it.checkHeaderName() }
            // The value is checked before trimming, and against its own header's name.
            1 -> header.value.also { it.checkHeaderValue(this[index / 2].name) }.trim()
            else -> error("this should not happen")
        }
    }

    return Headers(*headersArray)
}
