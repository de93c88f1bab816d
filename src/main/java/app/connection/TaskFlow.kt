package app.connection

/** What a PushTaskHandler makes of a TaskRequest (its process result). */
class TaskFlow
