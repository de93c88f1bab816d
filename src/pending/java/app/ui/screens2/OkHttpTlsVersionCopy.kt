package app.ui.screens2

// LIBRARY COPY, stays out of the build: OkHttp's okhttp3.TlsVersion.Companion.forJavaName(String), moved here
// unchanged from DialogComposables.kt, whose own part (ColumnLayout) stays there. Nothing in the app calls it.

import okhttp3.TlsVersion


/**
 * Maps the JSSE protocol names to enum values, for example "TLSv1" to TLS_1_0. Any other name,
 * including lowercase spellings, throws.
 */
fun tlsVersionFromJavaName(javaName: String): TlsVersion {
    return when {
        javaName == "TLSv1.3" -> TlsVersion.TLS_1_3
        javaName == "TLSv1.2" -> TlsVersion.TLS_1_2
        javaName == "TLSv1.1" -> TlsVersion.TLS_1_1
        javaName == "TLSv1" -> TlsVersion.TLS_1_0
        javaName == "SSLv3" -> TlsVersion.SSL_3_0
        else -> throw IllegalArgumentException("Unexpected TLS version: " + javaName)
    }
}
