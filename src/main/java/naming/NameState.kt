package naming

/** The rename state ([profile.EditNameState]: the name typed so far) under the name the name field reads it by. */
typealias NameState = profile.EditNameState
