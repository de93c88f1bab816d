package app.lanlavel.setup

import android.text.TextUtils
import app.lanlavel.setup.ResultSwitchMap as Interceptor

data class PinEntryState(
    val code: String = "",
    val codeSaved: Boolean = false,
    val codeError: Interceptor? = null,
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
}
