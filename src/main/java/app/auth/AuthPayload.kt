/*
 * Validates the string given to a TextAppender subclass, throwing IllegalArgumentException when it
 * fails the check picked by variant; the no-argument constructor skips all checks.
 */
package app.auth

import android.os.Bundle
import app.ui3.TextAppender
import org.json.JSONObject

open class AuthPayload : TextAppender {
    // variant 2 expects a JSON response, any other variant a non-empty type
    public constructor(value: String, data: Bundle, variant: Int) : super() {
        when (variant) {
            2 -> {
                if (value.isNotEmpty()) {
                    try {
                        // A parse failure is swallowed here, so empty and malformed JSON both
                        // reach the same exception below.
                        JSONObject(value)
                        return
                    } catch (e: Exception) {
                    }
                }
                throw IllegalArgumentException("authenticationResponseJson must not be empty, and must be a valid JSON")
            }
            else -> {
                if (value.length <= 0) {
                    throw IllegalArgumentException("type should not be empty")
                }
            }
        }
    }

    public constructor() : super()
}
