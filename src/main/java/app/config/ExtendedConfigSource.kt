package app.config

import base.BaseApi

/**
 * Declares no members of its own; everything comes from BaseApi.
 */
interface ExtendedConfigSource : BaseApi
