package app.registration

/** The registration form's fields under the names the registration form reads them. */
val RegistrationState.firstName: StringField get() = firstname
val RegistrationState.lastName: StringField get() = lastname
val RegistrationState.confirmation: StringField get() = repeatedPassword
