/*
 * Immutable data holder pairing a user name with an integer age.
 */
package demo.data

data class InfoBean(
    val userName: String,
    val age: Int
)
