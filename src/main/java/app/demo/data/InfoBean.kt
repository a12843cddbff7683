/*
 * Mutable data class holding a user name and an age.
 */
package app.demo.data

data class InfoBean(var userName: String, var age: Int)
