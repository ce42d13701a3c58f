/*
 * Shows the user's red packets in three tabs (unused, used and overdue), each page a
 * RedPackFragment in a ViewPager under an indicator bar. onBeforeSetContentLayout fills tabList
 * and turns the status passed in the intent into the starting page. initView then builds the
 * indicator and the pager from that same list, so the list must be filled before they run. The
 * title bar's right button opens RedPackCouponActivity, and a returned result carrying a login
 * flag closes the screen.
 */
package com.sollevia.wybx.module.me.mvp.redpack

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sollevia.module.arouter.ARouterPath
import com.sollevia.module.base.BaseActivity
import com.sollevia.view.indicator.IndicatorHelper
import com.sollevia.view.indicator.WYIndicator
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import com.sollevia.wybx.R

/**
 * @Description 红包管理的Activity
 */
@Route(path = ARouterPath.Personal.PERSONAL_RED_PACK_ACTIVITY)
class RedPackManagerActivity : BaseActivity() {

    companion object {
        const val CURRENT_STATUS = "current_status"
        val TAG: String = RedPackManagerActivity::class.java.simpleName

        /**
         * The status goes in as an extra that getExtras reads back with getSerializableExtra to
         * pick the starting tab; the new-task flag lets callers holding a non-Activity context
         * start this screen.
         */
        fun intent(context: Context, currentStatus: RedPackStatus, isNewTask: Boolean): Intent {
            val intent = Intent(context, RedPackManagerActivity::class.java)
            intent.putExtra(CURRENT_STATUS, currentStatus)
            if (isNewTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return intent
        }

        /**
         * Defaults to UNUSED, the first tab, so the screen opens on page 0.
         */
        fun intent(context: Context, isNewTask: Boolean): Intent {
            return intent(context, RedPackStatus.UNUSED, isNewTask)
        }
    }

    /**
     * Looked up on every access and forced non-null, so these throw if read before the content
     * layout is set.
     */
    private val vp_content get() = findViewById<ViewPager>(R.id.vp_content)!!
    private val indicator_red_pack_control get() = findViewById<WYIndicator>(R.id.indicator_red_pack_control)!!

    private var mInitPage: Int = 0  //初始化进来显示的页面
    private val tabList = ArrayList<TitleBean>() //存储名称和状态的列表
    private val fragmentList: MutableList<Fragment> = ArrayList() //存储fragment的列表

    // 状态对应的页签下标，找不到时显示第一页
    private fun getInitPage(status: RedPackStatus?): Int {
        // For example OVERDUE is the third entry added, so it yields 2.
        return tabList.indexOfFirst { it.status == status }.let {
            if (it == -1) 0 else it
        }
    }


    private fun jumpToHistory() {
        startActivity(Intent(this, RedPackCouponActivity::class.java))
    }


    private fun getExtras() {
        if (intent != null) {
            // A missing extra comes back as null and lands on page 0; an extra of another type
            // would make the cast throw.
            mInitPage = getInitPage(intent.getSerializableExtra(CURRENT_STATUS) as RedPackStatus?)
        }
    }

    private fun initViewPager() {
        // Cleared first so a second call does not append a duplicate set of fragments.
        fragmentList.clear()
        // One fragment per tab, in tab order, so pager position i shows tabList[i].
        tabList.forEach { fragmentList.add(RedPackFragment.getInstance(it.status, false)) }
        vp_content.adapter = RedPackPagerAdapter(supportFragmentManager)
        // With three pages, a limit of 2 keeps every page alive whichever one is shown.
        vp_content.offscreenPageLimit = 2
        // Set after the adapter so the requested index exists.
        vp_content.currentItem = mInitPage
    }

    private fun initIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.setAdapter(object : NavigatorAdapter() {
            override fun getCount(): Int {
                return tabList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.text = tabList[index].title
                titleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Tapping a title moves the pager; the bar then follows the pager through
                        // the binding below.
                        vp_content.currentItem = index
                    }
                })
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.mode = 2
                linePagerIndicator.setStartInterpolator(AccelerateInterpolator())
                linePagerIndicator.setEndInterpolator(DecelerateInterpolator(2.0f))
                return linePagerIndicator
            }

        })
        indicator_red_pack_control.navigator = commonNavigator
        IndicatorHelper.bind(indicator_red_pack_control, vp_content)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_red_pack_manager
    }

    private data class TitleBean(val status: RedPackStatus, internal val title: String)

    override fun initData() {
    }

    override fun initView() {
        initIndicator()
        initViewPager()
        setLeftTitle(R.string.iconfont_arrows_left, View.OnClickListener { finish() })
        setCenterTitle(R.string.redpack_title)
        setRightTitle(R.string.redpack_coupon, false, View.OnClickListener { jumpToHistory() })
    }

    override fun initializeTitleBar(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only closes when the result code is 1002 and the returned data carries isLogin true; a
        // null intent or missing extra compares false and leaves the screen open.
        if (resultCode == 1002) {
            if (data?.getBooleanExtra("isLogin", false) == true) {
                finish()
            }
        }
    }

    override fun onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout()
        // The order of these adds fixes tab and page order, and getExtras must run after them
        // because getInitPage searches this list.
        tabList.add(TitleBean(RedPackStatus.UNUSED, getString(R.string.redpack_status_unused)))
        tabList.add(TitleBean(RedPackStatus.USED, getString(R.string.redpack_status_used)))
        tabList.add(TitleBean(RedPackStatus.OVERDUE, getString(R.string.redpack_status_overdue)))
        getExtras()
    }


    /**
     * Inner so it reads the activity's fragmentList directly; its count and items follow whatever
     * initViewPager put there.
     */
    private inner class RedPackPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }
    }

    override fun onClick(v: View) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }
}
