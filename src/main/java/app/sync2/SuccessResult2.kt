/*
 * Success variant of ResultEntity0 that holds the online account from a successful operation.
 */
package app.sync2

import com.bravenex.ralsarix.core.dto.OnlineAccount

data class SuccessResult2(val accountEntity: OnlineAccount) :
    ResultEntity0 {

    override fun toString(): String {
        return "Successful(accountEntity=$accountEntity)"
    }
}
