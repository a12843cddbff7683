/*
 * Mutable progress holder; position and chapter count start at zero, disabled.
 */
package reader.progress

class ProgressState {
    var position = 0
    var chapterCount = 0
    var enabled = false
}
