// Library copy (stays out of the build): the stdlib's convertDurationUnit (kotlin.time), androidx.credentials' CreatePublicKeyCredentialDomException.createFrom and androidx.core's NavUtils.getParentActivityIntent/getParentActivityName.
package app.ui.screens2

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.credentials.exceptions.CreateCredentialCustomException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.domerrors.AbortError
import androidx.credentials.exceptions.domerrors.ConstraintError
import androidx.credentials.exceptions.domerrors.DataCloneError
import androidx.credentials.exceptions.domerrors.DataError
import androidx.credentials.exceptions.domerrors.EncodingError
import androidx.credentials.exceptions.domerrors.HierarchyRequestError
import androidx.credentials.exceptions.domerrors.InUseAttributeError
import androidx.credentials.exceptions.domerrors.InvalidCharacterError
import androidx.credentials.exceptions.domerrors.InvalidModificationError
import androidx.credentials.exceptions.domerrors.InvalidNodeTypeError
import androidx.credentials.exceptions.domerrors.InvalidStateError
import androidx.credentials.exceptions.domerrors.NamespaceError
import androidx.credentials.exceptions.domerrors.NetworkError
import androidx.credentials.exceptions.domerrors.NoModificationAllowedError
import androidx.credentials.exceptions.domerrors.NotAllowedError
import androidx.credentials.exceptions.domerrors.NotFoundError
import androidx.credentials.exceptions.domerrors.NotReadableError
import androidx.credentials.exceptions.domerrors.NotSupportedError
import androidx.credentials.exceptions.domerrors.OperationError
import androidx.credentials.exceptions.domerrors.OptOutError
import androidx.credentials.exceptions.domerrors.QuotaExceededError
import androidx.credentials.exceptions.domerrors.ReadOnlyError
import androidx.credentials.exceptions.domerrors.SecurityError
import androidx.credentials.exceptions.domerrors.SyntaxError
import androidx.credentials.exceptions.domerrors.TimeoutError
import androidx.credentials.exceptions.domerrors.TransactionInactiveError
import androidx.credentials.exceptions.domerrors.UnknownError
import androidx.credentials.exceptions.domerrors.VersionError
import androidx.credentials.exceptions.domerrors.WrongDocumentError
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.internal.FrameworkClassParsingException
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

/**
 * Converts [duration] between units; divides when the target unit is coarser than the source unit.
 */
fun convertDuration(duration: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
    // Holds how many target units make one source unit. TimeUnit.convert truncates, so this is 0
    // whenever the target is coarser. Example: SECONDS to MILLISECONDS gives 1000, so 2.5 becomes
    // 2500.0. Equal units give 1.
    val conversionFactor: Long = targetUnit.toTimeUnit().convert(1, sourceUnit.toTimeUnit())
    // When the factor is 0, the reverse factor is used as a divisor instead, which keeps the
    // fraction that the truncated factor would lose. Example: 1500.0 from MILLISECONDS to SECONDS
    // divides by 1000 and returns 1.5. Because the arithmetic is Double, very large durations lose
    // precision rather than saturating like the Long versions below.
    return if (conversionFactor > 0) duration * conversionFactor else duration / sourceUnit.toTimeUnit().convert(1, targetUnit.toTimeUnit())
}

/**
 * Unlike convertDuration, this works on whole numbers. Coarsening truncates toward zero, so 1999
 * milliseconds become 1 second and -1999 become -1. A result too large for Long saturates at
 * Long.MAX_VALUE or Long.MIN_VALUE.
 */
fun convertLong(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
    // Argument order matters: convert is called on the target unit and is given the source unit,
    // the reverse of the parameter order here.
    return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
}

/**
 * Has the same body as convertLong, so both return the same value for every input, under the same
 * truncation and saturation rules.
 */
fun convertLongAlt(v: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
    return targetUnit.toTimeUnit().convert(v, sourceUnit.toTimeUnit())
}

/**
 * Maps a DOM exception type string to its exception; unknown types become a custom exception.
 */
fun createCredentialExceptionTyped(
    type: String,
    msg: String?
): CreateCredentialException {
    // The else branch throws FrameworkClassParsingException for any unmatched type, and only that
    // exception is caught here. Any other exception raised while building the result propagates to
    // the caller.
    try {
        // Matching is exact and case-sensitive. Each accepted string is the public-key DOM
        // exception type, a slash, then one DOM error type. A match builds a
        // CreatePublicKeyCredentialDomException around a new instance of that error, with msg
        // passed through unchanged, null included. A type with extra whitespace, different letter
        // case or another prefix falls to else. Example: the string ending in TYPE_TIMEOUT_ERROR
        // yields a TimeoutError, and the same suffix after any other prefix does not.
        return when (type) {
            "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR" ->
                CreatePublicKeyCredentialDomException(
                    domError = AbortError(),
                    errorMessage = msg
                )
            "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR" ->
                CreatePublicKeyCredentialDomException(
                    domError = ConstraintError(),
                    errorMessage = msg
                )
            "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR" ->
                CreatePublicKeyCredentialDomException(
                    domError = DataCloneError(),
                    errorMessage = msg
                )
            "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR" ->
                CreatePublicKeyCredentialDomException(
                    domError = DataError(),
                    errorMessage = msg
                )
            "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR" ->
                CreatePublicKeyCredentialDomException(
                    domError = EncodingError(),
                    errorMessage = msg
                )
            "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR" ->
                CreatePublicKeyCredentialDomException(
                    domError = HierarchyRequestError(),
                    errorMessage = msg
                )
            "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR" ->
                CreatePublicKeyCredentialDomException(
                    domError = InUseAttributeError(),
                    errorMessage = msg
                )
            "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR" ->
                CreatePublicKeyCredentialDomException(
                    domError = InvalidCharacterError(),
                    errorMessage = msg
                )
            "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR" ->
                CreatePublicKeyCredentialDomException(
                    domError = InvalidModificationError(),
                    errorMessage = msg
                )
            "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR" ->
                CreatePublicKeyCredentialDomException(
                    domError = InvalidNodeTypeError(),
                    errorMessage = msg
                )
            "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR" ->
                CreatePublicKeyCredentialDomException(
                    domError = InvalidStateError(),
                    errorMessage = msg
                )
            "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR" ->
                CreatePublicKeyCredentialDomException(
                    domError = NamespaceError(),
                    errorMessage = msg
                )
            "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR" ->
                CreatePublicKeyCredentialDomException(
                    domError = NetworkError(),
                    errorMessage = msg
                )
            "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR" ->
                CreatePublicKeyCredentialDomException(
                    domError = NoModificationAllowedError(),
                    errorMessage = msg
                )
            "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR" ->
                CreatePublicKeyCredentialDomException(
                    domError = NotAllowedError(),
                    errorMessage = msg
                )
            "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR" ->
                CreatePublicKeyCredentialDomException(
                    domError = NotFoundError(),
                    errorMessage = msg
                )
            "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR" ->
                CreatePublicKeyCredentialDomException(
                    domError = NotReadableError(),
                    errorMessage = msg
                )
            "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR" ->
                CreatePublicKeyCredentialDomException(
                    domError = NotSupportedError(),
                    errorMessage = msg
                )
            "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR" ->
                CreatePublicKeyCredentialDomException(
                    domError = OperationError(),
                    errorMessage = msg
                )
            "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR" ->
                CreatePublicKeyCredentialDomException(
                    domError = OptOutError(),
                    errorMessage = msg
                )
            "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR" ->
                CreatePublicKeyCredentialDomException(
                    domError = QuotaExceededError(),
                    errorMessage = msg
                )
            "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR" ->
                CreatePublicKeyCredentialDomException(
                    domError = ReadOnlyError(),
                    errorMessage = msg
                )
            "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR" ->
                CreatePublicKeyCredentialDomException(
                    domError = SecurityError(),
                    errorMessage = msg
                )
            "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR" ->
                CreatePublicKeyCredentialDomException(
                    domError = SyntaxError(),
                    errorMessage = msg
                )
            "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR" ->
                CreatePublicKeyCredentialDomException(
                    domError = TimeoutError(),
                    errorMessage = msg
                )
            "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR" ->
                CreatePublicKeyCredentialDomException(
                    domError = TransactionInactiveError(),
                    errorMessage = msg
                )
            "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR" ->
                CreatePublicKeyCredentialDomException(
                    domError = UnknownError(),
                    errorMessage = msg
                )
            "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR" ->
                CreatePublicKeyCredentialDomException(
                    domError = VersionError(),
                    errorMessage = msg
                )
            "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR" ->
                CreatePublicKeyCredentialDomException(
                    domError = WrongDocumentError(),
                    errorMessage = msg
                )
            else -> throw FrameworkClassParsingException()
        }
    } catch (e: FrameworkClassParsingException) {
        // Unmatched types end here, and the raw type string and msg are stored unchanged on the
        // custom exception. Every input therefore yields some CreateCredentialException, and no
        // unknown type escapes as a thrown error.
        return CreateCredentialCustomException(type, msg)
    }
}

/**
 * Can throw NameNotFoundException from either manifest lookup below: the one for activityClass and
 * the one for its parent.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun Context.getParentActivityIntent(activityClass: ComponentName): Intent? {
    // Returns null when neither the manifest attribute nor the meta-data names a parent, before
    // any ComponentName or intent is built.
    val parentActivityName = getParentActivityName(activityClass) ?: return null
    // The parent is always placed in activityClass's package. The name itself is the full class
    // name returned by getParentActivityName, with any leading-dot form already expanded.
    val parentClass = ComponentName(activityClass.packageName, parentActivityName)
    // A second lookup checks whether the parent declares a parent of its own. This lookup also
    // throws if the parent is not a component known to the package manager.
    return if (getParentActivityName(parentClass) == null) {
        // A parent with no parent of its own is treated as a task root, so makeMainActivity builds
        // the intent with ACTION_MAIN and CATEGORY_LAUNCHER on that component.
        Intent.makeMainActivity(parentClass)
    } else {
        // A parent that has its own parent gets a plain explicit intent with only the component
        // set, and no action or category.
        Intent().setComponent(parentClass)
    }
}

/**
 * Reads the manifest parentActivityName attribute first and falls back to the
 * android.support.PARENT_ACTIVITY meta-data string. A missing component throws instead of
 * returning null, while a component with neither entry returns null.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun Context.getParentActivityName(activityClass: ComponentName): String? {
    // meta data, including disabled and direct-boot components
    val flags = if (Build.VERSION.SDK_INT >= 29) {
        // The flag value depends on the running SDK level and switches at 29. Either value is
        // passed unchanged to getActivityInfo.
        269222528
    } else {
        // Below SDK 29 a different flag value is used, and the returned ActivityInfo is read the
        // same way on both paths.
        787072
    }

    // metaData on the returned ActivityInfo can be null when no meta-data is declared. The ?.
    // below turns that case into a null result rather than an error.
    val activityInfo = packageManager.getActivityInfo(activityClass, flags)
    // A meta-data value starting with '.' is relative and gets this Context's packageName as a
    // prefix, not activityClass's package. Example: '.Parent' in a context whose package is
    // com.example becomes com.example.Parent. Any other value is returned exactly as written, and
    // the manifest attribute, when present, is returned without this expansion.
    return activityInfo.parentActivityName
        ?: activityInfo.metaData?.getString(
            "android.support.PARENT_ACTIVITY"
        )?.let { parentActivity ->
            if (parentActivity[0] == '.') "$packageName$parentActivity" else parentActivity
        }
}
