/*
 * Declares no members at all; instances hold no state or behaviour.
 */
package app.database.dao;

public final class EmptyHolder {}
