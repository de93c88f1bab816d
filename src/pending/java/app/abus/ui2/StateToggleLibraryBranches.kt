package app.abus.ui2

import androidx.compose.runtime.MutableState

// LIBRARY COPY, stays out of the build: the branches of the R8-merged lambda group StateToggleAction that are
// not the app's own (lines moved unchanged from StateToggleAction.kt; no caller constructs these indices):
//  - 5: navigation-compose's NavHost back-stack filter (entries whose navigator is "composable");
//  - 11 and 25: calls of the minified classes kb.l_2 and N6.c_2 (not identified; nothing else in either tree
//    names them or constructs these indices).
class StateToggleLibraryBranches(val state: MutableState<Any?>, val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            // Only elements whose U.s equals "composable" are kept. An element that is not M2.h_2
            // throws.
            5-> (state.value as List<*>).filter {
                (it as androidx.navigation.NavBackStackEntry).destination.navigatorName == "composable"
            }
            11-> {
                kb.l_2.d((state.value as Number).toFloat())
            }
            25->{
                val a = state.value
                N6.c_2.d(a as String)
            }
            else -> null
        }
    }
}
