/*
 * Runtime-retained annotation that carries one required string, so reflection can read it.
 */
package app.util.tree;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Label {
   String value();
}
