/*
 * Declares a view model that adds no state or behaviour to ViewModel.
 */
package app.abuse.ui

import androidx.lifecycle.ViewModel

class EmptyViewModel : ViewModel()
