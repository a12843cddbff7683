/*
 * Declares the catalogue of tracking events: each method carries an @EventName and returns a typed
 * event object, and callers fill that object through its chained setters and then call track on
 * it. The methods have no bodies, so whatever they return comes from the implementation
 * TrackEventManager.create builds from this interface's class. The companion offers two ways to
 * reach that implementation: one shared object created on first use, or a fresh one per call.
 * Event objects returned by the shared instance are produced by that same implementation, so the
 * choice only affects which implementation object handles the calls.
 */
package com.dz.business.track.events

import com.dz.business.track.annotation.EventName
import com.dz.business.track.events.hive.HiveBookDetailPVTE
import com.dz.business.track.events.hive.HiveClickTE
import com.dz.business.track.events.hive.HiveExposureTE
import com.dz.business.track.events.hive.HiveOcpcOpenTE
import com.dz.business.track.events.hive.HivePVTE
import com.dz.business.track.events.hive.HivePushTE
import com.dz.business.track.events.hive.HiveReaderPVTE
import com.dz.business.track.events.hive.HiveRechargePVTE
import com.dz.business.track.events.hive.HiveTE
import com.dz.business.track.events.sensor.AdTE
import com.dz.business.track.events.sensor.EndReadingBookTE
import com.dz.business.track.events.sensor.EndReadingChapterTE
import com.dz.business.track.events.sensor.EnterReaderTE
import com.dz.business.track.events.sensor.LaunchBookTE
import com.dz.business.track.events.sensor.PageClickTE
import com.dz.business.track.events.sensor.PopupShowTE
import com.dz.business.track.events.sensor.PositionActionTE
import com.dz.business.track.events.sensor.PushActionTE
import com.dz.business.track.events.sensor.SearchActionTE
import com.dz.business.track.events.sensor.StartReadingChapterTE
import com.dz.business.track.events.sensor.VoiceErrorTE
import com.dz.business.track.events.sensor.VoiceReadingTE
import track.TrackEvent
import track.TrackEventManager
import track.TrackEventsBase

/**
 * The annotation string is the only per-method data here. Positions use plain TrackEvent, while
 * the others return subclasses whose setters add fields. Adding an event means adding a method
 * with its own annotation and return type.
 */
interface DzTrackEvents : TrackEventsBase {
    /**
     * App launch TrackEvent
     */
    @EventName("app_launch")
    fun appLaunchEvent(): HiveTE

    /**
     * Launch Book TrackEvent
     */
    @EventName("launchBook")
    fun launchBookEvent(): LaunchBookTE

    /**
     * End Reading Book TrackEvent
     */
    @EventName("endReadingBook")
    fun endReadingBookEvent(): EndReadingBookTE

    /**
     * StartReadingChapter TrackEvent
     */
    @EventName("startReadingChapter")
    fun startReadingChapterEvent(): StartReadingChapterTE

    /**
     * EndReadingChapter TrackEvent
     */
    @EventName("endReadingChapter")
    fun endReadingChapterEvent(): EndReadingChapterTE

    /**
     * EnterReader TrackEvent
     */
    @EventName("enterReader")
    fun enterReaderEvent(): EnterReaderTE

    /**
     * Popup Show TrackEvent
     */
    @EventName("popupShow")
    fun popupShowEvent(): PopupShowTE

    /**
     * Page Click TrackEvent
     */
    @EventName("pageClick")
    fun pageClickEvent(): PageClickTE

    /**
     * Position Click TrackEvent
     */
    @EventName("positionClick")
    fun positionClickEvent(): TrackEvent

    /**
     * Position Show TrackEvent
     */
    @EventName("positionShow")
    fun positionShowEvent(): TrackEvent

    /**
     * Push Action TrackEvent
     */
    @EventName("pushAction")
    fun pushActionEvent(): PushActionTE

    /**
     * Position Action TrackEvent
     */
    @EventName("positionAction")
    fun positionActionEvent(): PositionActionTE

    /**
     * Search Action TrackEvent
     */
    @EventName("searchAction")
    fun searchActionEvent(): SearchActionTE

    /**
     * AD Action TrackEvent
     */
    @EventName("adEvent")
    fun adEvent(): AdTE

    /**
     * Voice Error Action TrackEvent
     */
    @EventName("voiceError")
    fun voiceErrorEvent(): VoiceErrorTE

    /**
     * Voice Reading Action TrackEvent
     */
    @EventName("voiceReading")
    fun voiceReadingEvent(): VoiceReadingTE

    /**
     * Hive PV TrackEvent
     */
    @EventName("hivePv")
    fun hivePvEvent(): HivePVTE

    /**
     * OCPC Open TrackEvent
     */
    @EventName("ocpcOpen")
    fun ocpcOpenEvent(): HiveOcpcOpenTE

    /**
     * Hive Click TrackEvent
     */
    @EventName("hiveClick")
    fun hiveClickEvent(): HiveClickTE

    /**
     * Hive Exposure TrackEvent
     */
    @EventName("hiveExposure")
    fun hiveExposureEvent(): HiveExposureTE

    /**
     * Hive BookDetailPV TrackEvent
     */
    @EventName("hiveBookDetailPv")
    fun hiveBookDetailPvEvent(): HiveBookDetailPVTE

    /**
     * Hive RechargePV TrackEvent
     */
    @EventName("hiveRechargePv")
    fun hiveRechargePvEvent(): HiveRechargePVTE

    /**
     * Hive ReaderPV TrackEvent
     */
    @EventName("hiveReaderPv")
    fun hiveReaderPvEvent(): HiveReaderPVTE

    /**
     * Hive PushOpen TrackEvent
     */
    @EventName("event_push_open")
    fun pushOpenEvent(): HivePushTE

    companion object {
        /**
         * Built on first access and then reused for the life of the process. Kotlin's default lazy
         * mode is synchronized, so concurrent first calls still end up with a single object.
         */
        val instance: DzTrackEvents by lazy {
            TrackEventManager.create(DzTrackEvents::class.java)
        }

        /**
         * Returns the same cached object as instance, so get() and instance are interchangeable.
         */
        fun get(): DzTrackEvents = instance

        /**
         * Not cached: every call runs TrackEventManager.create again and returns a separate
         * implementation, unlike get().
         */
        fun newInstance(): DzTrackEvents = TrackEventManager.create(DzTrackEvents::class.java)
    }
}
