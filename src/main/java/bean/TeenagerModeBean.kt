package bean

/**
 * What TeenagerModeComp shows: the text of its button, and whether the policy links are shown
 * under it.
 */
data class TeenagerModeBean(
    val buttonText: String,
    val showAgreement: Boolean = false
)
