package pay

/** The JS bridge's name for the payment result callback. */
typealias PayCallback = PayResultCallback
