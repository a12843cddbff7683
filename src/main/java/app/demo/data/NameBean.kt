/*
 * Plain holder for an optional name that stays null until assigned.
 */
package app.demo.data

class NameBean {
    var name: String? = null
}
