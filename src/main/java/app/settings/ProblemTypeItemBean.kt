/*
 * Mutable data holder pairing a text label with a selected flag, compared by value.
 */
package app.settings

data class ProblemTypeItemBean(var text: String, var isSelected: Boolean)
