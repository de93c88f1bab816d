/*
 * Turns a credential error type string and an optional message into a GetCredentialException. A
 * when expression compares the whole type string, case-sensitively, against 29 keys that share the
 * prefix androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/ and differ in a suffix
 * naming one DOM error. Each match passes a new instance of that DomError, the message and one
 * shared GetPublicKeyCredentialDomException to createDomException. A type with no match throws
 * FrameworkClassParsingException, which the surrounding try catches and answers with a
 * GetCredentialCustomException that carries the original type and message. No state is kept
 * between calls.
 */
package app.ui.screens2

// LIBRARY COPY, stays out of the build: androidx.credentials'
// GetPublicKeyCredentialDomException.Companion.createFrom(type, msg) (DOM error type -> GetCredentialException,
// else GetCredentialCustomException), moved here unchanged from LockNotificationKt.kt, whose own screen
// (LockNotificationScreen) stays there. Nothing in the app calls it.

import androidx.credentials.exceptions.GetCredentialCustomException
import androidx.credentials.exceptions.GetCredentialException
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
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException
import androidx.credentials.internal.FrameworkClassParsingException


/**
 * Maps a public key credential DOM exception type to its exception; unknown types become a custom exception.
 */
fun toGetCredentialException(type: String, msg: String?): GetCredentialException = try {
	// Built before the type is examined, so it exists on every call, including those that end in
	// the custom-exception fallback. It holds an UnknownError and a null message, whatever the
	// input. The same instance goes as the third argument to whichever branch matches, independent
	// of the DomError that branch creates for its first argument and of msg, so what the branches
	// receive in that argument does not vary with the type.
	val internalException = GetPublicKeyCredentialDomException(UnknownError(), null)
	// Each branch requires the whole string, prefix included. For example, the shared prefix
	// followed by androidx.credentials.TYPE_TIMEOUT_ERROR selects TimeoutError, while that suffix
	// alone, a different prefix, extra whitespace or a change in letter case falls to else. msg is
	// forwarded unchanged, null included. The branch result is cast to GetCredentialException; a
	// ClassCastException from that cast is not caught, because the catch handles only
	// FrameworkClassParsingException.
	when(type) {
		"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR" ->
			createDomException(AbortError(), msg, internalException)
		"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR" ->
			createDomException(ConstraintError(), msg, internalException)
		"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR" ->
			createDomException(DataCloneError(), msg, internalException)
		"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR" ->
			createDomException(DataError(), msg, internalException)
		"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR" ->
			createDomException(EncodingError(), msg, internalException)
		"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR" ->
			createDomException(HierarchyRequestError(), msg, internalException)
		"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR" ->
			createDomException(InUseAttributeError(), msg, internalException)
		"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR" ->
			createDomException(InvalidCharacterError(), msg, internalException)
		"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR" ->
			createDomException(InvalidModificationError(), msg, internalException)
		"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR" ->
			createDomException(InvalidNodeTypeError(), msg, internalException)
		"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR" ->
			createDomException(InvalidStateError(), msg, internalException)
		"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR" ->
			createDomException(NamespaceError(), msg, internalException)
		"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR" ->
			createDomException(NetworkError(), msg, internalException)
		"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR" ->
			createDomException(NoModificationAllowedError(), msg, internalException)
		"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR" ->
			createDomException(NotAllowedError(), msg, internalException)
		"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR" ->
			createDomException(NotFoundError(), msg, internalException)
		"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR" ->
			createDomException(NotReadableError(), msg, internalException)
		"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR" ->
			createDomException(NotSupportedError(), msg, internalException)
		"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR" ->
			createDomException(OperationError(), msg, internalException)
		"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR" ->
			createDomException(OptOutError(), msg, internalException)
		"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR" ->
			createDomException(QuotaExceededError(), msg, internalException)
		"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR" ->
			createDomException(ReadOnlyError(), msg, internalException)
		"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR" ->
			createDomException(SecurityError(), msg, internalException)
		"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR" ->
			createDomException(SyntaxError(), msg, internalException)
		"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR" ->
			createDomException(TimeoutError(), msg, internalException)
		"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR" ->
			createDomException(TransactionInactiveError(), msg, internalException)
		"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR" ->
			createDomException(UnknownError(), msg, internalException)
		"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR" ->
			createDomException(VersionError(), msg, internalException)
		"androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR" ->
			createDomException(WrongDocumentError(), msg, internalException)
		else -> throw FrameworkClassParsingException()
	} as GetCredentialException
} catch(e: FrameworkClassParsingException) {
	// Reached when no key matched, and also when createDomException itself throws
	// FrameworkClassParsingException. type and msg pass through as given, so the returned
	// exception still carries the unrecognized type string for the caller to inspect, and a null
	// msg stays null.
	GetCredentialCustomException(type,msg)
}
