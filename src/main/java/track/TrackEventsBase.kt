package track

/**
 * An interface of event methods (each returning a TrackEvent type, named by EventName) that
 * TrackEventManager.create implements.
 */
interface TrackEventsBase
