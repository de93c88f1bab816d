/*
 * Empty abstract ScreenNameResolver subclass, the arguments class given for actions 256 and 512.
 */
package accessibility;

import app.ui3.ScreenNameResolver;

public abstract class TextNavigationArguments extends ScreenNameResolver {
    
    public TextNavigationArguments() {
    }
}
