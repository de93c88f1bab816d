/*
 * Three distinct AccessLevel singletons with no state, told apart only by identity.
 */
package lockaccess;

import app.ui.screens2.AccessLevel;

public final class ButtonStyles extends AccessLevel {
	public static final ButtonStyles primary = new ButtonStyles();
	public static final ButtonStyles secondary = new ButtonStyles();
	public static final ButtonStyles tertiary = new ButtonStyles();
}
