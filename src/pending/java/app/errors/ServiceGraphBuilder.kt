/*
 * Assembles a V7.j_2 graph from the resolver's context, wiring each module in a fixed order
 * because later ones read fields set by earlier ones. A second extension picks a credential
 * provider: a special type string or the SDK level decides between g2.m_2 and
 * findCredentialProvider().
 */
package app.errors

import android.content.Context
import android.os.Build
import androidx.credentials.CredentialProvider

// The minifier merged this library body (a transport runtime's component builder) into
// ErrorMessageResolver; nothing calls it.
    // Wires up the dependency graph; the context has to be set before.
public fun ErrorMessageResolver.buildServiceGraph(): V7.j_2 {
        // The context must already be set, or an IllegalStateException naming Context is thrown.
        if (!this::context.isInitialized) {
            throw IllegalStateException("${Context::class.java.canonicalName} must be set")
        }
        val instance = V7.j_2()
        // The fields s, V, X and Y are stored through X7.a_2.a, while U and W are stored directly.
        instance.s = X7.a_2.a(V7.l_2.a)
        val applicationContextModule = W7.e_2(3, context)
        instance.U = applicationContextModule
        val derivedContextModule = W7.e_2(0, applicationContextModule)
        instance.V = X7.a_2.a(W7.g_2(applicationContextModule, derivedContextModule, 0))
        // This reads U, so U has to be assigned first.
        val contextModule = instance.U
        instance.W = W7.e_2(2, contextModule)
        val cachedModule = X7.a_2.a(W7.e_2(1, contextModule))
        val secondContextModule = instance.W
        // combinedModule is passed in several argument positions to each dependency below.
        val combinedModule = X7.a_2.a(W7.g_2(secondContextModule, cachedModule, 1))
        instance.X = combinedModule
        val loggerModule = V7.m_2(1)
        val sharedContextModule = instance.U
        val linkedModule = V7.r_2(sharedContextModule, combinedModule, loggerModule, 1)
        val executorModule = instance.s
        val storedModule = instance.V
        val firstDependency = a8.b_2(executorModule, storedModule, linkedModule, combinedModule, combinedModule)
        val secondDependency = b8.k_2(
            sharedContextModule,
            storedModule,
            combinedModule,
            linkedModule,
            executorModule,
            combinedModule,
            combinedModule
        )
        val thirdDependency = b8.m_2(
            executorModule,
            combinedModule,
            linkedModule,
            combinedModule
        )
        // Y is set last because it needs all three dependencies.
        instance.Y = X7.a_2.a(V7.r_2(firstDependency, secondDependency, thirdDependency, 0))
        return instance
    }

// Also a library body (the credentials library's provider factory) merged in by the minifier; nothing calls it.
fun ErrorMessageResolver.resolveCredentialProvider(candidate: Any): CredentialProvider? {
        // This exact type string skips the SDK check and goes straight to
        // findCredentialProvider().
        if (candidate == "androidx.credentials.TYPE_CLEAR_RESTORE_CREDENTIAL") {
            return findCredentialProvider()
        }
        if (candidate is g2.o_2) {
            for (option in candidate.a) {
            }
        }
        val sdkInt = Build.VERSION.SDK_INT
        return when {
            // On SDK 34 and up, g2.m_2 is used if it is available on the device; otherwise the
            // lookup falls back to findCredentialProvider().
            sdkInt >= 34 -> {
                val restoreProvider = g2.m_2(context)
                (if (restoreProvider.isAvailableOnDevice()) restoreProvider else null)
                    ?: findCredentialProvider()
            }
            sdkInt <= 33 -> {
                findCredentialProvider()
            }
            else -> null
        }
    }
