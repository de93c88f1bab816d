package app.registration

/** The typed e-mail address is malformed: it is marked invalid. */
object EmailAvailabilityError : (RegistrationState) -> RegistrationState {
    override fun invoke(state: RegistrationState): RegistrationState =
        state.copy(email = StringField(state.email.value, ValidationResult.Invalid))
}

/** The backend's answer for the typed address: free to register, or already registered. */
class EmailAvailabilityChecked(private val available: Boolean) : (RegistrationState) -> RegistrationState {
    override fun invoke(state: RegistrationState): RegistrationState = state.copy(
        email = StringField(
            state.email.value,
            if (available) ValidationResult.Valid else ValidationResult.AlreadyExists
        )
    )
}
