/*
 * Shows one paged list of coupons (red packs): either the signed-in user's own coupons filtered by
 * a status, or third-party coupons, depending on the fragment arguments. Pull-to-refresh,
 * load-more, the empty-view retry and login return all funnel into requestRedPack, which reads the
 * shared reqPage and builds a RedPackSubscriber. Each subscriber takes a sequence number from
 * reqSeq, so only the newest request reaches dealReqSuccess or dealReqFail. Those two methods
 * rebuild redPackList, advance reqPage and switch between the loading, empty, error and content
 * states. A missing login sends the user to the login screen, and a later login triggers a refresh
 * from onResume or onActivityResult.
 */
package com.sollevia.wybx.module.me.mvp.redpack

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.obbelix.generic.rpc.rx.RpcApiError
import com.obbelix.generic.rpc.rx.RpcHttpError
import com.umeng.analytics.MobclickAgent
import com.sollevia.bxs.constant.ChangeCodes
import com.sollevia.bxs.model.coupon.BXCoupon
import com.sollevia.bxs.model.coupon.BXCouponList
import com.sollevia.bxs.service.coupon.CouponService
import com.sollevia.module.arouter.LoginRouter
import com.sollevia.module.base.BaseFragment
import com.sollevia.module.callback.LoginListener
import com.sollevia.wybx.module.me.mvp.redpack.BXCouponExtend
import com.sollevia.module.rpc.ErrorHandlingSubscriber
import com.sollevia.module.scheme.BxsScheme
import com.sollevia.module.utils.CommonUIDisplayUtils
import com.sollevia.module.utils.sp.GlobalPreferencesManager
import com.sollevia.module.utils.stats.server.BxsStatsUtils
import com.sollevia.wybx.utils.stats.server.HbStatsUtils
import com.sollevia.personal.personalcenter.PersonalCenterState
import com.sollevia.trade.personal.activity.PersonalInsuranceMallActivity
import com.sollevia.util.log.LogUtils
import com.sollevia.view.adapter.ProviderListAdapter
import com.sollevia.view.listitem.ListItem
import com.sollevia.view.loadmore.LoadMoreContainer
import com.sollevia.view.loadmore.LoadMoreHandler
import com.sollevia.view.loadmore.LoadMoreListViewContainer
import com.sollevia.view.pulltorefresh.MyPtrHeader
import com.sollevia.view.pulltorefresh.PtrDefaultHandler
import com.sollevia.view.pulltorefresh.PtrFrameLayout
import com.sollevia.view.pulltorefresh.PtrHandler
import com.sollevia.view.widgets.IconFont
import com.sollevia.wybx.BxsApplication
import com.sollevia.wybx.R
import org.jetbrains.anko.onClick
import org.jetbrains.anko.onItemClick

class RedPackFragment : BaseFragment(), LoginListener {

    /**
     * Defaults to UNUSED until initializeVariable reads the arguments; it picks the request status
     * code, the empty text, the header and whether the empty view offers the gain button.
     */
    private var mStatus: RedPackStatus = RedPackStatus.UNUSED
    /**
     * When true, the third-party list is requested with a fixed unused status, and every bound
     * RedPackListItem is marked as a third-party coupon.
     */
    private var mIsCoupon = false
    /**
     * This field outlives the fragment's view, so onViewCreated can rebind a list that is already
     * filled instead of fetching it again.
     */
    private val redPackList = ArrayList<BXCouponExtend>()
    /**
     * The adapter is built lazily on the first mAdapter read in initListView, so attachedContext
     * and handler are used only once the fragment is attached. The third-party flag is set before
     * super binds, so the item sees it while filling its views.
     */
    private val mAdapterDelegate = lazy {
        object : ProviderListAdapter<BXCouponExtend>(attachedContext, handler, R.layout.item_redpack, redPackList) {
            override fun bindDataToView(view: ListItem<BXCouponExtend>, data: BXCouponExtend) {
                if (view is RedPackListItem) view.isThirdPartCoupon = mIsCoupon
                super.bindDataToView(view, data)
            }
        }

    }

    /**
     * Each access looks the view up again through requireView, which throws IllegalStateException
     * while the fragment has no view.
     */
    private val ptr_display get() = requireView().findViewById<PtrFrameLayout>(R.id.ptr_display)!!
    private val lv_red_pack get() = requireView().findViewById<ListView>(R.id.lv_red_pack)!!
    private val load_more_list_view_container get() = requireView().findViewById<LoadMoreListViewContainer>(R.id.load_more_list_view_container)!!

    private val mAdapter: ProviderListAdapter<BXCouponExtend>
        get() {
            return mAdapterDelegate.value
        }


    override fun getEmptyLayoutId(): Int {
        return R.layout.widget_empty_view
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_red_pack_list
    }

    companion object {

        private val RED_PACK_STATUS = "red_pack_status"
        private val IS_COUPON = "is_coupon"
        /**
         * Page numbering starts at 1; while reqPage equals this value, the next successful
         * response replaces the list instead of appending to it.
         */
        private val START_PAGE = 1

        fun getInstance(status: RedPackStatus, isCoupon: Boolean): RedPackFragment {
            val fragment = RedPackFragment()
            val bundle = Bundle()
            bundle.putSerializable(RED_PACK_STATUS, status)
            bundle.putBoolean(IS_COUPON, isCoupon)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with removeLoginListener in onDestroy, so the listener lives as long as the
        // fragment instance.
        BxsApplication.getInstance().addLoginListener(this)
        tag = RedPackFragment::class.java.canonicalName
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(tag)
        // onLogin only sets the flag, and the reload waits for the fragment to be visible again.
        // The flag is cleared first so it runs once. autoRefresh goes through onRefreshBegin,
        // which resets the page and requests.
        if (loginBack) {
            loginBack = false
            ptr_display.autoRefresh(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initPtr()

        initLoadMore()

        initEmptyLayout()

        initListView()

        // A non-empty list means the view was rebuilt over data already loaded, so only the
        // adapter is notified; otherwise it shows the loading state and fetches page 1.
        if (redPackList.size > 0) {
            refreshList()
        } else {
            reqPage = START_PAGE
            setLoading(null)
            requestRedPack()
        }
    }

    /**
     * 初始化传递的data参数
     */

    override fun initializeVariable() {
        if (arguments != null) {
            // The argument is cast straight to RedPackStatus, so a bundle without this key would
            // fail here.
            mStatus = arguments?.getSerializable(RED_PACK_STATUS) as RedPackStatus
            mIsCoupon = arguments!!.getBoolean(IS_COUPON)
        }
    }

    private fun initPtr() {
        val pfl = ptr_display

        pfl.disableWhenHorizontalMove(true)
        pfl.setDurationToCloseHeader(1000)
        val headerView = MyPtrHeader(application)
        headerView.setPadding(0, SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f))
        pfl.setHeaderView(headerView)
        pfl.addPtrUIHandler(headerView)
        pfl.setPtrHandler(object : PtrHandler {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                reqPage = START_PAGE
                requestRedPack()
            }

            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                // The list view is checked instead of content, so a pull starts a refresh only
                // when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv_red_pack, header)
            }
        })
    }

    //region 刷新加载更多
    private fun initLoadMore() {
        val loadMoreContainer = load_more_list_view_container
        loadMoreContainer.useDefaultFooter()
        loadMoreContainer.setLoadMoreHandler(object : LoadMoreHandler {
            override fun onLoadMore(loadMoreContainer: LoadMoreContainer?) {
                LogUtils.e(tag, "load more")
                // reqPage is not reset here; the previous successful response already moved it to
                // the next page when hasMore was true.
                requestRedPack()
            }
        })
    }
    //endregion

    //region Empty View Manager

    private fun clickCopyThirdPartCoupon(couponExtend: BXCouponExtend?): BXCoupon? {
        // Returns null and does nothing when the coupon is missing or its code is blank; otherwise
        // it copies the code, shows a toast, records the stat and returns the coupon.
        val coupon = couponExtend?.bxCoupon.takeIf { !it?.couponCode.isNullOrBlank() }
        return coupon?.apply {
            ClipboardUtils.copyText(couponCode)
            CommonUIDisplayUtils.showImageToast("复制成功")
            BxsStatsUtils.recordClickEvent(tag, "fzdhm", coupon.couponId?.toString())
        }
    }


    private fun clickCompanyOrThirdPartCoupon(couponExtend: BXCoupon?): Int? {
        // apply returns the jump type itself, so the result is null only when the coupon or its
        // jumpType is null. Unknown jump types, and URL or scheme types with a blank jumpUrl, do
        // nothing but still return the type.
        return couponExtend?.jumpType?.apply {
            when (this) {
                ChangeCodes.JUMP_TYPE_INSURANCE_MALL -> PersonalInsuranceMallActivity.jumpTo(attachedContext)
                ChangeCodes.JUMP_TYPE_URL, ChangeCodes.JUMP_TYPE_SCHEME ->
                    couponExtend.jumpUrl?.takeIf { !it.isBlank() }?.apply {
                        BxsScheme.bxsSchemeJump(attachedContext, this)
                    }
            }
        }


    }


    private fun initEmptyLayout() {
        val emptyLayout = emptyLayout
        var noDataNum = R.string.redpack_empty_unused
        // The third-party text overrides any status; UNUSED is also the fallback.
        if (mIsCoupon) {
            noDataNum = R.string.redpack_empty_coupon
        } else {
            if (mStatus == RedPackStatus.UNUSED) {
                noDataNum = R.string.redpack_empty_unused
            } else if (mStatus == RedPackStatus.USED) {
                noDataNum = R.string.redpack_empty_used
            } else if (mStatus == RedPackStatus.OVERDUE) {
                noDataNum = R.string.redpack_empty_overdue
            }
        }

        emptyLayout.setNoDataResIds(noDataNum, R.mipmap.icon_empty_view_no_red_pack)
        // The gain button is offered only for UNUSED, whatever mIsCoupon is; other statuses pass
        // -1 instead of a string resource.
        emptyLayout.setOnActionClickListener(if ((mStatus == RedPackStatus.UNUSED)) R.string.redpack_empty_btn_gain else -1,
                View.OnClickListener { goToRedPackList() })

        emptyLayout.setOnRefreshListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Retrying from the empty or error view always restarts from the first page with
                // the loading state shown.
                reqPage = START_PAGE
                setLoading(null)
                requestRedPack()
            }
        })
    }
    //endregion

    private fun goToRedPackList() {
        BxsScheme.bxsSchemeJump(attachedContext, "https://shop.example/app-points-mall/quan-list2.html")
    }

    private fun initListView() {
        val header: View = LayoutInflater.from(context).inflate(R.layout.item_red_pack_head, lv_red_pack, false)
        val clHead = header.findViewById<View>(R.id.cl_head) as ConstraintLayout
        val tvHead = header.findViewById<View>(R.id.tv_head) as TextView
        val icHead = header.findViewById<View>(R.id.ic_head) as IconFont

        // Only the unused own-coupon list gets a clickable intro header; the overdue list gets a
        // fixed notice without the icon; every other case hides the header.
        if(!mIsCoupon && mStatus == RedPackStatus.UNUSED){
            clHead.visibility = View.VISIBLE
            clHead.onClick {
                // introUrl comes from the latest successful response, so before one arrives a tap
                // only logs.
                if (!TextUtils.isEmpty(introUrl))
                    BxsScheme.bxsSchemeJump(attachedContext, introUrl!!)
                LogUtils.e(tag, "click on header")
            }
            tvHead.setText(R.string.redpack_head_introduce)
            icHead.visibility = View.VISIBLE
        }else if(!mIsCoupon && mStatus == RedPackStatus.OVERDUE){
            clHead.visibility = View.VISIBLE
            tvHead.setText(R.string.redpack_head_overdue_7_days)
            icHead.visibility = View.GONE
        }else{

            clHead.visibility = View.GONE
        }



        val listView = lv_red_pack
        // The header is added as not selectable, and item positions are offset by
        // headerViewsCount.
        listView.addHeaderView(header, null, false)
        listView.adapter = mAdapter

        listView.onItemClick { _, _, position, _ ->
            lv_red_pack.run {
                // Example: with one header, tapping list position 3 gives adapter item 2, and the
                // stats record 3 as a one-based rank.
                val finalPosition = position - headerViewsCount
                (mAdapter.getItem(finalPosition) as BXCouponExtend?)?.bxCoupon
                        .takeIf { ChangeCodes.REQ_OVERDUE != it?.status }
                        ?.apply {
                            clickCompanyOrThirdPartCoupon(this)
                            //数据收集两个功能都收集
                            HbStatsUtils.clickHbList(this.couponId.toString(), finalPosition + 1)
                            // couponId.toString() on a null id sends the text "null" to both stat
                            // calls.
                            BxsStatsUtils.recordClickEvent(this@RedPackFragment.tag, "list", this.couponId.toString(), finalPosition + 1)
                        }

            }
        }
    }

    /**
     * Next page to fetch: reset to START_PAGE by a refresh, retry or login, and incremented after
     * a success that reports more data.
     */
    private var reqPage = START_PAGE
    /**
     * Counts the subscribers created; each RedPackSubscriber takes the next value when it is
     * built.
     */
    private var reqSeq = 0

    private fun requestRedPack() {
        if (mIsCoupon) {
            // The third-party path ignores mStatus when building the request.
            innerReqThirdPartOrder()
        } else {
            innerReqCompanyOrder()
        }
    }

    private fun innerReqCompanyOrder()
    {
        val couponList = CouponService().getCouponList(getReqCouponStatus(mStatus), reqPage)
        // Building the subscriber here bumps reqSeq, so any request still in flight becomes stale
        // from this point.
        this.manageRpcCall(couponList, RedPackSubscriber(attachedContext))
    }

    private fun innerReqThirdPartOrder()
    {
        val thirdCouponList = CouponService().getThirdCouponList(ChangeCodes.REQ_UNUSED, reqPage)
        this.manageRpcCall(thirdCouponList, RedPackSubscriber(attachedContext))
    }

    private var introUrl: String? = null

    private fun dealReqSuccess(list: BXCouponList?) {
        LogUtils.e(tag, "order req success, start checking...")
        val couponList: List<BXCoupon>? = list?.couponList

        // Updated before the null check, so a response without a coupon list still changes the
        // header link.
        introUrl = list?.instructionsLink
        if (couponList == null) {
            dealReqFail()
            return
        }

        // Page 1 replaces the list and later pages append. Example: page 1 returns 10 with
        // hasMore, so reqPage becomes 2; load-more then adds 5, giving 15 rows.
        if (reqPage == START_PAGE) {
            LogUtils.e(tag, "order check success, size is " + couponList.size)
            redPackList.clear()
        } else {
            LogUtils.e(tag, "load more order success, size is " + couponList.size)
        }

        for (redPack in couponList) {
            redPackList.add(BXCouponExtend(redPack, false))
        }

        refreshList()
        // list is non-null here because couponList came from it. Storing the server time and
        // zeroing the unread count marks the coupons as seen.
        saveGetCouponListTime(list!!.sysTime)

        load_more_list_view_container
                .loadMoreFinish(redPackList.size == 0, list.hasMore)

        //if there is more data, move to the next page
        if (list.hasMore) {
            // Without more data, reqPage stays on the page just loaded.
            reqPage++
        }

        if (redPackList.size == 0) {
            setNoData(null, null)
        } else {
            setLoadDataSucceed(null)
        }
    }

    private fun saveGetCouponListTime(sysTime: Long?) {
        GlobalPreferencesManager.getInstance().readCouponCountTime.set(sysTime)
        PersonalCenterState.getInstance().unreadCouponCount = 0
    }


    private inner class RedPackSubscriber(context: Context) : ErrorHandlingSubscriber<BXCouponList>(context) {

        // Only the most recently issued request may update the list and reqPage.
        private val seq = ++reqSeq

        override fun onVerifyError() {
            // Unlike the other callbacks, this one is not gated by seq, so a stale request can
            // also open the login screen.
            dealNotLogin()
        }

        override fun onHttpError(httpError: RpcHttpError) {
            super.onHttpError(httpError)
            if (seq == reqSeq) dealReqFail()
        }

        override fun onApiError(apiError: RpcApiError) {
            super.onApiError(apiError)
            if (seq == reqSeq) dealReqFail()
        }

        override fun onSucceed(bxCouponList: BXCouponList) {
            if (seq == reqSeq) dealReqSuccess(bxCouponList)
        }

        /**
         * Runs after every outcome of the latest request, so the pull-to-refresh header closes
         * when it ends.
         */
        override fun onEnd() {
            if (seq == reqSeq) ptr_display.refreshComplete()
        }
    }

    private fun dealReqFail() {
        LogUtils.e(tag, "order req failed.")
        // With nothing shown, the full error view appears. Otherwise the rows stay and a toast
        // reports the network error. The footer is told more data exists, so scrolling retries the
        // same reqPage.
        if (redPackList.size == 0) {
            setLoadDataError(null, null)
        } else {
            setLoadDataSucceed(null)
            load_more_list_view_container
                    .loadMoreFinish(redPackList.size == 0, true)
            showShortToast(resources.getString(R.string.network_error))
        }
    }

    private var loginBack = false

    override fun onLogin() {
        // Called through the application listener, possibly while this fragment is in the
        // background.
        loginBack = true
    }

    private fun dealNotLogin() {
        LogUtils.e(tag, "not login")
        load_more_list_view_container
                .loadMoreFinish(redPackList.size == 0, true)
        setLoadDataSucceed(null)
        // Opens login with request code 1001; onActivityResult reacts to result code 1002 with an
        // isLogin extra and does not check the request code.
        LoginRouter.LoginRoute.postcard().navigation(activity, 1001)
    }

    override fun onDestroy() {
        super.onDestroy()
        BxsApplication.getInstance().removeLoginListener(this)
    }


    private fun getReqCouponStatus(status: RedPackStatus): Int?{
        // The when covers every RedPackStatus constant, so it needs no else branch.
        return when(status){
            RedPackStatus.UNUSED -> ChangeCodes.REQ_UNUSED
            RedPackStatus.USED -> ChangeCodes.REQ_USED
            RedPackStatus.OVERDUE ->ChangeCodes.REQ_OVERDUE
        }
    }

    private fun refreshList() {
        mAdapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without data, or with isLogin false, leaves the list as it is.
        if (resultCode == 1002 && data != null) {
            val isLogin = data.getBooleanExtra("isLogin", false)
            if (isLogin) {
                reqPage = START_PAGE
                requestRedPack()
            }
        }
    }

    override fun handleFragmentMessage(msg: Message): Boolean {
        /**
         * msg.what 类型
         *          1.优惠券点击复制优惠码事件
         * */

        if (msg.what == 1 && msg.obj != null && msg.obj is BXCouponExtend) {
            clickCopyThirdPartCoupon(msg.obj as BXCouponExtend)
        }
        return super.handleFragmentMessage(msg)
    }


}
