/*
 * Wraps one read-only String; nothing here checks that it is blank.
 */
package app.ui4

class NonBlankText(val value: String)
