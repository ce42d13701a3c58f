/*
 * Shows a pull-to-refresh, load-more list of insurance products tied to the coupon id passed in
 * the launching Intent. Pull-to-refresh, the empty view's retry and a successful login reset
 * reqIndex to START_INDEX before requesting. Load-more requests with the current reqIndex. Every
 * request ends in dealReqSuccess, dealReqFail or dealNotLogin, which decide between the list, the
 * no-data view and the error view. productList is shared with the adapter, so it is changed in
 * place and the adapter is then told to redraw.
 */
package com.sollevia.wybx.module.me.mvp.redpack

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.obbelix.generic.rpc.rx.RpcApiError
import com.obbelix.generic.rpc.rx.RpcHttpError
import com.sollevia.bxs.model.sales.BXInsureProduct
import com.sollevia.bxs.model.sales.BXInsureProductList
import com.sollevia.bxs.service.insurance.InsureProductService2
import com.sollevia.module.arouter.LoginRouter
import com.sollevia.module.base.BaseActivity
import com.sollevia.module.rpc.ErrorHandlingSubscriber
import com.sollevia.module.scheme.BxsScheme
import com.sollevia.module.utils.stats.server.BxsStatsUtils
import com.sollevia.trade.main.adapter.InsuranceProductRvAdapter
import com.sollevia.util.log.LogUtils
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter
import com.sollevia.view.pulltorefresh.MyPtrHeader
import com.sollevia.view.pulltorefresh.PtrDefaultHandler
import com.sollevia.view.pulltorefresh.PtrFrameLayout
import com.sollevia.view.pulltorefresh.PtrHandler
import com.sollevia.wybx.R

class RedPackInsuranceActivity : BaseActivity() {

    /**
     * The id defaults to -1 when the extra is absent, and is null only when the activity has no
     * intent.
     */
    private val couponIdLazy = lazy { intent?.getLongExtra(COUPON_ID, -1) }
    private val couponId: Long? get() = couponIdLazy.value

    //当前index
    private var reqIndex = START_INDEX
    //保单集合
    private val productList = ArrayList<BXInsureProduct>()

    private val REQUEST_LOGIN = 1001
    private val RESULT_LOGIN_SUCCESS = 1002

    /**
     * The adapter holds this same productList instance, which is why productList is only cleared
     * and appended to, never replaced.
     */
    private val adapterLazy = lazy { InsuranceProductRvAdapter(this@RedPackInsuranceActivity, R.layout.trade_item_insurance, handler, productList) }
    private val mAdapter: InsuranceProductRvAdapter get() = adapterLazy.value

    override fun getEmptyViewId(): Int = R.layout.widget_empty_view

    override fun getLayoutId(): Int {
        return R.layout.fragment_red_pack_insurance_list
    }

    override fun initData() {
    }


    override fun initView() {
        initPtr()
        initLoadMore()
        initEmptyLayout()
        initListView()
        // A non-empty list only needs redrawing; otherwise the first request is made from
        // START_INDEX with the loading view shown.
        if (productList.size > 0) {
            refreshList()
        } else {
            //first to request order
            reqIndex = START_INDEX
            setLoading(null)
            getProductListByCouponId()
        }
    }

    //初始化标题
    override fun initializeTitleBar(): Boolean {
        setLeftTitle(R.string.iconfont_arrows_left, View.OnClickListener { finish() })
        setCenterTitle(R.string.redpack_rp_insurance_title)
        return true
    }

    private fun initPtr() {
        val mPtrDisPlay = findViewById<PtrFrameLayout>(R.id.ptr_display)!!
        mPtrDisPlay.disableWhenHorizontalMove(true)
        mPtrDisPlay.setDurationToCloseHeader(1000)
        val header = MyPtrHeader(application)
        header.setPadding(0, SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f))
        mPtrDisPlay.setHeaderView(header)
        mPtrDisPlay.addPtrUIHandler(header)
        mPtrDisPlay.setPtrHandler(object : PtrHandler {
            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                // Pull-down is allowed only when the list itself can be pulled down, that is, when
                // it is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, findViewById<LoadMoreRecyclerView>(R.id.load_more_list_view_container), header)
            }

            override fun onRefreshBegin(frame: PtrFrameLayout) {
                // The reload runs 1.5 seconds after the pull starts; refreshComplete in the
                // request's onEnd closes the header.
                mPtrDisPlay.postDelayed({
                    reqIndex = START_INDEX
                    getProductListByCouponId()
                }, 1500)
            }
        })
    }

    private fun initLoadMore() {
        // Loading more does not reset reqIndex, so it continues from the offset the last success
        // stored.
        findViewById<LoadMoreRecyclerView>(R.id.load_more_list_view_container)!!.setOnLoadingMoreListener {
            //load more
            getProductListByCouponId()
        }
    }

    /**
     * 初始化默认的页面布局
     */
    private fun initEmptyLayout() {
        emptyView.setNoDataResIds(R.string.trade_personal_insurance_empty, R.mipmap.icon_empty_view_no_data_common)
        // Retry from the error or empty view restarts from the first item and shows the loading
        // state again.
        emptyView.setOnRefreshListener {
            reqIndex = START_INDEX
            setLoading(null)
            //重新加载接口
            getProductListByCouponId()
        }
    }

    /**
     * 初始化保单列表
     */
    private fun initListView(): LoadMoreRecyclerView {
        val mListView_full = findViewById<LoadMoreRecyclerView>(R.id.load_more_list_view_container)!!
        // The push-money amount is shown when the component or helper is missing.
        mAdapter.setShowPushMoney(activityComponent?.bxsProPriceHelper()?.proPriceSwitchStatus ?: true)
        mAdapter.setOnItemClickListener { view, position ->
            val target = mAdapter.getItem(position) as BXInsureProduct? ?: return@setOnItemClickListener

            // Items without a detail URL ignore taps; the stats position is one-based.
            if (null != target.detailUrl) {
                BxsStatsUtils.recordClickEvent(TAG, "list", target.id.toString(), position + 1)

                BxsScheme.bxsSchemeJump(this@RedPackInsuranceActivity, target.detailUrl)
            }
        }

        mListView_full.layoutManager = LinearLayoutManager(mListView_full.context)
        mListView_full.adapter = mAdapter
        return mListView_full
    }

    /**
     * 请求数据
     */
    private fun getProductListByCouponId() {
        manageRpcCall(InsureProductService2().getProductListByCouponId(couponId, reqIndex), object : ErrorHandlingSubscriber<BXInsureProductList>(this) {
            override fun onVerifyError() {
                dealNotLogin()
            }

            override fun onSucceed(productList: BXInsureProductList?) {
                dealReqSuccess(productList)
            }

            override fun onHttpError(httpError: RpcHttpError) {
                super.onHttpError(httpError)
                dealReqFail()
            }

            override fun onApiError(apiError: RpcApiError) {
                super.onApiError(apiError)
                dealReqFail()
            }

            // Runs after every outcome, so the refresh header closes whether the request succeeded
            // or failed.
            override fun onEnd() {
                findViewById<PtrFrameLayout>(R.id.ptr_display)!!.refreshComplete()
            }
        })

    }

    /**
     * 读取保单错误
     */
    private fun dealReqFail() {
        LogUtils.e(TAG, "order req failed.")
        // With nothing loaded the full-page error view is shown; with items already held they stay
        // visible, load-more stops and only a toast reports the failure.
        if (productList.size == 0) {
            setLoadDataError(null, null)
        } else {
            setLoadDataSucceed(null)
            val mLoadMoreView = findViewById<LoadMoreRecyclerView>(R.id.load_more_list_view_container)!!
            mLoadMoreView.loadMoreFinish(true)
            showShortToast(resources.getString(R.string.network_error))
        }
    }

    private fun dealNotLogin() {
        LogUtils.e(TAG, "not login")
        val mLoadMoreView = findViewById<LoadMoreRecyclerView>(R.id.load_more_list_view_container)!!
        mLoadMoreView.loadMoreFinish(true)
        setLoadDataSucceed(null)
        // The login screen is started for a result, and onActivityResult reloads from the first
        // item when it reports success.
        LoginRouter.LoginRoute.postcard().navigation(this@RedPackInsuranceActivity, REQUEST_LOGIN)
    }

    /**
     * 读取产品成功
     */
    private fun dealReqSuccess(result: BXInsureProductList?) {
        LogUtils.e(TAG, "order req success, start checking...")
        val orderList = result?.productList
        // A null product list ends load-more and returns early, leaving the current items and
        // reqIndex unchanged; the no-data view shows only when no items are held.
        if (orderList == null) {
            findViewById<LoadMoreRecyclerView>(R.id.load_more_list_view_container)!!.loadMoreFinish(result?.isShow ?: false)
            if (productList.size == 0) {
                setNoData(null, null)
            } else {
                setLoadDataSucceed(null)
            }
            return
        }
        // A request from START_INDEX replaces the list, so refresh and retry do not duplicate
        // items; any other index appends.
        if (reqIndex == START_INDEX) {
            LogUtils.e(TAG, "order check success, size is " + orderList.size)
            productList.clear()
        } else {
            LogUtils.e(TAG, "load more order success, size is " + orderList.size)
        }
        productList.addAll(orderList)
        refreshList()
        val mListView = findViewById<LoadMoreRecyclerView>(R.id.load_more_list_view_container)!!
        // Whether more can be loaded comes from the response's isShow flag, and is treated as
        // false when it is missing.
        mListView.loadMoreFinish(result?.isShow ?: false)
        // For example, 10 items held plus 10 new ones give 20, so the next load-more asks from 21.
        reqIndex = productList.size + 1
        // An empty first page leaves no items and shows the no-data view.
        if (productList.size == 0) {
            setNoData(null, null)
        } else {
            setLoadDataSucceed(null)
        }
    }

    private fun refreshList() {
        mAdapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code and the isLogin extra are checked. The request code is not, so any
        // result carrying this code and flag triggers a reload.
        if (resultCode == RESULT_LOGIN_SUCCESS && data != null) {
            val isSuccess = data.getBooleanExtra("isLogin", false)
            if (isSuccess) {
                reqIndex = START_INDEX
                getProductListByCouponId()
            }
        }
    }

    companion object {
        val COUPON_ID = "coupon_id"
        val START_INDEX = 1
        
        /**
         * With newTask set, the activity can be started from a context that is not an Activity.
         */
        fun intent(context: Context, couponId: Long?, newTask:Boolean = false): Intent {
            return Intent(context, RedPackInsuranceActivity::class.java).apply { 
                putExtra(COUPON_ID, couponId)
                if (newTask) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
        }
    }

    public override fun onClick(v: View?) {
    }
}
