package adinit

/** The fenvezo (AdRoi) aggregation SDK's start: the AdSdk that FenveZoAdModule registers. */
typealias AdroiAdInitializer = adapi.AdSdk
