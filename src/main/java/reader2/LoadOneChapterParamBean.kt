/*
 * Value holder for loading one chapter, in which offset is the only mutable field.
 */
package reader2

data class LoadOneChapterParamBean(
    val bookId: String = "",
    val chapterId: String? = null,
    var offset: Int = 0,
    val autoPay: Boolean? = null,
    val confirmPay: Boolean? = null,
    val preload: Boolean = false,
    val needAutoShowPayDialog: Boolean = false
) {
}
