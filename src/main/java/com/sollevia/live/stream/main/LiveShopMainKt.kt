/*
 * Sets up the live-shop main screen as extensions on LiveShopMainFragment: a tab indicator bound
 * to the ViewPager, a video player callback, the pager with its adapter and tab statistics, and an
 * exit confirmation dialog. The indicator reads its tab count and titles from the pager's adapter,
 * which initViewPager installs, so the pager has to be set up first. Tab changes and the exit
 * button are logged through BxsStatsUtils with the fragment tag and liveUuid.
 */
@file:JvmName("LiveShopMainKt")

package com.sollevia.live.stream.main

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.viewpager.widget.ViewPager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.sollevia.live.R2
import com.sollevia.live.stream.view.ShopVideoPlayer
import com.sollevia.module.utils.stats.server.BxsStatsUtils
import com.sollevia.videokit.BxsVideoAllCallBack
import com.sollevia.videokit.model.BxsVideoModel
import com.sollevia.view.indicator.IndicatorHelper
import com.sollevia.view.indicator.WYIndicator
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import com.sollevia.view.ued.dialog.CommonDialog
import java.util.HashMap

fun LiveShopMainFragment.initIndicator(wyIndicator: WYIndicator,viewPager: ViewPager) {
    val commonNavigator = CommonNavigator(context)
    commonNavigator.isAdjustMode = true
    commonNavigator.setAdapter(object : NavigatorAdapter() {
        override fun getCount(): Int {
            // With no adapter yet the count is 0, so getTitleView, which dereferences the adapter
            // with !!, is never called.
            return if (viewPager.adapter == null) 0 else viewPager.adapter!!.count
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator: IPagerIndicator = LinePagerIndicator(context)
            (indicator as LinePagerIndicator).mode = 2
            indicator.setStartInterpolator(AccelerateInterpolator())
            indicator.setEndInterpolator(DecelerateInterpolator(2.0f))
            return indicator
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val titleView: IPagerTitleView = ColorTransitionPagerTitleView(context)
            (titleView as ColorTransitionPagerTitleView).text = viewPager.adapter!!.getPageTitle(index)
            // A title tap moves the pager, and that page change also fires the statistics listener
            // added in initViewPager.
            titleView.setOnClickListener {
                viewPager.currentItem = index
            }
            return titleView
        }
    })
    wyIndicator.setNavigator(commonNavigator)
    IndicatorHelper.bind(wyIndicator, viewPager)
}

fun LiveShopMainFragment.initPlayer(bxsVideoPlayer: ShopVideoPlayer,context: Context) {
    // The show type is a static GSYVideoType setting, so it applies to every GSY player, and it is
    // set before this player is initialized.
    GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
    bxsVideoPlayer.initBxsVideoPlayer(context)
    // Only videoPlayed acts; the other callbacks are left empty.
    bxsVideoPlayer.bxsVideoAllCallBack=object : BxsVideoAllCallBack {
        override fun videoInterrupted(videoModel: BxsVideoModel) {

        }

        override fun onVideoVolumeSwitchClick() {

        }

        override fun videoPrepareStatusChange(s: String, b: Boolean) {

        }

        override fun videoProgressChanged(s: String, i: Int) {

        }

        override fun videoPlayed(isPlay: Boolean, url: String, playPosition: Long) {
            // Only the start of playback while playMode is 2 passes the mode to the player and
            // hides its start button; a pause or any other mode leaves the button as it is.
            if (playMode==2&&isPlay){
                bxsVideoPlayer.setMode(playMode)
                bxsVideoPlayer.startButton.visibility=View.GONE
            }
        }

        override fun videoPlayStatusChanged(s: String, b: Boolean) {

        }
    }
}

fun LiveShopMainFragment.initViewPager() {
    // liveInfo is handed to the adapter as a JSON string, together with roleType and playMode.
    val adapter = LiveShopMainAdapter(childFragmentManager,roleType,playMode,liveInfo.toJSONString())
    viewPager.adapter = adapter
    // The limit equals the page count, so every tab's fragment stays alive; with 3 tabs the limit
    // is 3 and switching tabs never destroys a page.
    viewPager.offscreenPageLimit = adapter.count
    viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(i: Int, v: Float, i1: Int) {
        }

        override fun onPageSelected(i: Int) {
            val map = HashMap<String, String>()
            // Each selected page is logged as a "tab" click whose tabId comes from
            // adapter.getStats for that index.
            map["tabId"] = adapter.getStats(i)
            BxsStatsUtils.recordClickEvent(tag, "tab", liveUuid, 0, map)
        }

        override fun onPageScrollStateChanged(i: Int) {
        }
    })
}

fun LiveShopMainFragment.showCloseDialog() {
    // This is logged before the dialog opens, so the click counts even when the user does not
    // exit.
    BxsStatsUtils.recordClickEvent(tag, "btn_jszb", liveUuid)
    // The positive slot has the cancel label and the negative slot has the confirm label; what
    // happens depends only on the isChecked value passed to the listener.
    CommonDialog.createBuilder(context)
            .setTitle("确定退出直播吗？")
            .setPositiveBtn("取消")
            .setNegativeBtn("确定")
            .setPositiveColor(resources.getColor(R2.color.color_508cee))
            .setNegativeBtnColor(resources.getColor(R2.color.text_black))
            .setBtnListener(object : CommonDialog.OnButtonClickListener {
                override fun refreshPriorityUI(isChecked: Boolean) {
                    if (!isChecked){
                        // Only a false isChecked finishes the live.
                        finishVideoLive(liveInfo.uuid)
                    }
                }
            }).create().show()
}
