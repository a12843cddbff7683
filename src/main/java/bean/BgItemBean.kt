package bean

/** The background menu's item (colour, style index, selected) is the progress holder's shape. */
typealias BgItemBean = reader.progress.ProgressState
