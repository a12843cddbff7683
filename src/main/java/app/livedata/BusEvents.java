package app.livedata;

/**
 * Marks an event interface whose methods each answer with a shared {@link TagAwareLiveData}; its
 * implementation is the proxy that {@link LiveDataBus#newProxy} builds.
 */
public interface BusEvents {
}
