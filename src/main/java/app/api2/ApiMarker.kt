package app.api2

import service.BaseService

/**
 * Marker interface with no members of its own. It only extends BaseService.
 */
interface ApiMarker : BaseService
