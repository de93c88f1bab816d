package app.sync2;

/**
 * A final class with no members, only the implicit default constructor.
 */
public final class EmptyHolder {}
