package app.unit

/** DeviceData's device: the access users and connections that DeviceFieldAdapter reads. */
typealias Device = app.graphql.UserAccessData
