package app.access

/** A lookup's result ([LookupResult]: FoundResult, NotFoundResult...) under the name the search screen's top bar reads it by. */
typealias SearchResult = LookupResult
