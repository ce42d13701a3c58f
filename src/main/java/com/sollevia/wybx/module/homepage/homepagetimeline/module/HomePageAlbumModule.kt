/*
 * Binds one album-style timeline entry into a view: the author header, the text, the image grid
 * with a count badge, the publish time, the comment count and the like state. attachData fills the
 * views from item.originData and ends by calling bindLikeState. bindLikeState uses LikeManager to
 * pick the liked or unliked look and calls itself again after a like click, so the view switches
 * at once. The item's hasExtraLike flag is the state the calls share: when the entry is liked, the
 * shown count is the server count plus one while the flag is set.
 */
package com.sollevia.wybx.module.homepage.homepagetimeline.module

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils
import com.sollevia.wybx.utils.imageloader.WYImageOptions
import com.sollevia.wybx.utils.imageloader.WYImageLoader
import com.sollevia.module.utils.wyutils.BxsToastUtils
import com.sollevia.view.modules.BaseDataView
import com.sollevia.view.nineimage.NineImageLayout
import com.sollevia.view.widgets.IconFont
import com.sollevia.wybx.R
import com.sollevia.wybx.module.homepage.homepagetimeline.HomePageTimeLineItem
import com.sollevia.bigcontent.homepage.homepagetimeline.LikeManager
import com.sollevia.bigcontent.homepage.homepagetimeline.module.convertToTenThousandStr
import com.sollevia.bigcontent.peerhelp.image.NineImageDisplayAdapter
import org.jetbrains.anko.onClick

class HomePageAlbumModule(context: Context, attrs: AttributeSet) : BaseDataView<HomePageTimeLineItem>(context, attrs) {

    override fun getLayoutId(): Int = R.layout.module_homepage_album

    /**
     * Created on the first image bind, so a view that is bound again reuses one adapter.
     */
    private val adapterLazy = lazy { NineImageDisplayAdapter(context) }
    private val adapter: NineImageDisplayAdapter get() = adapterLazy.value

    override fun attachData(item: HomePageTimeLineItem?) {
        super.attachData(item)
        // On early returns the views are not reset, so they keep whatever the previously bound
        // item set.
        item ?: return
        val originData = item.originData ?: return

        originData.userInfo?.let {
            WYImageLoader.getInstance().display(context, it.logoImg, findViewById<ImageView>(R.id.iv_head_icon)!!, WYImageOptions.CIRCLE_HEAD_IMAGE, jp.wasabeef.glide.transformations.CropCircleTransformation())
            findViewById<TextView>(R.id.tv_head_name)!!.text = it.name
            WYImageLoader.getInstance().display(context, it.communityUserTitleImgUrl, findViewById<ImageView>(R.id.iv_head_lv)!!)
            WYImageLoader.getInstance().display(context, it.memberIconUrl, findViewById<ImageView>(R.id.iv_head_vip)!!)
        }

        findViewById<View>(R.id.view_homepage_head)!!.onClick {

        }

        // Without communityNews, only the header is updated; text, images, time, counts and like
        // stay as before.
        val communityNews = originData.communityNews ?: return

        val imgUrls = communityNews.imgUrls

        if (communityNews.artContent.isNullOrBlank()) {
            findViewById<TextView>(R.id.tv_album_content)!!.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_album_content)!!.apply {
                visibility = View.VISIBLE
                text = communityNews.artContent
            }
        }

        // A null or empty list hides both the grid and the count badge.
        if (imgUrls.isNullOrEmpty()) {
            findViewById<NineImageLayout>(R.id.nil_homepage_album)!!.visibility = View.GONE
            findViewById<TextView>(R.id.tv_homepage_image_num)!!.visibility = View.GONE
        } else {
            // The badge appears only above three images: 3 urls show no badge, while 5 urls show
            // the string formatted with 5.
            if (imgUrls.size <= 3) {
                findViewById<TextView>(R.id.tv_homepage_image_num)!!.visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_homepage_image_num)!!.apply {
                    visibility = View.VISIBLE
                    text = resources.getString(R.string.homepage_album_image_num, imgUrls.size)
                }
            }
            findViewById<NineImageLayout>(R.id.nil_homepage_album)!!.apply {
                visibility = View.VISIBLE
                setupVirtualLayoutAdapter(adapter)
                setupNineImageData(imgUrls)
                // The listener is replaced on each bind and captures this item's url list. The
                // listener's argument is passed through to the large-image browser.
                adapter.setOnImageItemClickListener {
                    ImageBrowserUtils.viewLargeImage(context, imgUrls, it)
                }
            }
        }

        findViewById<TextView>(R.id.tv_timeline_time)!!.text = communityNews.publishTimeStr

        findViewById<TextView>(R.id.tv_homepage_comment)!!.text = communityNews.commentCount

        bindLikeState(item)
    }

    /**
     * Because the flag is combined with or, once set it stays true across rebinds, even if the
     * web-page check later returns false.
     */
    private fun bindLikeState(item: HomePageTimeLineItem) {
        val communityNews = item.originData?.communityNews
        communityNews ?: return
        // A like made on the web page counts as an extra like on top of the server count
        item.hasExtraLike = item.hasExtraLike or LikeManager.checkHtmlLiked(communityNews.newsId)
        // A null server count is treated as 0.
        val baseLike = communityNews.supportCountNum ?: 0
        // The liked branch is chosen only from LikeManager.checkLiked for this newsId. The flag
        // only adjusts the number shown.
        if (LikeManager.checkLiked(communityNews.newsId)) {
            findViewById<IconFont>(R.id.ic_homepage_like)!!.apply {
                setText(R.string.iconfont_good_surface)
                setTextColor(context.resources.getColor(R.color.bxs_color_primary))
            }
            findViewById<TextView>(R.id.tv_homepage_like)!!.apply {
                setTextColor(context.resources.getColor(R.color.bxs_color_primary))
                // Example: 12 server likes with hasExtraLike set gives
                // convertToTenThousandStr(13), whose two parts are joined into one label.
                text = convertToTenThousandStr(baseLike + if(item.hasExtraLike) 1 else 0).let { it.first + it.second }
            }
            // An entry that is already liked only shows a toast, so it cannot be liked twice from
            // here.
            findViewById<LinearLayout>(R.id.ll_homepage_like)!!.setOnClickListener {
                BxsToastUtils.showShortToast(R.string.homepage_album_liked)
            }
        } else {
            findViewById<IconFont>(R.id.ic_homepage_like)!!.apply {
                setText(R.string.iconfont_good_line)
                setTextColor(context.resources.getColor(R.color.bxs_color_text_primary))
            }
            findViewById<TextView>(R.id.tv_homepage_like)!!.apply {
                setTextColor(context.resources.getColor(R.color.bxs_color_text_primary))
                // The unliked look shows the bare server count and ignores hasExtraLike.
                text = convertToTenThousandStr(baseLike).let { it.first + it.second }
            }
            findViewById<LinearLayout>(R.id.ll_homepage_like)!!.setOnClickListener {
                // The like event goes to the handler with the news object. The like is then
                // recorded locally and the flag set before the rebind, so the redraw below sees
                // both.
                moduleHandler.obtainMessage(LikeManager.EVENT_LIKE, communityNews).sendToTarget()
                LikeManager.addLocalLiked(communityNews.newsId)
                item.hasExtraLike = true
                // This redraws the icon, colours, count and click handler. With 12 server likes,
                // the label reads 13 if LikeManager now reports the entry as liked.
                bindLikeState(item)
            }
        }
    }
}
