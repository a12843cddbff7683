package impl

import adloader.AdLoader
import api.AdServiceApi
import app.ad.feed.FeedAdLoaderImpl

/** The ad module's service: the feed-ad loader. */
class AdServiceImpl : AdServiceApi, AdLoader by FeedAdLoaderImpl()
