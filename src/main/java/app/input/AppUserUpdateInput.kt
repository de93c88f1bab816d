package app.input

import com.apollographql.apollo.api.Optional
import input.NotificationChannel
import java.time.Instant

/**
 * Every field defaults to Optional.Absent, so callers pass only what they set. The nullable inner types
 * let a field also carry an explicit null, which is distinct from that default.
 */
data class AppUserUpdateInput
(
    val title: Optional<String?> = Optional.Absent,
    val firstName: Optional<String?> = Optional.Absent,
    val lastName: Optional<String?> = Optional.Absent,
    val salutation: Optional<Salutation2?> = Optional.Absent,
    val street: Optional<String?> = Optional.Absent,
    val postalCode: Optional<String?> = Optional.Absent,
    val city: Optional<String?> = Optional.Absent,
    val countryCode: Optional<String?> = Optional.Absent,
    val department: Optional<String?> = Optional.Absent,
    val function: Optional<String?> = Optional.Absent,
    val mobile: Optional<String?> = Optional.Absent,
    val phone: Optional<String?> = Optional.Absent,
    val language: Optional<String?> = Optional.Absent,
    val birthdate: Optional<Instant?> = Optional.Absent,
    val pictureUrl: Optional<String?> = Optional.Absent,
    val notificationsAccepted: Optional<Boolean?> = Optional.Absent,
    val notificationChannel: Optional<NotificationChannel?> = Optional.Absent,
    val pushNotificationId: Optional<String?> = Optional.Absent,
    val appVersion: Optional<String?> = Optional.Absent,
    val mobileOS: Optional<DeviceModeEnum?> = Optional.Absent,
    val mobileVersion: Optional<String?> = Optional.Absent
)
