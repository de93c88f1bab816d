package errors

/** The app's resolver of errors to displayable messages, under the name LockViewModel imports. */
typealias ErrorResolver = app.errors.ErrorMessageResolver
