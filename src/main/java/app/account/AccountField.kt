package app.account

/**
 * The fields of the account form (profile edit and registration): the form reducer, the
 * validation-state setter and the field callbacks switch on it.
 */
enum class AccountField {
    SALUTATION,
    TITLE,
    FIRSTNAME,
    LASTNAME,
    BIRTHDAY,
    ADDRESS,
    POSTAL,
    CITY,
    COUNTRY,
    MOBILE,
    OLDPASSWORD,
    NEWPASSWORD,
    NEWPASSWORDREPEAT
}
