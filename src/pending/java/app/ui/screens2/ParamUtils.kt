package app.ui.screens2

import params.ParamBuilder
import params.UrlEncoder

/**
 * Only the value is URL-encoded; the name is added as given.
 */
fun ParamBuilder.putEncodedParam(name: String, value: String) {
    add(name, UrlEncoder.encode(value))
}

const val DEFAULT_FLAGS = 0
