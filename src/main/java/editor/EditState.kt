package editor

/** The rename state ([profile.EditNameState]: whether a save runs) under the name the save button reads it by. */
typealias EditState = profile.EditNameState
