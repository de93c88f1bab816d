package app.collection2

import android.os.Bundle
import androidx.navigation.NavController
import app.navigation.ScreenNavigator
import navigation.NavigationOptions

/** [ScreenNavigator.navigate] with options in the navigation callbacks' form (ActionDispatchLambda kind 19). */
internal fun ScreenNavigator.navigate(navController: NavController, route: String?, bundle: Bundle, options: NavigationOptions?) =
    navigate(navController, route, bundle, options?.toNavOptions())
