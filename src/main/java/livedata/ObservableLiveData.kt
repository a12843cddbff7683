package livedata

import androidx.lifecycle.w_2

/**
 * Adds no members of its own, so it behaves exactly like w_2 for T.
 */
class ObservableLiveData<T>() : w_2<T>()
