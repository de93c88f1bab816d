/*
 * Holds a TextAppender in a public field set once by the constructor.
 */
package app.auth;

import app.ui3.TextAppender;

public final class ClientHolder {
    public final TextAppender source;

    public ClientHolder(TextAppender textAppender) {
        this.source = textAppender;
    }
}
