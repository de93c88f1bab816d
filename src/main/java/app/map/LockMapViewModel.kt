package app.map

import androidx.lifecycle.ViewModel
import app.navigation.ScreenNavigator

/**
 * The map of the account's locks: a tapped lock marker opens that lock's alarm notification at the
 * lock's position (ViewModelActionRef case 26) through [navigator].
 */
class LockMapViewModel(val navigator: ScreenNavigator) : ViewModel()
