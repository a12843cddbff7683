/*
 * Defines per-stream callbacks for HTTP/2 request headers, response headers, body data and resets,
 * each identified by stream id. The shared noOp instance returns true from every boolean callback
 * and ignores resets.
 */
package http2

import java.io.IOException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header
import okio.BufferedSource

interface StreamListener {
  fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean

  fun onResponseHeaders(streamId: Int, responseHeaders: List<Header>, last: Boolean): Boolean

  @Throws(IOException::class)
  fun onData(streamId: Int, source: BufferedSource, byteCount: Int, last: Boolean): Boolean

  fun onReset(streamId: Int, errorCode: ErrorCode)

  companion object {
    // JvmField exposes noOp to Java callers as a static field instead of through a getter.
    @JvmField
    val noOp: StreamListener = object : StreamListener {
      override fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean = true

      override fun onResponseHeaders(streamId: Int, responseHeaders: List<Header>, last: Boolean): Boolean = true

      @Throws(IOException::class)
      override fun onData(streamId: Int, source: BufferedSource, byteCount: Int, last: Boolean): Boolean {
        // Discards exactly byteCount bytes so the source is not left holding this stream's unread
        // data.
        source.skip(byteCount.toLong())
        return true
      }

      override fun onReset(streamId: Int, errorCode: ErrorCode) {}
    }
  }
}
