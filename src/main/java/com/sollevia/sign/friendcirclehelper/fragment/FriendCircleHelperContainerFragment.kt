/*
 * Runs a friend-circle assistant screen with a header of share counts, a horizontal strip of the
 * latest posters, and a tab indicator over a ViewPager of MvpFriendCircleHelperFragment pages.
 * onViewCreated binds views, sets up the app bar and poster list, then starts the tab request and
 * the poster request side by side. A non-empty tab response stores tabList, builds the indicator,
 * then rebuilds fragmentList and the pager, selecting the tab whose id came in through
 * newInstance. onResume reloads the header counts each time the screen returns, and a login result
 * can trigger the tab request again.
 */
package com.sollevia.sign.friendcirclehelper.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import butterknife.ButterKnife
import butterknife.Unbinder

import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.obbelix.generic.rpc.rx.RpcApiError
import com.obbelix.generic.rpc.rx.RpcHttpError
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistShareCount
import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistTab
import com.sollevia.bxs.model.poster.BXPoster
import com.sollevia.bxs.model.poster.BXPosterList
import com.sollevia.bxs.service.friendcircleassist.FriendCircleAssistApi
import com.sollevia.bxs.service.poster.PosterService2
import com.sollevia.module.arouter.CrmRouter
import com.sollevia.module.arouter.LoginRouter
import com.sollevia.module.arouter.SignInRoutes
import com.sollevia.module.base.BaseFragment
import com.sollevia.module.rpc.ErrorHandlingSubscriber
import com.sollevia.module.ui.empty.EmptyLayout
import com.sollevia.module.utils.stats.server.BxsStatsUtils
import com.sollevia.sign.R
import com.sollevia.sign.poster.activity.NewPosterActivity
import com.sollevia.sign.poster.fragment.PosterDialogFragment
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter
import com.sollevia.view.horizonaldraglayout.DragListener
import com.sollevia.view.horizonaldraglayout.HorizontalDragContainer
import com.sollevia.view.horizonaldraglayout.drawer.FooterDrawer
import com.sollevia.view.indicator.WYIndicator
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import com.sollevia.view.indicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import com.sollevia.view.indicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import com.sollevia.view.indicator.buildins.commonnavigator.titles.badge.BadgeRule
import com.sollevia.view.indicator.buildins.commonnavigator.titles.badge.BxsBadgePagerTitleView
import com.sollevia.view.indicator.IndicatorHelper

import org.jetbrains.anko.onClick

/**
 * Created through newInstance so the default tab id arrives in the arguments bundle.
 */
class FriendCircleHelperContainerFragment : BaseFragment() {

    //注解工具
    private var unBinder: Unbinder? = null

    //appbar偏移量
    private var appBarOffset: Int = 0

    //fragment集合
    private val fragmentList = ArrayList<Fragment>()

    //页面切换监听
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    //tab列表
    private var tabList: List<BXFriendCircleAssistTab> = ArrayList()

    //默认tabId
    private var defaultTabId: Long? = 0

    //海报列表
    private val posterAdapter: CommonRvAdapter<BXPoster> by lazy {
        // Built on first access, which is initPosterRecycleView, so the adapter is attached before
        // any poster data is added.
        CommonRvAdapter<BXPoster>(context, R.layout.sign_recycle_item_main_poster, handler)
    }

    override fun getLayoutId(): Int {
        return R.layout.sign_fragment_friendcircle_helper_container
    }

    override fun onClick(view: View) {

    }

    /**
     * When there is no arguments bundle the safe call yields null, so defaultTabId is null and no
     * tab id will equal it; a bundle without the key gives 0.
     */
    override fun initializeVariable() {
        super.initializeVariable()
        val bundle = arguments
        defaultTabId = (bundle?.getLong(EXTRA_KEY_TAB_ID, 0L))
    }

    /**
     * Views are bound and the app bar and poster list are set up before the two requests start, so
     * callbacks find the adapter and views already in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        unBinder = ButterKnife.bind(this, view)
        initAppBar()
        initPosterRecycleView()
        getFriendCircleHelperTab()
        getLatestPoster()

        // Tapping the header opens the client trend route and records a click stat.
        requireView().findViewById<ConstraintLayout>(R.id.cl_huoke_header)!!.setOnClickListener {
            CrmRouter.ClientTrend.postcard().navigation(attachedContext)
            BxsStatsUtils.recordClickEvent(TAG, "jump_mo_hkdt")
        }
    }

    /**
     * Only the result code is checked, not the request code; a 1002 result whose intent carries
     * isLogin=true reloads the tab list, and a missing intent is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1002) {
            if (data == null) {
                return
            }
            if (data.getBooleanExtra("isLogin", false)) {
                getFriendCircleHelperTab()
            }
        }
    }

    /**
     * Unbinds the views and releases every video held by GSYVideoManager once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (unBinder != null) {
            unBinder!!.unbind()
        }
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * Video playback follows the fragment lifecycle through GSYVideoManager.
     */
    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    /**
     * Reloading the header here means the counts refresh on first display and every time the
     * fragment comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
        getHeaderData()
    }

    /**
     * Keeps the last vertical offset the app bar reported in appBarOffset.
     */
    private fun initAppBar() {
        val appBarLayout = requireView().findViewById<AppBarLayout>(R.id.app_bar)!!
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
                appBarOffset = i
            }
        })
    }

    /**
     * The poster strip scrolls sideways, so the layout manager is switched to horizontal before
     * the adapter is attached.
     */
    private fun initPosterRecycleView() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        requireView().findViewById<RecyclerView>(R.id.rv_sing_poster)!!.layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rv_sing_poster)!!.adapter = posterAdapter
    }

    /**
     * 获取朋友圈助手tab列表
     */
    private fun getFriendCircleHelperTab() {
        // The tab list drives the whole lower half; the indicator and pager are only built from a
        // non-empty response.
        manageRpcCall(FriendCircleAssistApi().friendCircleAssistTab, object : ErrorHandlingSubscriber<List<BXFriendCircleAssistTab>>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                // On failure the empty layout offers a retry that reruns both the tab request and
                // the poster request.
                requireView().findViewById<EmptyLayout>(R.id.empty_layout)!!.setOnRefreshListener {
                    getFriendCircleHelperTab()
                    getLatestPoster()
                }
                requireView().findViewById<EmptyLayout>(R.id.empty_layout)!!.setErrorType(0)
            }

            override fun onVerifyError() {
                super.onVerifyError()
                // A verification failure opens login with request code 1001; onActivityResult then
                // reloads tabs from the login result.
                LoginRouter.LoginRoute.loginForResult(this@FriendCircleHelperContainerFragment, 1001)
            }

            override fun onSucceed(data: List<BXFriendCircleAssistTab>?) {
                // A null or empty list sets error type 2 and leaves the indicator and pager
                // untouched; otherwise type 3 is set before the tabs are stored and shown.
                if (data != null && !data.isEmpty()) {
                    requireView().findViewById<EmptyLayout>(R.id.empty_layout)!!.setErrorType(3)
                    tabList = data
                    // The indicator is built before initViewPager, and tabList must already hold
                    // data because the pager's page listener indexes it.
                    initIndicator(data)
                    initViewPager()
                } else {
                    requireView().findViewById<EmptyLayout>(R.id.empty_layout)!!.setErrorType(2)
                }

            }
        }
        )
    }

    /**
     * 获取最新海报
     */
    private fun getLatestPoster() {
        // Any HTTP or API error hides the poster section; a success with an empty list leaves its
        // visibility unchanged.
        manageRpcCall(PosterService2().latestPoster, object : ErrorHandlingSubscriber<BXPosterList>() {

            override fun onHttpError(throwable: RpcHttpError) {
                super.onHttpError(throwable)
                requireView().findViewById<ConstraintLayout>(R.id.cl_sign_poster)!!.visibility = View.GONE
            }

            override fun onApiError(throwable: RpcApiError) {
                super.onApiError(throwable)
                requireView().findViewById<ConstraintLayout>(R.id.cl_sign_poster)!!.visibility = View.GONE
            }

            override fun onSucceed(result: BXPosterList?) {
                if (result != null && result.bxPoster != null && result.bxPoster.size > 0) {

                    requireView().findViewById<ConstraintLayout>(R.id.cl_sign_poster)!!.visibility = View.VISIBLE

                    requireView().findViewById<LinearLayout>(R.id.ll_sign_poster_more)!!.onClick {
                        BxsStatsUtils.recordClickEvent(TAG, "hb_mo")
                        startActivity(NewPosterActivity.makeIntent(attachedContext))
                    }

                    // Dragging past the end of the strip shows a footer with a left arrow and,
                    // through the drag listener, opens the full poster screen, the same target as
                    // the more button.
                    requireView().findViewById<HorizontalDragContainer>(R.id.drag_recycler_view)!!.setFooterDrawer(FooterDrawer.Builder(context)
                            .setIconDrawable(ContextCompat.getDrawable(attachedContext, R.drawable.sign_direction_left))
                            .setIconSize(11f)
                            .build())

                    requireView().findViewById<HorizontalDragContainer>(R.id.drag_recycler_view)!!.setDragListener(object : DragListener {
                        override fun onDragEvent() {
                            startActivity(NewPosterActivity.makeIntent(attachedContext))
                        }
                    })

                    // When showCustomPoster is false the first server item is dropped from the
                    // shown list; e.g. server [A,B,C] shows [B,C], while true shows [A,B,C] with
                    // position 0 as the custom entry. removeAt(0) cannot fail here because the
                    // list was checked to be non-empty.
                    val posterArray = ArrayList<BXPoster>()
                    posterArray.addAll(result.bxPoster)
                    if (!result.showCustomPoster) {
                        posterArray.removeAt(0)
                    }


                    posterAdapter.addAllAndNotifyChanged(posterArray, true)
                    // Positions are mapped back to the list with the first item removed. With
                    // showCustomPoster true and [A,B,C], tapping 2 opens the dialog at index 1 of
                    // [B,C], which is C; with it false the shown list is [B,C], so tapping 0 opens
                    // index 0, which is B.
                    posterAdapter.setOnItemClickListener { view, position ->
                        if (result.showCustomPoster) {
                            if (position == 0) {
                                // Position 0 is the custom-poster entry and routes to the sign-in
                                // main screen with the full result instead of opening the dialog.
                                SignInRoutes.SignInMainRoutes.postcard(result, null).navigation()
                                BxsStatsUtils.recordClickEvent(TAG, "zdyhb")
                            } else {
                                // The first poster is removed from the cloneThis result rather
                                // than from result itself, which the listener reads again on later
                                // taps.
                                val poster = result.cloneThis()
                                poster.bxPoster.removeAt(0)
                                PosterDialogFragment.newInstance(poster, position - 1).show(childFragmentManager, "poster")
                                BxsStatsUtils.recordClickEvent(TAG, "hb_list", poster.bxPoster[position - 1].posterId.toString(), position)
                            }
                        } else {
                            val poster = result.cloneThis()
                            poster.bxPoster.removeAt(0)
                            PosterDialogFragment.newInstance(poster, position).show(childFragmentManager, "poster")
                            BxsStatsUtils.recordClickEvent(TAG, "hb_list", posterArray[position].posterId.toString(), position)
                        }
                    }
                }
            }

            // After the poster request ends, the empty layout margin is checked so it does not sit
            // under a visible poster section.
            override fun onEnd() {
                super.onEnd()
                updateEmptyLayout()
            }
        })
    }

    /**
     * 获取分享数据
     */
    private fun getHeaderData() {
        manageRpcCall(FriendCircleAssistApi().friendCircleAssistShareCount, object : ErrorHandlingSubscriber<BXFriendCircleAssistShareCount>() {

            override fun onSucceed(data: BXFriendCircleAssistShareCount?) {

                // When data or a field is null the text view receives null, which TextView shows
                // as empty text.
                requireView().findViewById<TextView>(R.id.tv_share_count)!!.text = data?.thisWeekShareCount?.toString()
                requireView().findViewById<TextView>(R.id.tv_total_dynamics_count)!!.text = data?.totalOperateCount?.toString()
            }
        })
    }

    /**
     * 海报区域可见时更新emptyLayout的topMargin，防止与海报区域重合
     */
    private fun updateEmptyLayout() {

        // The margin changes only when both the empty layout and the poster section are visible.
        // It takes the poster section's height at that moment, which is 0 if that section has not
        // yet been laid out.
        if (requireView().findViewById<EmptyLayout>(R.id.empty_layout)!!.visibility == View.VISIBLE) {
            if (requireView().findViewById<ConstraintLayout>(R.id.cl_sign_poster)!!.visibility == View.VISIBLE) {
                val layoutParams = requireView().findViewById<EmptyLayout>(R.id.empty_layout)!!.layoutParams
                // The cast requires the empty layout's parent to be a CoordinatorLayout; any other
                // parent would throw here.
                val params = layoutParams as CoordinatorLayout.LayoutParams
                params.topMargin = requireView().findViewById<ConstraintLayout>(R.id.cl_sign_poster)!!.height
                requireView().findViewById<EmptyLayout>(R.id.empty_layout)!!.layoutParams = params
            }
        }
    }

    /**
     * 动态设置indicator需要展示的数据
     *
     * @param assistTabs tab集合
     */
    private fun initIndicator(assistTabs: List<BXFriendCircleAssistTab>?) {
        // Makes the indicator visible, then builds a new navigator from the tabs on each
        // successful tab load.
        requireView().findViewById<WYIndicator>(R.id.indicator_friend_circle_helper_control)!!.visibility = View.VISIBLE
        val navigator = CommonNavigator(attachedContext)
        val titles = ArrayList<String>()
        val numbers = ArrayList<String>()
        navigator.setLRMargins(0, 0)
        // The tab list must not be null here; the only caller passes a non-empty response.
        for (assistTab in assistTabs!!) {
            titles.add(assistTab.name)
            numbers.add(assistTab.name)
            numbers.add(assistTab.corner)
        }

        //判断当前tab是否超屏
        if (navigator.checkTitleOverScreen(titles, 30)) {
            //超屏切换to居中模式
            navigator.isAdjustMode = true
        }
        // Count, titles, badges and weights are all read from assistTabs, so the indicator has one
        // entry per tab, matching fragmentList.
        navigator.setAdapter(object : NavigatorAdapter() {
            override fun getCount(): Int {
                return assistTabs.size
            }

            // Each title is a color-transition label inside a badge container; tapping it moves
            // the content pager to the same index.
            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.text = titles[i]
                colorTransitionPagerTitleView.selectedColor = Color.parseColor("#508cee")
                colorTransitionPagerTitleView.normalColor = Color.parseColor("#333333")
                colorTransitionPagerTitleView.setOnClickListener { requireView().findViewById<ViewPager>(R.id.vp_friend_circle_helper_content)!!.currentItem = i }


                val mBadgePagerTitleView: FrameLayout
                val mBadgePagerTitleViewObject: View = LayoutInflater.from(context).inflate(R.layout.sign_friendcircle_indicator_badge, null)
                val numSign = mBadgePagerTitleViewObject.findViewById<TextView>(R.id.tv_sign_friendcircle_indicator_tag)!!
                numSign.text = assistTabs[i].corner
                // When the navigator is not in adjust mode, each title call passes margins to the
                // shared navigator based on its index and badges. For corners ["", "new", ""] the
                // calls are (30dp,15dp), (15dp,5dp), then (0,15dp), because index 2 follows a tab
                // that has a badge.
                if (TextUtils.isEmpty(assistTabs[i].corner)) {
                    mBadgePagerTitleViewObject.visibility = View.GONE
                    if (!navigator.isAdjustMode) {
                        if (i == 0) {
                            navigator.setLRMargins(SizeUtils.dp2px(30f), SizeUtils.dp2px(15f))
                        } else if (!TextUtils.isEmpty(assistTabs[i - 1].corner)) {
                            navigator.setLRMargins(0, SizeUtils.dp2px(15f))
                        } else {
                            navigator.setLRMargins(SizeUtils.dp2px(15f), SizeUtils.dp2px(15f))
                        }
                    }
                } else {
                    mBadgePagerTitleViewObject.visibility = View.VISIBLE
                    if (!navigator.isAdjustMode) {
                        if (i == 0) {
                            navigator.setLRMargins(SizeUtils.dp2px(30f), SizeUtils.dp2px(5f))
                        } else {
                            navigator.setLRMargins(SizeUtils.dp2px(15f), SizeUtils.dp2px(5f))
                        }
                    }
                }
                // Adjust mode uses BadgePagerTitleView with the badge 1dp right of the label
                // content and 3dp from the top; otherwise BxsBadgePagerTitleView is used without
                // explicit badge rules.
                if (navigator.isAdjustMode) {
                    val badgePagerTitleView = BadgePagerTitleView(context)
                    badgePagerTitleView.setAutoCancelBadge(false)
                    badgePagerTitleView.innerPagerTitleView = colorTransitionPagerTitleView
                    badgePagerTitleView.setXBadgeRule(BadgeRule(BadgeAnchor.CONTENT_RIGHT, SizeUtils.dp2px(1f)))
                    badgePagerTitleView.setYBadgeRule(BadgeRule(BadgeAnchor.TOP, SizeUtils.dp2px(3f)))
                    badgePagerTitleView.setBadgeView(mBadgePagerTitleViewObject)
                    mBadgePagerTitleView = badgePagerTitleView
                } else {
                    val badgePagerTitleView = BxsBadgePagerTitleView(context)
                    badgePagerTitleView.setAutoCancelBadge(false)
                    badgePagerTitleView.innerPagerTitleView = colorTransitionPagerTitleView
                    badgePagerTitleView.setBadgeView(mBadgePagerTitleViewObject)
                    mBadgePagerTitleView = badgePagerTitleView
                }
                return mBadgePagerTitleView as IPagerTitleView
            }

            // The line indicator's mode depends on adjust mode; its color matches the selected
            // title color, and it accelerates when it starts moving.
            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.mode = if (navigator.isAdjustMode) 2 else 3
                linePagerIndicator.setColors(Color.parseColor("#508cee"))
                linePagerIndicator.setStartInterpolator(AccelerateInterpolator())
                // 设置滑动到指定位置时的插值器
                linePagerIndicator.setEndInterpolator(DecelerateInterpolator(2.0f))
                return linePagerIndicator
            }

            // Tabs with corner text get weight 1.2 and tabs without it get 1.0.
            override fun getTitleWeight(context: Context, index: Int): Float {
                return if (TextUtils.isEmpty(assistTabs[index].corner)) {
                    1.0f
                } else {
                    1.2f
                }
            }
        })
        // Attaches the navigator, then binds the indicator to the content pager so the selected
        // title follows the page.
        requireView().findViewById<WYIndicator>(R.id.indicator_friend_circle_helper_control)!!.setNavigator(navigator)
        IndicatorHelper.bind(requireView().findViewById(R.id.indicator_friend_circle_helper_control), requireView().findViewById(R.id.vp_friend_circle_helper_content))
    }

    /**
     * 初始化viewpage
     */
    private fun initViewPager() {
        //初始化容器
        var defaultTabIdIndex = 0
        // Rebuilt from scratch on each tab load, giving one MvpFriendCircleHelperFragment per tab
        // so positions line up with tabList.
        fragmentList.clear()
        for (i in tabList.indices) {
            fragmentList.add(MvpFriendCircleHelperFragment.newInstance())
            // The last tab whose id equals defaultTabId wins, and none matching leaves index 0;
            // e.g. ids [5,8,9] with defaultTabId 8 gives index 1.
            if (defaultTabId == tabList[i].tabId) {
                defaultTabIdIndex = i
            }
        }
        val pager = requireView().findViewById<ViewPager>(R.id.vp_friend_circle_helper_content)!!
        // The previous listener is removed first, so reloading the tabs after a retry or login
        // does not record the tab stat more than once per switch.
        pageChangeListener?.let { pager.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Records the id of the selected tab, looked up by page position in tabList.
                BxsStatsUtils.recordClickEvent(TAG, "tab", tabList[position].tabId.toString())
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        }
        pager.addOnPageChangeListener(pageChangeListener!!)
        pager.apply {
            // The adapter is replaced before currentItem is set, so the default index refers to
            // the new page set.
            adapter = FriendCircleHelperPageAdapter(childFragmentManager)
            offscreenPageLimit = 1
            currentItem = defaultTabIdIndex
        }
    }

    /**
     * Hands out the prebuilt fragment instances from fragmentList instead of creating pages on
     * demand.
     */
    private inner class FriendCircleHelperPageAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {


        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

    }

    companion object {
        /**
         * Key shared by newInstance when writing the default tab id and by initializeVariable when
         * reading it.
         */
        private val EXTRA_KEY_TAB_ID = "tabId"

        /**
         * @param tabId 默认打开的tabId
         */
        fun newInstance(tabId: Long): FriendCircleHelperContainerFragment {

            // Stores the tab id under EXTRA_KEY_TAB_ID, and initializeVariable reads it back into
            // defaultTabId.
            val args = Bundle()
            args.putLong(EXTRA_KEY_TAB_ID, tabId)
            val fragment = FriendCircleHelperContainerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
