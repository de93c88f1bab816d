package attachments

/** An attachment picked for the report being written (its file, name, extension and size), as the attachment rows show it. */
typealias RecentAttachment = app.detail.LocalAttachment
