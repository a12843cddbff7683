package model

/**
 * The state of a list's load-more footer (ListLoadEndComp): 0 loading, 1 failed (tap to retry),
 * 2 no more data, 3 hidden.
 */
data class LoadEndStatus(val status: Int)
