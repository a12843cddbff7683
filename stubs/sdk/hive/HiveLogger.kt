package hive

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the Hive log SDK (the vendor's own event-log service; no registry serves it).
 * Keeps the records logged in this process and writes them to the Android log; it uploads nothing.
 */
class HiveLogger private constructor() {
    class Record(val json: String, val tag: Int)

    val records = CopyOnWriteArrayList<Record>()

    fun log(json: String, tag: Int) {
        records.add(Record(json, tag))
        Log.i("HiveLogger", "tag=$tag $json")
    }

    companion object {
        private val instance = HiveLogger()

        @JvmStatic
        fun getInstance(): HiveLogger = instance
    }
}
