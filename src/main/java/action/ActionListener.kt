package action

/**
 * Base of the listeners through which a component reports its user actions to its host.
 */
interface ActionListener
