package navigation

/** The app's navigation host controller, under the name the merged navigation callbacks use. */
typealias NavigationController = androidx.navigation.NavController

/** One entry of the controller's back stack (its destination and arguments). */
typealias BackStackEntry = androidx.navigation.NavBackStackEntry
