package app.input

import app.graphql.model.NullObject
import app.ui3.Optional

/**
 * Only name and action lack defaults, so every call must pass them. Name cannot wrap null.
 */
data class UpdateFingerprintInput
(
    val name: Optional<String>,
    val deviceFingerprintId: Optional<Int?> = NullObject,
    val deviceLockId: Optional<String?> = NullObject,
    val deviceUserId: Optional<String?> = NullObject,
    val action: Optional<FingerprintActionRequest?>
)
