package app.registration

import app.backend.BackendRepository2

/**
 * The services the registration form uses: the backend whose checkEmail query tells whether an
 * address is still free (EmailAvailabilityCheck reads viewModel.services.backend).
 */
class RegistrationServices(val backend: BackendRepository2)
