package api

import adloader.AdLoader

/** The ad module's service, registered by AdModule: the ad loader of the app's slots. */
interface AdServiceApi : AdLoader
