/*
 * Binds one home-page timeline entry to a row view inflated from a fixed layout. attachData takes
 * the item's originData and fills the author header from its userInfo. It then asks the private
 * buildContent and buildFooter extensions to turn the numeric type into a title resource, an icon,
 * inner text, a date and a counter line. Those helpers return small data classes that the binder
 * destructures, and null fields hide or clear their views so a reused row does not keep an earlier
 * item's text.
 */
package com.sollevia.wybx.module.homepage.homepagetimeline.module

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.sollevia.bxs.model.bigContent.BXBigContentFocusNewsInfo35
import com.sollevia.wybx.utils.imageloader.WYImageOptions
import com.sollevia.wybx.utils.imageloader.WYImageLoader
import com.sollevia.view.modules.BaseDataView
import com.sollevia.wybx.R
import com.sollevia.wybx.module.homepage.homepagetimeline.HomePageTimeLineItem
import org.jetbrains.anko.onClick

class HomePageTimelineModule : BaseDataView<HomePageTimeLineItem> {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    /**
     * Each getter calls findViewById on every read rather than caching, and the !! throws if the
     * id is absent, so these work only once the layout from getLayoutId is in place.
     */
    private val iv_head_icon get() = findViewById<ImageView>(R.id.iv_head_icon)!!
    private val tv_head_name get() = findViewById<TextView>(R.id.tv_head_name)!!
    private val iv_head_lv get() = findViewById<ImageView>(R.id.iv_head_lv)!!
    private val iv_head_vip get() = findViewById<ImageView>(R.id.iv_head_vip)!!
    private val view_homepage_head get() = findViewById<View>(R.id.view_homepage_head)!!
    private val tv_timeline_content get() = findViewById<TextView>(R.id.tv_timeline_content)!!
    private val iv_timeline_pic get() = findViewById<ImageView>(R.id.iv_timeline_pic)!!
    private val tv_timeline_content_inner get() = findViewById<TextView>(R.id.tv_timeline_content_inner)!!
    private val tv_timeline_date get() = findViewById<TextView>(R.id.tv_timeline_date)!!
    private val tv_timeline_count get() = findViewById<TextView>(R.id.tv_timeline_count)!!

    override fun getLayoutId() = R.layout.module_homepage_timeline

    /**
     * A null item, null originData or null userInfo skips that part without resetting its views,
     * so the header keeps whatever a previous binding set.
     */
    override fun attachData(data: HomePageTimeLineItem?) {
        super.attachData(data)
        data?.let { bean ->
            bean.originData?.let { timelineBean ->

                timelineBean.userInfo?.let {
                    // Only the avatar gets options and a circular crop; the level and member
                    // badges below load with the default call.
                    WYImageLoader.getInstance().display(context, it.logoImg,
                            iv_head_icon, WYImageOptions.CIRCLE_HEAD_IMAGE, jp.wasabeef.glide.transformations.CropCircleTransformation())
                    tv_head_name.text = it.name
                    WYImageLoader.getInstance().display(context, it.communityUserTitleImgUrl, iv_head_lv)
                    WYImageLoader.getInstance().display(context, it.memberIconUrl, iv_head_vip)
                }


                view_homepage_head.onClick {
                }
                timelineBean.buildContent().apply {
                    // Destructuring follows ContentBean's declaration order, so title is a string
                    // resource id, pictureRes a drawable id and content plain text; reordering the
                    // properties would silently swap them.
                    val (title, pictureRes, content) = this
                    if (title == null) {
                        tv_timeline_content.visibility = View.GONE
                    } else {
                        tv_timeline_content.visibility = View.VISIBLE
                        // Passing an Int to setText resolves a string resource instead of printing
                        // the number.
                        tv_timeline_content.setText(title)
                    }
                    // A null icon or content clears the view so nothing from a previous item remains.
                    if (pictureRes == null) iv_timeline_pic.setImageDrawable(null) else iv_timeline_pic.setImageResource(pictureRes)
                    tv_timeline_content_inner.text = content
                }
                timelineBean.buildFooter().apply {
                    val (date, count) = this
                    if (date == null) {
                        tv_timeline_date.visibility = View.GONE
                    } else {
                        tv_timeline_date.visibility = View.VISIBLE
                        tv_timeline_date.text = date
                    }
                    // For every known type the count is built as a non-null string, so this branch
                    // hides the view only for the else case.
                    if (count == null) {
                        tv_timeline_count.visibility = View.GONE
                    } else {
                        tv_timeline_count.visibility = View.VISIBLE
                        tv_timeline_count.text = count
                    }
                }

            }
        }

    }

    /**
     * All defaults are null, so ContentBean() stands for "nothing to show" and drives the
     * hide-and-clear path.
     */
    private data class ContentBean(val titleRes: Int? = null, val iconRes: Int? = null, val contentStr: String? = null)

    private data class FooterBean(val dateStr: String? = null, val countStr: String? = null)

    /**
     * Types 1 and 2 both read askAnswer and share the Q&A icon, differing only in title; a missing
     * nested object gives null inner text rather than an error.
     */
    private fun BXBigContentFocusNewsInfo35.buildContent(): ContentBean {
        /**
         * Type 6 and any unknown type return an empty bean, so the title line is hidden and the
         * icon and inner text are cleared.
         */
        return when (type) {
            1 -> ContentBean(R.string.homepage_timeline_answer, R.mipmap.icon_homepage_qa, askAnswer?.title)
            2 -> ContentBean(R.string.homepage_timeline_vote, R.mipmap.icon_homepage_qa, askAnswer?.title)
            3 -> ContentBean(R.string.homepage_timeline_live, R.mipmap.icon_homepage_live, courseInfo?.courseName)
            4 -> ContentBean(R.string.homepage_timeline_article, R.mipmap.icon_homepage_article, bxlLearningNewsInfo?.title)
            5 -> ContentBean(R.string.homepage_timeline_course, R.mipmap.icon_homepage_course, excellentCoursePayLesson?.lessonName)
            7 -> ContentBean(R.string.homepage_timeline_question, R.mipmap.icon_homepage_qa, askQuestion?.title)
            else -> ContentBean()
        }
    }

    /**
     * Null, empty or whitespace-only input becomes "0"; for example null gives "0", "  " gives "0"
     * and "12" stays "12".
     */
    private fun String?.zeroIfBlank() = if (this.isNullOrBlank()) "0" else this

    /**
     * The counter joins two zeroIfBlank values, each followed by its label, with three spaces
     * between; type 1 with agreeTimesStr null and commentTimesStr "12" yields "0赞   12评论". Types 3
     * and 5 show one bare number.
     */
    private fun BXBigContentFocusNewsInfo35.buildFooter(): FooterBean {
        return when (type) {
            1 -> FooterBean(askAnswer?.publishTimeStr, "${askAnswer?.agreeTimesStr.zeroIfBlank()}赞   ${askAnswer?.commentTimesStr.zeroIfBlank()}评论")
            // Type 2 takes its counts from the answer's parent question, not from the answer, so a
            // null question gives "0" for both.
            2 -> FooterBean(askAnswer?.publishTimeStr, "${askAnswer?.question?.followTimesStr.zeroIfBlank()}认可   ${askAnswer?.question?.answerTimesStr.zeroIfBlank()}评论")
            3 -> FooterBean(courseInfo?.publishTimeStr, "${courseInfo?.actualCount.zeroIfBlank()}")
            4 -> FooterBean(bxlLearningNewsInfo?.showTime, "${bxlLearningNewsInfo?.readCount.zeroIfBlank()}阅读数   ${bxlLearningNewsInfo?.commentCount.zeroIfBlank()}评论")
            5 -> FooterBean(excellentCoursePayLesson?.upadteTime, "${excellentCoursePayLesson?.courseBuyerNum.zeroIfBlank()}")
            7 -> FooterBean(askQuestion?.publishTimeStr, "${askQuestion?.followTimesStr.zeroIfBlank()}关注   ${askQuestion?.answerTimesStr.zeroIfBlank()}回答")
            else -> FooterBean()
        }
    }

}
