package app.lanlavel.setup

import android.text.TextUtils
import app.lanlavel.setup.ResultSwitchMap

data class PinEntryState(
    val code: String = "",
    val codeSaved: Boolean = false,
    val codeError: ResultSwitchMap? = null,
    val loading: Boolean = false,
    val pinExists: Boolean
) {
    /**
     * Valid only for exactly six digits that are not all zeros. For example "012345" passes, while
     * "000000" and "12345" fail. The length check also rejects the empty default.
     */
    val isCodeValid: Boolean
        get() = this.code.length == 6 && TextUtils.isDigitsOnly(this.code) && code != "000000"

    override fun toString(): String =
        "State(code=$code, codeSaved=$codeSaved, codeError=$codeError, loading=$loading, pinExists=$pinExists)"

    /**
     * A copy with another entered [code] and save error ([codeError]), in the form the setup-code
     * screen's code-entry callback calls it (ScreenCallbackAdapter id 13: an edit clears the error).
     */
    fun copy(code: String, error: ResultSwitchMap?): PinEntryState = copy(code = code, codeError = error)

    companion object {
        /**
         * [copy] in the form the dispatch lambdas call it (codeSaved is not passed and always kept):
         * bit i of [mask] keeps field i of [state] (code 0, codeSaved 1, codeError 2, loading 3,
         * pinExists 4) instead of the passed value.
         */
        fun copy(
            state: PinEntryState,
            code: String?,
            codeError: ResultSwitchMap?,
            loading: Boolean,
            pinExists: Boolean,
            mask: Int,
        ): PinEntryState = state.copy(
            code = if (mask and 1 != 0) state.code else code!!,
            codeError = if (mask and 4 != 0) state.codeError else codeError,
            loading = if (mask and 8 != 0) state.loading else loading,
            pinExists = if (mask and 16 != 0) state.pinExists else pinExists,
        )
    }
}
