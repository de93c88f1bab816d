/*
 * Holds a username and password on a TextAppender, rejecting an empty password with
 * IllegalArgumentException after both fields are set.
 */
package app.auth

import android.os.Bundle
import app.ui3.TextAppender

class Credentials : TextAppender {
    public val username: String
    public val password: String

    public constructor(username: String, password: String, data: Bundle) : super() {
        this.username = username
        this.password = password
        require(value = password.isNotEmpty()) { "password should not be empty" }
    }
}
