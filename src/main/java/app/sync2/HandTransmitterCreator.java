package app.sync2;

/**
 * Result of connecting to a bridge: FailedToConnect or Failure carry the exception.
 */
public interface HandTransmitterCreator {}
