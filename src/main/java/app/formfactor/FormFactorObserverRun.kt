package app.formfactor

/**
 * The observer in the form LockScreenViewModel starts it at creation (`FormFactorObserver(this).run()`):
 * [run] runs the view model's [FormFactorObserver] routine, which fetches the lock's controller and
 * leaves its three collectors running in viewModelScope.
 */
internal class FormFactorObserver(private val viewModel: LockScreenViewModel) {
    suspend fun run() = viewModel.FormFactorObserver()
}
