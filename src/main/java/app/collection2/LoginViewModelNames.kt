package app.collection2

import app.login.LoginViewModel

/** The e-mail the log-in form holds, null while the field is empty (ViewModelActionRef case 20 prefers it to the config's). */
internal val LoginViewModel.email: String?
    get() = liveState.value.email.ifBlank { null }
