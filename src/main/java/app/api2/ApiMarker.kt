package app.api2

import app.service.ServiceMarker

/**
 * Marker interface with no members of its own. It only extends ServiceMarker.
 */
interface ApiMarker : ServiceMarker
