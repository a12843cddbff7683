package personal.settings

/**
 * Carries only a color Int and has no title or text field.
 */
data class SettingItemStyle5Bean(
    val color: Int
)
