package app.config

import app.camera.ProductLists
import com.bravenex.ralsarix.dto.RegistrationField

/** The registration form's configuration: the optional fields it shows ([ProductLists.REGISTRATION_FIELDS]). */
object RegistrationConfig {
    @Suppress("UNCHECKED_CAST")
    val fields: List<RegistrationField>
        get() = ProductLists.REGISTRATION_FIELDS as List<RegistrationField>
}
