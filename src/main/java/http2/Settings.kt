/*
 * Stores HTTP/2 SETTINGS values in an array indexed by id, with a bit mask marking which ids were
 * set. Typed getters fall back to defaults while an id's bit is clear, and merge copies only the
 * ids set on the other instance, overwriting ours.
 */
package http2

internal class Settings {
  private var flags: Int = 0
  private val values = IntArray(COUNT)

  operator fun set(id: Int, value: Int): Settings {
    // Ids outside 0 until COUNT are silently dropped; for example set(12, 1) leaves flags and
    // values unchanged.
    if (id < 0 || id >= values.size) {
      return this // Discard unknown settings.
    }

    val bit = 1 shl id
    flags = flags or bit
    values[id] = value
    return this
  }

  /**
   * Reads the raw slot without checking the flag, so an unset id returns 0.
   */
  operator fun get(id: Int): Int = values[id]

  val headerTableSize: Int
    get() = if (isSet(HEADER_TABLE_SIZE)) values[HEADER_TABLE_SIZE] else -1

  val initialWindowSize: Int
    get() = if (isSet(INITIAL_WINDOW_SIZE)) values[INITIAL_WINDOW_SIZE] else DEFAULT_INITIAL_WINDOW_SIZE

  val maxConcurrentStreams: Int
    get() {
      return if (isSet(MAX_CONCURRENT_STREAMS)) values[MAX_CONCURRENT_STREAMS] else Integer.MAX_VALUE
    }

  fun getMaxFrameSize(defaultValue: Int): Int {
    return if (isSet(MAX_FRAME_SIZE)) values[MAX_FRAME_SIZE] else defaultValue
  }

  fun isSet(id: Int): Boolean {
    val bit = 1 shl id
    return (flags and bit) != 0
  }

  fun size(): Int {
    return Integer.bitCount(flags)
  }

  fun merge(other: Settings) {
    for (i in 0 until COUNT) {
      if (!other.isSet(i)) continue
      set(i, other[i])
    }
  }

  companion object {
    const val HEADER_TABLE_SIZE = 1
    const val MAX_CONCURRENT_STREAMS = 4
    const val INITIAL_WINDOW_SIZE = 7
    const val MAX_FRAME_SIZE = 5

    /** Total number of settings and an exclusive upper bound on valid setting IDs. */
    const val COUNT = 10

    const val DEFAULT_INITIAL_WINDOW_SIZE = 65535
  }
}
