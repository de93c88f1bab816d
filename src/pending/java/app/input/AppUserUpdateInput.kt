package app.input

import app.graphql.model.NullObject
import app.ui3.Optional

/**
 * Every field defaults to NullObject, so callers pass only what they set. The nullable inner types
 * let a field also carry an explicit null, which is distinct from that default.
 */
data class AppUserUpdateInput
(
    val title: Optional<AppUserTitle?> = NullObject,
    val firstName: Optional<String?> = NullObject,
    val lastName: Optional<String?> = NullObject,
    val salutation: Optional<String?> = NullObject,
    val street: Optional<String?> = NullObject,
    val postalCode: Optional<String?> = NullObject,
    val city: Optional<String?> = NullObject,
    val countryCode: Optional<String?> = NullObject,
    val department: Optional<String?> = NullObject,
    val function: Optional<String?> = NullObject,
    val mobile: Optional<String?> = NullObject,
    val phone: Optional<String?> = NullObject,
    val language: Optional<Language?> = NullObject,
    val birthdate: Optional<Instant?> = NullObject,
    val pictureUrl: Optional<String?> = NullObject,
    val notificationsAccepted: Optional<Boolean?> = NullObject,
    val notificationChannel: Optional<PushNotificationChannel?> = NullObject,
    val pushNotificationId: Optional<String?> = NullObject,
    val appVersion: Optional<String?> = NullObject,
    val mobileOS: Optional<MobileOS?> = NullObject,
    val mobileVersion: Optional<String?> = NullObject
)
