/*
 * Lazily builds one process-wide disk cache for audio under the app cache directory, plus a
 * caching data-source factory over it. getCacheFactory creates both on its first call and then
 * returns the same factory each time. It is synchronized so that concurrent first calls create
 * only one cache. release frees the cache and clears both fields, so the next getCacheFactory call
 * rebuilds them from scratch.
 */
package tts.xo.service

import android.content.Context
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import java.io.File
import reader.xo.base.XoLogger

object MediaCacheFactory {

    private val TAG = "MediaCacheFactory"
    private var cache: SimpleCache? = null
    private var cacheFactory: DataSource.Factory? = null

    @Synchronized
    fun getCacheFactory(ctx: Context): DataSource.Factory {
        if (cache == null) {
            // The LRU evictor caps stored data at 20 × 1024 × 1024 = 20,971,520 bytes and drops
            // the least recently used spans beyond that. A SimpleCache folder may be held by only
            // one instance at a time, so it is kept in this object.
            cache = SimpleCache(File(ctx.cacheDir, "audio"), LeastRecentlyUsedCacheEvictor(20L * 1024 * 1024), StandaloneDatabaseProvider(ctx))
        }

        if (cacheFactory == null) {
            cacheFactory = CacheDataSource.Factory().apply {
                setCache(MediaCacheFactory.cache!!)
                // Cached data is read through a DefaultDataSource that wraps an HTTP factory. Both
                // that factory and the upstream one use 4 s connect and read timeouts and refuse
                // cross-protocol redirects.
                setCacheReadDataSourceFactory(DefaultDataSource.Factory(
                    ctx,
                    DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(false)
                        .setConnectTimeoutMs(4000)
                        .setReadTimeoutMs(4000)
                        .setUserAgent("MY_Exoplayer")
                ))
                setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(false)
                    .setConnectTimeoutMs(4000)
                    .setReadTimeoutMs(4000)
                    .setUserAgent("MY_Exoplayer"))
                // After a cache read error, the rest of that request skips the cache and reads
                // from upstream instead of failing.
                setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                // Only logs cache decisions and byte counts; playback is unaffected.
                setEventListener(object : CacheDataSource.EventListener {
                    override fun onCacheIgnored(reason: Int) {
                        XoLogger.d("onCacheIgnored $reason")
                    }

                    override fun onCachedBytesRead(
                        cachedBytesRead: Long, alternateBytesRead: Long
                    ) {
                        XoLogger.d("onCachedBytesRead $cachedBytesRead  >> $alternateBytesRead")
                    }
                })
            }
        }
        return cacheFactory!!
    }

    /**
     * Any factory handed out earlier still refers to the released cache.
     */
    fun release(){
        cache?.release()
        cache = null
        cacheFactory = null
    }

}
