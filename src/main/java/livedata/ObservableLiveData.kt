package livedata

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData whose setData/submit can be called from any thread: set directly on the main
 * thread, posted otherwise.
 */
class ObservableLiveData<T>() : MutableLiveData<T>() {

    fun submit(data: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) value = data else postValue(data)
    }

    fun setData(data: T) = submit(data)

    /** The callers' short names: r sets (submit), k reads the value. */
    fun r(data: T) = submit(data)

    fun k(): T? = value
}
