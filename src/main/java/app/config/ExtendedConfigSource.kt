package app.config

import service.BaseService

/**
 * Declares no members of its own; a module service (BaseService, the tree's name for BaseApi).
 */
interface ExtendedConfigSource : BaseService
