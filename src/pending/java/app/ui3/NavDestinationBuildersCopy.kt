// Library copy (stays out of the build): navigation-compose NavGraphBuilder.composable<T>(content) and dialog<T>(dialogProperties, content), the typed-route builders inlined here (route = routeOf(class), ComposeNavigator / DialogNavigator destination builders); split unchanged out of DialogScreens.kt, whose own part (showDialogs, showInfoCard, showStatusBanner, showBackStack) stays there. Callers use app.navigation.destinations.NavHostSupport (the real library).
package app.ui3

fun addScreenDestination(graphBuilder: navgraph.GraphBuilder, destinationClass: kotlin.jvm.internal.e_2, content: Function4<*, *, *, *, *>) {
    val route = com.bravenex.ralsarix.navigation.Routes.routeOf(destinationClass)
    val provider = graphBuilder.provider as navgraph.NavigatorRegistry
    // The navigator is looked up by type from the graph's registry. The built destination is
    // appended to the graph's own destination list, so call order is list order.
    val navigator = provider.get(navscreens.ScreenNavigator::class) as navscreens.ScreenNavigator
    val destinationBuilder = navscreens.ScreenDestinationBuilder(navigator, route, content)
    (graphBuilder.destinations as ArrayList<Any?>).add(destinationBuilder.build())
}

fun addDialogDestination(graphBuilder: navgraph.GraphBuilder, destinationClass: kotlin.jvm.internal.e_2, content: androidx.compose.runtime.internal.ComposableLambda) {
    val route = com.bravenex.ralsarix.navigation.Routes.routeOf(destinationClass)
    val securePolicy = windowing.SecureFlagMode.Inherit
    // SecureFlagMode.Inherit makes the dialog window follow the host window's secure setting.
    val windowOptions = windowing.DialogWindowOptions(securePolicy, false, false)
    val provider = graphBuilder.provider as navgraph.NavigatorRegistry
    val navigator = provider.get(navscreens.PopupNavigator::class) as navscreens.PopupNavigator
    val destinationBuilder = androidx.navigation.compose.DialogNavigatorDestinationBuilder(navigator, route, windowOptions, content)
    (graphBuilder.destinations as ArrayList<Any?>).add(destinationBuilder.build())
}
