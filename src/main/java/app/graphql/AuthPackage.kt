/*
 * Carries an auth package's data string and its tariff, printed as GetAuthPackage.
 */
package app.graphql

import app.input.Tariff2

data class AuthPackage(
    val data: String,
    val tariff: Tariff2)
{
    override fun toString() = "GetAuthPackage(data=$data, tariff=$tariff)"
}
