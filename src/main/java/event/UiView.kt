package event

/**
 * Marks a callback interface whose calls an [com.dz.business.base.vm.event.EventHandler] proxy
 * carries to the registered view over its event bus.
 */
interface UiView
