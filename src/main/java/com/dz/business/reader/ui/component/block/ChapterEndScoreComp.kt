/*
 * A chapter-end rating block in the reader, where the user rates a book with stars and submits a
 * score. onBindData hands ScoreBannerInfo to setViewData, which draws the title, score text, stars
 * and submit button. A star change recomputes the score field and shows the submit button. A
 * submit click sends the score through viewModel, tracks it and notifies the hosting
 * ReaderActivity. The scoreData observer then hides the progress bar and, on success, marks mData
 * as scored and redraws it, while applyTheme is rerun on every redraw and on each reader common
 * event.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import helper.ActivityHelper
import app.component.getComponentVM
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.commonEvent
import com.dz.business.reader.data.ScoreBannerInfo
import com.dz.business.reader.databinding.ReaderChapterEndScoreCompBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfigUtils
import com.dz.business.reader.vm.ChapterEndScoreCompVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.ui.widget.ShapeWidget
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import toast.ToastUtil
import track.trackClick
import track.withParam
import app.util.DensityUtils
import app.util.Logger2
import app.util.NetworkUtils
import app.util.UiElement

class ChapterEndScoreComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderChapterEndScoreCompBinding, ScoreBannerInfo>(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Points to submit, twice the whole-star count; setViewData resets it to totalScore (or 0), so
     * submitting without touching the stars sends totalScore.
     */
    private var score = 0
    /**
     * Assigned in initAttributes; the calls on it are null-safe, so if it is still null the
     * request and the observer do nothing.
     */
    var viewModel: ChapterEndScoreCompVM? = null

    override fun initData() {
        updateSubmitRoot()
    }

    override fun initViews() {
    }

    override fun initListener() {
        // toInt drops half stars, so 3.5 stars gives 3 and a score of 6.
        mViewBinding.ratingbar.setOnRatingChangeListener { ratingCount ->
            // Each star is worth two points
            score = ratingCount.toInt() * 2
            mViewBinding.tvScore.text = "${score}分"
            // Once the book is scored the button stays hidden, even if the stars change.
            mViewBinding.rlSubmitRoot.visibility = if (mData?.hasScored == true) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        setClickListener(mViewBinding.rlSubmitRoot) {
            // A visible progress bar means a request is in flight, so repeated taps are ignored
            // until the observer hides it.
            if (mViewBinding.progressBar.visibility == View.VISIBLE) {
                return@setClickListener
            }
            val isNetworkAvailable = NetworkUtils.instance.isNetworkAvailable(context)
            if (isNetworkAvailable.not()) {
                ToastUtil.show("网络异常，请稍后重试")
                return@setClickListener
            }
            // The rating bar is locked while waiting; after a successful result, setViewData sets
            // its clickability again from hasScored.
            mViewBinding.progressBar.visibility = View.VISIBLE
            mViewBinding.ratingbar.setmClickable(false)
            viewModel?.requestScore(mData?.bookId, score)
            mViewBinding.rlSubmitRoot.trackClick(
                elementParam = score
            )
            // The activity is told about the score, and action 2 is tracked, when the request is
            // sent, before any result arrives.
            notifyScore(score)
            trackScoreEvent(2)
        }
    }

    override fun initAttributes(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        viewModel = getComponentVM(ChapterEndScoreCompVM::class.java)
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        viewModel?.scoreData?.observe(lifecycleOwner) { scoreSubmitResultInfo ->
            if (scoreSubmitResultInfo != null) {
                // Only status 1 updates the data; the submitted score is saved on mData before
                // setViewData resets the field from totalScore.
                if (scoreSubmitResultInfo.status == 1) {
                    mData?.let {
                        it.hasScored = true
                        it.score = score
                        setViewData(it)
                        Logger2.helper.d(
                            "chapterEnd",
                            "submit ${it.toJson()} +hasScored=${it.hasScored}"
                        )
                    }
                }
                // The progress bar is hidden and the tips are shown whatever the status, so
                // failures also leave the button tappable again.
                mViewBinding.progressBar.visibility = View.GONE
                ToastUtil.show(scoreSubmitResultInfo.tips)
            } else {
                mViewBinding.progressBar.visibility = View.GONE
            }
        }
    }

    override fun onBindData(data: ScoreBannerInfo?) {
        super.onBindData(data)
        if (data != null) {
            Logger2.helper.d("chapterEnd", "bindData ${data.toJson()} +hasScored=${data.hasScored}")
            setViewData(data)
        }
    }

    override fun attachLifecycleTag(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Reader common events redraw the colours, so the block follows day/night switches made
        // while it is on screen.
        ReaderInsideEvents.get().commonEvent.observe(lifecycleOwner, lifecycleTag) {
            applyTheme()
        }
    }

    /**
     * Shows the user's own score once scored, otherwise totalScore. For example, with totalScore 7
     * and not scored, the text reads 7分, round(3.5) gives 4 stars, and the button shows. A display
     * value of 0 shows the tap prompt and hides the button. With hasScored and score 8, it shows 4
     * locked stars and no button.
     */
    private fun setViewData(data: ScoreBannerInfo) {
        score = data.totalScore ?: 0
        val showScore = if (data.hasScored) data.score else data.totalScore
        mViewBinding.tvTitle.text = data.title
        mViewBinding.tvScore.text = if (showScore == 0) "轻点星星进行评分" else "${showScore}分"
        mViewBinding.ratingbar.setStar(showScore?.let { Math.round(it.toFloat() / 2) }?.toFloat() ?: 0f)
        mViewBinding.ratingbar.setmClickable(!data.hasScored)
        mViewBinding.rlSubmitRoot.visibility =
            if (data.hasScored || (showScore != null && showScore == 0)) View.GONE else View.VISIBLE
        applyTheme()
    }

    /**
     * Meant to be called when the block becomes visible; it resets the activity's behaviour state
     * and tracks action 1.
     */
    fun onShown() {
        notifyScoreShow()
        trackScoreEvent(1)
    }

    /**
     * op is the tracked action, 1 when the block is shown and 2 on submit; contentId carries the
     * current score field.
     */
    private fun trackScoreEvent(op: Int) {
        mData?.let {
            DzTrackEvents.get()
                .positionActionEvent()
                .action(op)
                .bookId(it.bookId)
                .bookName(it.bookName)
                .withParam("chapter_id", "")
                .withParam("position_name", "score")
                .contentName(mViewBinding.tvSubmit.text.toString())
                .contentType("score")
                .contentId(score.toString())
                .applyTactics(
                    UserTacticInfoBean(null, null, "章末评分", null, null)
                )
                .title(it.title)
                .track()
        }
    }

    /**
     * Reaches the activity only when the view sits inside a ReaderActivity; in any other host only
     * the log line runs.
     */
    private fun notifyScore(score: Int) {
        Logger2.helper.d("chapterEnd", "onScore=$score")
        val activity = ActivityHelper.findActivity(this)
        if (activity is ReaderActivity) {
            activity.applyBehaviourParam(score)
        }
    }

    private fun notifyScoreShow() {
        Logger2.helper.d("chapterEnd", "onScoreShow")
        val activity = ActivityHelper.findActivity(this)
        if (activity is ReaderActivity) {
            activity.resetBehaviour()
        }
    }

    /**
     * Night and day modes set matching backgrounds (8dp corners on the root, 4dp on the button),
     * text colours and star drawables, so every themed view is reset on each call.
     */
    private fun applyTheme() {
        if (ReaderConfigUtils.isNightMode()) {
            ShapeWidget.setShapeBackground(
                mViewBinding.clRoot,
                getColorCompat(R.color.reader_color_242424),
                DensityUtils.dpToPx(8f)
            )
            ShapeWidget.setShapeBackground(
                mViewBinding.rlSubmitRoot,
                getColorCompat(R.color.reader_color_B45244),
                DensityUtils.dpToPx(4f)
            )
            mViewBinding.tvTitle.setTextColor(getColorCompat(R.color.reader_color_666666))
            mViewBinding.tvScore.setTextColor(getColorCompat(R.color.reader_color_666666))
            mViewBinding.ratingbar.setStarEmptyDrawable(
                getDrawableCompat(
                    R.drawable.reader_ic_chapter_end_star_empty_night
                )
            )
            mViewBinding.ratingbar.setStarFillDrawable(
                getDrawableCompat(
                    R.drawable.reader_ic_chapter_end_star_full_night
                )
            )
        } else {
            ShapeWidget.setShapeBackground(
                mViewBinding.clRoot,
                getColorCompat(R.color.reader_color_30_ffffff),
                DensityUtils.dpToPx(8f)
            )
            ShapeWidget.setShapeBackground(
                mViewBinding.rlSubmitRoot,
                getColorCompat(R.color.reader_color_E55749),
                DensityUtils.dpToPx(4f)
            )
            mViewBinding.tvTitle.setTextColor(getColorCompat(R.color.reader_color_FF222222))
            mViewBinding.tvScore.setTextColor(getColorCompat(R.color.reader_color_FF7A7B7F))
            mViewBinding.ratingbar.setStarEmptyDrawable(
                getDrawableCompat(
                    R.drawable.reader_ic_chapter_end_star_empty
                )
            )
            mViewBinding.ratingbar.setStarFillDrawable(
                getDrawableCompat(
                    R.drawable.reader_ic_chapter_end_star_full
                )
            )
        }
    }

    /**
     * The submit view is flagged with ignoreAutoTrack, so its clicks are recorded through the
     * explicit trackClick carrying the score in the click handler.
     */
    private fun updateSubmitRoot() {
        mViewBinding.rlSubmitRoot.trackClick(
            ignoreAutoTrack = true
        )
    }
}
