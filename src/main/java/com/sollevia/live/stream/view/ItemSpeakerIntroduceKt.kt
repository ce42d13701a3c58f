/*
 * Fills a list row with a live session's host and introduction data. onAttachData passes the item
 * to bindInfo, which finds each child view by id and sets the portrait, the name, the host and
 * session introduction texts, and the title. When isMember is true, the title gets a member tag
 * drawable in front of it. The introduction image is hidden when its URL is empty. Its height
 * comes from the width and height that PhotoCropUtil reports for that URL.
 */
package com.sollevia.live.stream.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo
import com.sollevia.live.R
import com.sollevia.module.utils.BXBrandingTagUtils
import com.sollevia.wybx.utils.imageloader.WYImageOptions
import com.sollevia.wybx.utils.imageloader.WYImageLoader
import com.sollevia.module.utils.ossimageinfo.PhotoCropUtil
import com.sollevia.view.listitem.ListItem

import org.jetbrains.anko.wrapContent

class ItemSpeakerIntroduceKt @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ListItem<BXVideoLiveInfoInteractionInfo>(context, attrs) {

    override fun onAttachData(data: BXVideoLiveInfoInteractionInfo?) {
        bindInfo(data)
    }

    /**
     * Each lookup uses !!, so a layout that lacks any of these ids throws NullPointerException
     * when the row is bound.
     */
    protected fun bindInfo(info: BXVideoLiveInfoInteractionInfo?) {
        val portrait: ImageView = findViewById<ImageView>(R.id.portrait)!!
        WYImageLoader.getInstance().display(context, info?.hostLogoImg,
            portrait, WYImageOptions.OPTION_HEAD_CIRCLE)

        val name: TextView = findViewById<TextView>(R.id.name)!!
        name.text = info?.hostName

        val introduce: TextView = findViewById<TextView>(R.id.introduce)!!
        introduce.text = info?.teacherIntroduce

        val tv_live_introduce_content: TextView = findViewById<TextView>(R.id.tv_live_introduce_content)!!
        tv_live_introduce_content.text = info?.liveIntroduce

        val tv_live_introduce_title: TextView = findViewById<TextView>(R.id.tv_live_introduce_title)!!
        // For members, BXBrandingTagUtils combines the tag drawable with the title, and a leading
        // space separates the two. Otherwise the plain title, or null, is shown.
        tv_live_introduce_title.text = if (info != null && info.isMember) {
            BXBrandingTagUtils.getBrandingTag(ResourcesCompat.getDrawable(tv_live_introduce_title.resources, R.drawable.live_tag_member, null),
                " ${info.title}", 41, 18, true)
        } else {
            info?.title
        }
        val iv_live_introduce_img: ImageView = findViewById<ImageView>(R.id.iv_live_introduce_img)!!
        // This depends only on whether the URL is null or empty. The height below is still set,
        // and the loader is still called, either way.
        iv_live_introduce_img.visibility = if(TextUtils.isEmpty(info?.introduceImg)) GONE else VISIBLE
        val photoInfoModel = PhotoCropUtil.getOssImageInfo(info?.introduceImg)
        val params: ViewGroup.LayoutParams = iv_live_introduce_img.layoutParams
        // A zero width or height means no size is known, so the height falls back to wrap content.
        // The check also avoids dividing by a zero width.
        if (photoInfoModel.width != 0 && photoInfoModel.height != 0) {
            // Scale the image to the screen width minus the horizontal margins
            val imgScale = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f)) / photoInfoModel.width.toFloat()
            // Example: a 1080 px screen with 30 dp as 90 px, and a 495×300 image, gives scale 2.0
            // and height 600 px. toInt drops any fraction.
            val imgScaleHeight = (photoInfoModel.height * imgScale).toInt()
            params.height = imgScaleHeight
        } else {
            params.height = wrapContent
        }
        WYImageLoader.getInstance()
            .display(context, info?.introduceImg, iv_live_introduce_img,
                WYImageOptions.NONE, RoundedCorners(SizeUtils.dp2px(9f)))
    }
}
