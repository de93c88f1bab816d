/*
 * Declares an abstract, empty base type with no members of its own.
 */
package app.sync2;

public abstract class ProtocolMessage {}
