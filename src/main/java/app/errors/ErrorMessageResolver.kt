/*
 * Turns failures into a DisplayableError whose text comes from the string resources of the held
 * Context, and also offers a few PackageManager helpers that use the same Context. mapException is
 * the one mapping table: it matches the exception type, then its code, and returns null when it
 * has no entry. resolveErrorMessage and getErrorMessageOr wrap it with a fallback text, and the
 * other public mapping methods are one-line aliases of those two. The context must be set, by a
 * constructor or by assignment, before any method runs.
 */
package app.errors

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import android.os.Process
import android.util.Log
import androidx.credentials.CredentialProvider
import com.bravenex.ralsarix.core.bluetooth.ScanningFailedException
import com.bravenex.ralsarix.core.bridge.BridgeCommandException
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.ralsarix.network.exception.NetworkException
import com.bravenex.ralsarix.network.exception.NetworkTimeoutException
import com.bravenex.ralsarix.util.GooglePlayServicesException
import com.bravenex.xlockprotocol.exception.XLException
import com.apollographql.apollo.exception.ApolloException
import app.camera.DisplayableError

class ErrorMessageResolver() {
    /**
     * Set by either constructor that takes arguments; after the no-argument constructor it stays
     * unset until assigned, and any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    constructor(context: Context) : this() {
        this.context = context
    }

    /**
     * The form the application component builds its resource provider with (AppComponent: kind 1);
     * the kind changes nothing here.
     */
    constructor(context: Context, @Suppress("UNUSED_PARAMETER") kind: Int) : this(context)

    fun getGenericErrorMessage(): DisplayableError {
        // The same text that resolveErrorMessage gives an unmapped BackendApiException and that
        // syncErrorDialog returns.
        return DisplayableError(context.getString(2131823027))
    }

    /**
     * Maps a [Throwable] to a [DisplayableError], falling back to the given string resource.
     */
    fun getErrorMessageOr(fallback: Int, throwable: Throwable): DisplayableError {
        // Unlike resolveErrorMessage, every throwable without a mapping gets the caller's fallback
        // text, a BackendApiException included; a BackendApiException with status 500 and an
        // unlisted error code yields the fallback here, not the generic text.
        return mapException(throwable) ?: (DisplayableError(context.getString(fallback)))
    }

    /** resolveErrorMessage as the share-access continuations call it. */
    fun errorFor(throwable: Throwable): DisplayableError = resolveErrorMessage(throwable)

    /** resolveErrorMessage and getErrorMessageOr under the names the login, bridge and key garage coroutines use. */
    fun toDisplayable(throwable: Throwable): DisplayableError = resolveErrorMessage(throwable)
    fun toDisplayableError(throwable: Throwable): DisplayableError = resolveErrorMessage(throwable)
    fun toDisplayableError(fallback: Int, throwable: Throwable): DisplayableError = getErrorMessageOr(fallback, throwable)

    /** resolveErrorMessage under the name the bridge-link and lock-sync jobs use. */
    fun toErrorMessage(throwable: Throwable): DisplayableError = resolveErrorMessage(throwable)

    /** resolveErrorMessage and getErrorMessageOr under the name the lock settings jobs and the share flows call. */
    fun map(throwable: Throwable): DisplayableError = resolveErrorMessage(throwable)
    fun map(fallback: Int, throwable: Throwable): DisplayableError = getErrorMessageOr(fallback, throwable)

    /** resolveErrorMessage as the invitation screen shows a failure in a dialog (UiStateHolder.show). */
    fun toDialog(throwable: Throwable): DisplayableError = resolveErrorMessage(throwable)

    /** resolveErrorMessage as the lock wizard's QR code pairing hands on a failed pairing (lockWithQrCode). */
    fun handle(throwable: Throwable): DisplayableError = resolveErrorMessage(throwable)

    /** resolveErrorMessage under the name the collection save and delete jobs call. */
    fun processError(throwable: Throwable): DisplayableError = resolveErrorMessage(throwable)

    /**
     * The error a failed synchronization shows (the change-button screen's lock assignment): the
     * generic error text, as no text of its own is known for it.
     */
    fun syncErrorDialog(): DisplayableError = getGenericErrorMessage()

    /**
     * Maps a [Throwable] to a [DisplayableError].
     */
    fun resolveErrorMessage(throwable: Throwable): DisplayableError {
        // There are two fallbacks for what mapException leaves null: a BackendApiException (say
        // status 500 with an unlisted error code) gets the generic text, and everything else gets
        // a second fixed text, such as an ApolloException without a cause or a bridge code outside
        // the list.
        return mapException(throwable) ?: (when (throwable) {
            is BackendApiException -> getGenericErrorMessage()
            else -> DisplayableError(context.getString(2131822940))
        })
    }

    /**
     * Maps known exception types to a [DisplayableError], or returns null if there is no mapping.
     */
    /** The mapped message of [throwable], or null when it has none (the open-lock error path falls back to a key text). */
    fun resolve(throwable: Throwable): DisplayableError? = mapException(throwable)

    /**
     * Branches are tried top to bottom, so an exception that passes several type checks takes the
     * first one; the message check at the end applies only to types no branch above matched.
     */
    fun mapException(ex: Throwable): DisplayableError? {
        return when {
            ex is XLException -> when {
                // Every XLException yields a message: four subcode and code pairs have their own
                // entries, the two subcode 906 pairs with code 16387 or 16385 share one text, and
                // any other pair gets a common text.
                ex.subcode == 906.toShort() && ex.code == 16387.toShort() -> DisplayableError(
                    context.getString(2131821070)
                )

                ex.subcode == 906.toShort() && ex.code == 16385.toShort() -> DisplayableError(
                    context.getString(2131821070)
                )

                ex.subcode == 906.toShort() && ex.code == 16386.toShort() -> DisplayableError(
                    context.getString(2131822002)
                )

                ex.subcode == 6.toShort() && ex.code == 16387.toShort() -> DisplayableError(
                    context.getString(2131823072)
                )

                else -> DisplayableError(context.getString(2131822917))

            }

            ex is ApolloException -> {
                // Only the cause is mapped, recursively, so the result is whatever mapException
                // gives that cause; with no cause, or a cause without a mapping, the result is
                // null.
                ex.cause?.let {
                    mapException(it)
                }
            }

            ex is BackendApiException -> {
                when {
                    // HTTP 429 is checked before the error codes, so a 429 response shows its text
                    // whatever errorCode it carries; other statuses with an unlisted code return
                    // null.
                    ex.httpStatusCode == 429 -> DisplayableError(
                        context.getString(2131822962)
                    )

                    ex.errorCode == "USER_ALREADY_INVITED" -> DisplayableError(
                        context.getString(2131823039)
                    )

                    ex.errorCode == "INSUFFICIENT_RIGHTS" -> DisplayableError(
                        context.getString(2131822964)
                    )

                    ex.errorCode == "CODE_EXPIRED" -> DisplayableError(
                        context.getString(2131820958)
                    )

                    else -> null
                }

            }

            ex is NetworkException -> DisplayableError(context.getString(2131822958))
            ex is NetworkTimeoutException -> DisplayableError(context.getString(2131822961))

            // Keyed on the enum constant's declaration position, not its name, so reordering the
            // error code constants changes which text each one gets; positions other than 6 to 9
            // return null.
            ex is ScanningFailedException -> when (ex.errorCode.ordinal) {
                6 -> DisplayableError(
                    context.getString(2131823052)
                )

                7 -> DisplayableError(
                    context.getString(2131821580)
                )

                8 -> DisplayableError(
                    context.getString(2131821579)
                )

                9 -> DisplayableError(
                    context.getString(2131821468)
                )

                else -> null
            }

            // Code 18 has its own text; every other code shares the text that the
            // MISSING_INSTANCEID_SERVICE message check also returns.
            ex is GooglePlayServicesException -> if (ex.errorCode == 18) {
                DisplayableError(context.getString(2131820590))
            } else {
                DisplayableError(context.getString(2131820589))
            }

            ex is BridgeCommandException -> when (ex.code) {
                626 -> {
                    // Each listed bridge code carries two texts, passed as DisplayableError's two
                    // arguments; any code not listed returns null.
                    DisplayableError(
                        context.getString(2131822866),
                        context.getString(2131822865)
                    )
                }

                699 -> {
                    // This is the only bridge entry not taken from resources: a fixed literal goes
                    // in as the first argument and null as the second, so it reads the same in
                    // every locale.
                    DisplayableError("COULD_NOT_ESTABLISH_CONNECTION", null)
                }

                707 -> {
                    DisplayableError(
                        context.getString(2131822862),
                        context.getString(2131822861)
                    )
                }

                708 -> {
                    DisplayableError(
                        context.getString(2131822887),
                        context.getString(2131822886)
                    )
                }

                709 -> {
                    DisplayableError(
                        context.getString(2131822980),
                        context.getString(2131821552)
                    )
                }

                710 -> {
                    DisplayableError(
                        context.getString(2131822919),
                        context.getString(2131822918)
                    )
                }

                711 -> {
                    DisplayableError(
                        context.getString(2131822921),
                        context.getString(2131822920)
                    )
                }

                712 -> {
                    DisplayableError(
                        context.getString(2131822860),
                        context.getString(2131822859)
                    )
                }

                713 -> {
                    DisplayableError(
                        context.getString(2131822846),
                        context.getString(2131822845)
                    )
                }

                714 -> {
                    DisplayableError(
                        context.getString(2131822848),
                        context.getString(2131822847)
                    )
                }

                715 -> {
                    DisplayableError(
                        context.getString(2131822844),
                        context.getString(2131822843)
                    )
                }

                716 -> {
                    DisplayableError(
                        context.getString(2131822871),
                        context.getString(2131822870)
                    )
                }

                else -> null
            }

            // A null message makes the comparison false, so that exception falls through to null.
            ex.message?.contains("MISSING_INSTANCEID_SERVICE") == true ->
                DisplayableError(context.getString(2131820589))

            else -> null
        }
    }

    /**
     * Arguments come as flags, then package name, the reverse of PackageManager's order; an
     * unknown package throws NameNotFoundException.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    public fun queryApplicationInfo(flags: Int, packageName: String): ApplicationInfo {
        return context.packageManager.getApplicationInfo(packageName, flags)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    public fun queryPackageInfo(flags: Int, packageName: String): PackageInfo {
        // Same argument order and failure rule as queryApplicationInfo, returning PackageInfo
        // instead.
        return context.packageManager.getPackageInfo(packageName, flags)
    }

    public fun isCallerInstantApp(): Boolean {
        // When the binder caller is this process, or no IPC call is in progress and the own uid is
        // reported, the Play services helper answers for this app itself.
        if (Binder.getCallingUid() == Process.myUid()) {
            return com.google.android.gms.common.wrappers.InstantApps.isInstantApp(context)
        }
        val packageManager = context.packageManager
        // Otherwise the caller's uid is turned into a package name; a uid the package manager
        // cannot name counts as not an instant app.
        val packageName: String? = packageManager.getNameForUid(Binder.getCallingUid())
        return packageName?.let { packageManager.isInstantApp(it) } ?: false
    }

    fun findCredentialProvider(): CredentialProvider? {
        val packageManager: PackageManager = context.packageManager
        // Reads this app's own service declarations with their metadata; each service that has the
        // credential provider key adds its value as a class name.
        val packageInfo: PackageInfo = packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA or PackageManager.GET_SERVICES)

        val providers = ArrayList<String>()
        packageInfo.services?.forEach { serviceInfo ->
            serviceInfo.metaData?.getString("androidx.credentials.CREDENTIAL_PROVIDER_KEY")?.let { provider ->
                providers.add(provider)
            }
        }

        val uniqueProviders = providers.toList()
        if (uniqueProviders.isEmpty()) {
            return null
        }

        var chosen: CredentialProvider? = null
        // Each class name needs a constructor that takes a Context; a class that cannot be loaded,
        // built or cast is skipped by the catch.
        for (className in uniqueProviders) {
            try {
                val candidate =
                    Class.forName(className).getConstructor(Context::class.java).newInstance(context) as CredentialProvider

                if (!candidate.isAvailableOnDevice()) {
                    continue
                }

                // The first available provider is kept; when a second available one is found, the
                // log line runs and the method returns null, so two available providers give no
                // provider at all.
                if (chosen == null) {
                    chosen = candidate
                    continue
                }
                Log.i("CredProviderFactory", "Only one active OEM CredentialProvider allowed")
            } catch (e: Throwable) {
                continue
            }
            // Reached only after the log line, since every other path through the try continues
            // the loop.
            return null
        }

        // Null when no candidate was available on the device or every candidate failed to load.
        return chosen
    }
}
