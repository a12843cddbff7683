package adapi

import ad.AdInitializer

/** The fenvezo (AdRoi) aggregation ad SDK, as the app starts it ("type_fenvezo"). */
interface AdSdk : AdInitializer
