package pay

/** EvroLixStarter's name for the payment container service. */
typealias PayStarter = payapi.PayCoreService
