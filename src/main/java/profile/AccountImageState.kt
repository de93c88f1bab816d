package profile

/** The account image picker's state ([app.profile.ProfileScreenState]) under the name the image item reads it by. */
typealias AccountImageState = app.profile.ProfileScreenState
