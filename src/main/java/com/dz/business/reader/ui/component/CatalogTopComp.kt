/*
 * Shows the book header of a catalog, with cover, title, author and an arrow. Tapping it opens the
 * book detail page and closes the current activity. One pair of conditions, young mode equal to 1
 * or a bean marked isFromBookDetail, both blocks navigation and hides the arrow, so the click
 * check and the bind check must change together.
 */
package com.dz.business.reader.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.catalog.CatalogTopBean
import app.prefs.AppPrefs
import app.util.DensityUtils
import com.dz.business.base.bookdetail.BookDetailMR
import com.dz.business.reader.databinding.ReaderCatalogTopCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.imageload.loadRoundedImage
import toast.ToastUtil
import theme.ThemeColors
import helper.ActivityHelper

class CatalogTopComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderCatalogTopCompBinding, CatalogTopBean>(context, attrs, defStyleAttr) {

    override fun initListener() {
        setClickListener {
            // A null isFromBookDetail counts as not coming from the detail page, so navigation
            // still happens.
            if (AppPrefs.isYoungMode != 1
                && mData?.isFromBookDetail != true
            ) {
                mData?.bookId?.also { bookId ->
                    ToastUtil.cancel()
                    // 跳转书籍详情页
                    val intent = BookDetailMR.of().bookDetail()
                    intent.bookId = bookId
                    intent.start()
                    // finish is skipped when no hosting activity is found.
                    ActivityHelper.findActivity(this)?.finish()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(data: CatalogTopBean?) {
        super.bindData(data)
        data?.also { bean ->
            mViewBinding.apply {
                // The 3.6 dp corner radius is converted to pixels and truncated to an Int.
                ivBookCover.loadRoundedImage(bean.bookCoverUrl, DensityUtils.dpToPx(3.6f).toInt())
                tvBookName.text = bean.bookName
                tvAuthor.text = "作者：" + bean.author
                if (AppPrefs.isYoungMode == 1
                    || bean.isFromBookDetail == true
                ) {
                    // INVISIBLE rather than GONE keeps the arrow's space in the layout.
                    ivArrow.visibility = INVISIBLE
                } else {
                    ivArrow.visibility = VISIBLE
                }
            }
        }
        // Colors are refreshed even when data is null. updateTextColors is public, so it can also
        // be called without rebinding.
        updateTextColors()
    }

    fun updateTextColors() {
        mViewBinding.tvBookName.setTextColor(
            ContextCompat.getColor(context, ThemeColors.bookNameColor())
        )
        mViewBinding.tvAuthor.setTextColor(
            ContextCompat.getColor(context, ThemeColors.authorColor())
        )
        mViewBinding.ivArrow.setBackgroundResource(ThemeColors.arrowIconRes())
    }

    override fun initView() = Unit

    override fun onRecycled() = Unit
}
