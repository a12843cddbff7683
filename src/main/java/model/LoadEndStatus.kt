package model

/**
 * The state a list's footer (ListLoadEndComp) shows: 0 loading, 1 failed (tap to retry),
 * 2 no more, 3 more to load (nothing shown).
 */
data class LoadEndStatus(val status: Int)
