package app.ui3

// LIBRARY COPY, stays out of the build: Play services measurement's internal script interpreter (a member call
// on a script object: "X is not a function", "Object has no function X", hasOwnProperty), classes
// com.google.android.gms.internal.measurement.*, moved here unchanged from the ActionButtons object, whose own
// part (showDeleteButton) stays there. play-services-measurement is not on Maven Central, so it was not
// checked against its jar; its own imports name that package. Nothing in the app calls it.

import com.google.android.gms.internal.measurement.h_2
import com.google.android.gms.internal.measurement.j_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.q_2
import com.google.android.gms.internal.measurement.t_2
import java.util.ArrayList


    /**
     * Calls the named member of obj with args. A member that is present but not callable, or an
     * absent name other than hasOwnProperty, throws IllegalArgumentException.
     */
    fun callObjectFunction(
        obj: j_2,
        name: q_2,
        args: Ga.v_2,
        defaultValue: ArrayList<Any?>
    ): n_2 {
        val functionName: String = name.s
        if (obj.f(functionName)) {
            val value: n_2 = obj.h(functionName)
            if (value is h_2) {
                return value.a(args, defaultValue)
            }
            throw IllegalArgumentException(functionName + " is not a function")
        } else if ("hasOwnProperty" != functionName) {
            throw IllegalArgumentException("Object has no function " + functionName)
        } else {
            app.ui3.C6_2.k("hasOwnProperty", 1, defaultValue)
            // defaultValue needs at least one element. The first one is evaluated and its result
            // is looked up as a name on obj, returning P if found and Q otherwise.
            val argument: n_2 = defaultValue[0] as n_2
            return if (obj.f((args.V as t_2).a(args, argument).e())) n_2.P else n_2.Q
        }
    }
