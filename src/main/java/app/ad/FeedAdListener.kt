package app.ad

import adapi.AdCallback
import app.listener.ListenerSet

/**
 * 聚合的广告监听器
 */
interface FeedAdListener : AdCallback, ListenerSet<AdCallback>
