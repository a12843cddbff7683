/*
 * Receives start, finish and result notifications for one chapter load.
 */
package app.reader.load

interface ChapterLoadCallback {
    fun onLoadStart()

    fun onLoadFinish()

    fun onLoadResult(result: ChapterLoadResult)
}
