/*
 * Chainable setters that return the same event; withParam ignores null values, leaving any earlier
 * value under that key.
 */
package track

fun <T : TrackEvent> T.withName(name: String): T {
    this.name = name
    return this
}

fun <T : TrackEvent> T.withParam(key: String, value: Any?): T {
    value?.let { params[key] = it }
    return this
}
