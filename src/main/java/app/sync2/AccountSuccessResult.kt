/*
 * Carries an OnlineAccount as the successful kind of AccountResult, with its own toString.
 */
package app.sync2

import com.bravenex.ralsarix.core.dto.OnlineAccount

data class AccountSuccessResult(val accountEntity: OnlineAccount) : AccountResult {
    override fun toString(): String = "Successful(accountEntity=$accountEntity)"
}
