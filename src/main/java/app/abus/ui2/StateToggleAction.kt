/*
 * A click action whose index selects what it does to one shared MutableState. Most indices write
 * true, false or null, and indices 10, 12 and 19 flip a Boolean. Index 1 only reads a number and
 * returns the matching AlarmSensitivity without writing. The writing branches give back Unit.
 */
package app.abus.ui2

import androidx.compose.runtime.MutableState
import com.bravenex.ralsarix.core.dto.AlarmSensitivity

class StateToggleAction(val state: MutableState<Any?>, val index: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                state.value = true
            }

            1 -> {
                // A non-numeric value throws ClassCastException. 1 maps to Low, 2 to Medium, and
                // any other number, such as 0 or 3, to High.
                when ((state.value as Number).toInt()) {
                    1 -> AlarmSensitivity.Low
                    2 -> AlarmSensitivity.Medium
                    else -> AlarmSensitivity.High
                }
            }

            2 -> {
                state.value = false
            }

            3 -> {
                state.value = false
            }

            4->{
                state.value=true
            }
            6-> {
                state.value=false
            }
            7-> {
                state.value=true
            }
            8-> {
                state.value=null
            }
            9-> {
                state.value=null
            }
            10-> {
                // A null or non-Boolean value throws on the cast.
                state.value= !(state.value as Boolean)

            }
            12-> {
                state.value= !(state.value as Boolean)
            }
            13-> {
                state.value= false
            }
            14-> {
                state.value= true
            }
            15-> {
                state.value= false
            }
            16-> {
                state.value= false
            }
            17-> {
                state.value= true
            }
            18-> {
                state.value= false
            }
            19-> {
                state.value= !(state.value as Boolean)
            }
            20-> {
                state.value= false
            }
            21-> {
                state.value= false
            }
            22-> {
                state.value= true
            }
            23-> {
                state.value= false
            }
            24-> {
                state.value= false
            }
            26-> {
                state.value= true
            }
            27-> {
                state.value= true
            }
            28-> {
                state.value= false
            }
            else -> {
                // Indices not listed, such as 5, 11 and 25, land here and write false.
                state.value= false
            }
        }
    }

}
