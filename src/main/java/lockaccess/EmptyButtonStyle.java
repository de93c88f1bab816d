/*
 * A single stateless AccessLevel instance, shared through its static field.
 */
package lockaccess;

import app.ui.screens2.AccessLevel;

public final class EmptyButtonStyle extends AccessLevel {
    public static final EmptyButtonStyle instance = new EmptyButtonStyle();
}
