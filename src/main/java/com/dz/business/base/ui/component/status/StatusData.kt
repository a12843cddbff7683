/*
 * Holds one status view's state: a type code plus optional overrides for text, icon, sizes,
 * loading settings, error and action listener. Getters fill unset values with defaults chosen by
 * the current type. The same instance therefore gives different button text, message and icon when
 * only its type changes. StatusBuilder changes it and StatusComponent reads it when bound.
 */
package com.dz.business.base.ui.component.status

import android.text.TextUtils
import com.dz.business.base.R
import com.dz.foundation.network.requester.RequestException

class StatusData {
    /**
     * The type starts as content, which StatusComponent treats the same as hide.
     */
    var type = TYPE_CONTENT
        private set

    private var iconResId: Int = 0

    fun setTopHeight(topHeight: Int) {
        this.topHeight = topHeight
    }

    private var topHeight: Int = 0

    fun getTopHeight(): Int {
        return topHeight
    }

    fun setIconSize(iconSize: Int): StatusData {
        this.iconSize = iconSize
        return this
    }

    /**
     * 0 means no resize; only ICON_SIZE_86 and ICON_SIZE_120 change the icon's size.
     */
    var iconSize = 0
        private set

    private var message: String? = null

    private var descStyle: Int? = null

    var loadingStyle: Int = 0
        private set

    var loadingDuration: Long = 500L
        private set

    private var actionText: String? = null
    var error: Throwable? = null
        private set

    var actionListener: StatusComponent.StatusActionListener? = null
        private set

    fun setActionListener(listener: StatusComponent.StatusActionListener?): StatusData? {
        this.actionListener = listener
        return this
    }

    private val defaultButtonText: String
        get() {
            // Content and empty get an empty label, which hides both buttons. Error and every
            // other type, loading and hide included, get a visible label.
            return when (type) {
                TYPE_ERROR -> {
                    "刷新"
                }

                TYPE_CONTENT, TYPE_EMPTY -> {
                    ""
                }

                else -> {
                    "去首页看看"
                }
            }
        }
    val buttonText: String?
        get() {
            // An empty actionText counts as unset, so an error type with actionText "" still gets
            // the error default.
            return if (TextUtils.isEmpty(actionText)) {
                defaultButtonText
            } else {
                actionText
            }
        }

    fun setActionText(text: String?): StatusData {
        this.actionText = text
        return this
    }

    fun clearActionListener() {
        this.actionListener = null
    }

    private val defaultMessage: String
        get() {
            return when (type) {
                TYPE_EMPTY -> {
                    "暂无数据"
                }

                TYPE_ERROR -> {
                    "当前网络欠佳，点击重新尝试"
                }

                TYPE_CONTENT, TYPE_LOADING -> {
                    "出错了"
                }

                else -> {
                    "出错了"
                }
            }
        }

    fun getMessage(): String? {
        // Only null falls back to the default. An empty string is kept and makes StatusComponent
        // hide both description views, whereas buttonText treats an empty string as unset.
        return message ?: defaultMessage
    }

    fun setMessage(message: String?): StatusData {
        this.message = message
        return this
    }

    val defaultDescStyle: Int
        get() = DESC_STYLE_CENTER

    fun getDescStyle(): Int? {
        return descStyle ?: defaultDescStyle
    }

    fun setDescStyle(descStyle: Int?): StatusData {
        this.descStyle = descStyle
        return this
    }

    fun setError(error: Throwable?): StatusData {
        this.error = error
        return this
    }

    fun getIconRes(): Int {
        // The error type picks the network-error drawable, and every other type picks the empty
        // drawable.
        return if (type == TYPE_ERROR) {
            if ((error is RequestException && !(error as RequestException).isNetWorkError)) {
                R.drawable.bbase_ic_net_error
            } else {
                R.drawable.bbase_ic_net_error
            }
        } else {
            R.drawable.bbase_ic_empty
        }
    }

    fun getIconResId(): Int {
        // 0 counts as unset, so passing 0 to setIconResId brings back the type-based icon.
        return iconResId.takeIf { iconResId != 0 } ?: getIconRes()
    }

    fun setIconResId(iconResId: Int): StatusData {
        this.iconResId = iconResId
        return this
    }

    fun setLoadingStyle(loadingStyle: Int): StatusData {
        this.loadingStyle = loadingStyle
        return this
    }

    fun setLoadingDuration(loadingDuration: Long): StatusData {
        this.loadingDuration = loadingDuration
        return this
    }

    fun setType(type: Int): StatusData {
        this.type = type
        return this
    }


    companion object {
        /**
         * StatusComponent compares these codes. Hide and content detach the overlay, loading shows
         * the spinner, and the rest show an icon and text.
         */
        const val TYPE_CONTENT = 0
        const val TYPE_EMPTY = 1
        const val TYPE_ERROR = 2
        const val TYPE_LOADING = 3
        const val TYPE_HIDE = 4

        /**
         * This is the only named description style and also the default. Any other value selects
         * the second description view.
         */
        const val DESC_STYLE_CENTER = 1

        const val ICON_SIZE_86 = 1
        const val ICON_SIZE_120 = 2
    }
}
