/*
 * Holds one reportable device: its id, name and product.
 */
package app.detail

import com.bravenex.xlockprotocol.dto.XLProduct

data class Device(
    val id: String,
    val name: String,
    val xlProduct: XLProduct
)
