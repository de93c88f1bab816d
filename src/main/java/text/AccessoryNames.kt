package text

import app.database.TextUtils2

/**
 * The seed of the accessory's name field (AccessoryComposablesKt.AccessoryNameField): the name in
 * the form the field keeps while it is edited, first character capitalized (TextUtils2.capitalizeFirst).
 */
fun formatName(name: String): String = TextUtils2.capitalizeFirst(name)
