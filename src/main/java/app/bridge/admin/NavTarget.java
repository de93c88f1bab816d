/*
 * Interface with no members, used as the type of NavEntry's target field.
 */
package app.bridge.admin;

public interface NavTarget {}
