package ui

import androidx.compose.runtime.Composable
import app.registration.AccountSetupViewModel
import app.ui.screens2.RegistrationForm

/** The registration form (first page of the registration flow), as its destination shows it. */
@Composable
fun RegistrationScreen(viewModel: AccountSetupViewModel) = RegistrationForm(viewModel)
