package app.profile

/** The account form's fields under the name the profile screen's callbacks use (FieldChangeCallback). */
typealias ProfileField = app.account.AccountField
