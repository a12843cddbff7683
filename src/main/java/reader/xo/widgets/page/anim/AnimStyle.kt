/*
 * Lists the four page animation styles, one value per style.
 */
package reader.xo.widgets.page.anim

enum class AnimStyle{
    Cover,
    Curl,
    Slide,
    None,
    ;
}
