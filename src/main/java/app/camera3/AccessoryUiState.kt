package app.camera3

/** Progress of the camera search: still searching, or done with the cameras found so far. */
enum class AccessoryUiState { Searching, Finished }
