package app.sync2;

/**
 * Result of a bridge operation; FailureWrapper carries a thrown error.
 */
public interface BridgeOperationResult {}
