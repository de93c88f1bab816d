package app.sync2;

/**
 * Result of looking a camera up by its DID: ActiveState, IdleState or Failure2.
 */
public interface CameraListEntry {}
