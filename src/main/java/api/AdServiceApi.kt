package api

/** The ad module's service, registered by AdModule. */
interface AdServiceApi
