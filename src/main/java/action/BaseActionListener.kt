package action

/** A component's listener that adds nothing to ActionListener. */
interface BaseActionListener : ActionListener
