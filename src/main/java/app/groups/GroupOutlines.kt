package app.groups

import androidx.compose.runtime.Composer
import app.util.HashHelper

/** Composer steps that code written with an explicit composer shares (the compiled code's outlined helpers). */
object GroupOutlines {
    /** Closes the current replace group, opens the next under [key] and returns its remembered value. */
    @JvmStatic
    fun nextGroupValue(key: Int, composer: Composer, flag: Boolean): Any? = HashHelper.rememberedInGroup(key, composer, flag)
}
