/*
 * Adds a JSON builder extension that stores a value URL-encoded as UTF-8 under a given name, plus
 * a zero flags constant.
 */
package app.ui.screens2

import kotlinx.serialization.json.JsonObjectBuilder as ParamBuilder
import kotlinx.serialization.json.put
import java.net.URLEncoder

fun ParamBuilder.putEncodedParam(name: String, value: String) {
    put(name, URLEncoder.encode(value, "UTF-8"))
}

const val DEFAULT_FLAGS = 0
