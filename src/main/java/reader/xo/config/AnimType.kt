package reader.xo.config

/**
 *
 * -- You can use the animation {@link AnimType} --
 *
 *             翻屏动画
 *
 * 3D仿真翻页 {@link #CURL}
 * 覆盖翻页 {@link #COVER}
 * 平移翻页 {@link #SLIDE}
 * 滚动翻页 {@link #SCROLL}
 * 无翻页效果 {@link #NONE}
 *
 **/
enum class AnimType {
    /*3D仿真翻页*/
    CURL,

    /*覆盖翻页*/
    COVER,

    /*平移翻页*/
    SLIDE,

    /*滚动翻页*/
    SCROLL,

    /*无翻页效果*/
    NONE,
}
