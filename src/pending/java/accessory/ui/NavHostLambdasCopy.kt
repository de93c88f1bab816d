package accessory.ui

// LIBRARY COPY, stays out of the build: two navigation-compose lambdas that the minifier merged into
// SwitchFunction (arities 2 and 3), moved here unchanged:
//  - arity 2: androidx.navigation.compose.NavHostKt's AnimatedContent contentKey lambda
//    (NavHost$lambda$77$lambda$76: { entry -> entry.id });
//  - arity 3: NavHostKt's sizeTransform lambda (NavHost$lambda$65$lambda$64: the target destination's
//    hierarchy, each destination's createSizeTransform inlined; the caller's fallback was null).
// No own code constructs these arities; the app uses the real NavHost.
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import N2.f_2
import app.ui3.s7_2

fun navHostLambdaCopy(arity: Int, p1: Any?): Any? = when (arity) {
        2 -> (p1 as NavBackStackEntry).Y
        3 -> {
            val scope = p1 as AnimatedContentTransitionScope<*>
            val destination = (scope.c() as NavBackStackEntry).destination as ComposeNavigator.Destination
            for (entry in s7_2.b(destination)) {
                // destinations in the hierarchy are only type-checked
                when (entry) {
                    is ComposeNavigator.Destination -> continue
                    is f_2 -> Unit
                }
            }
            // The loop above produces no value, so this branch always returns null.
            null
        }
    else -> null
}
