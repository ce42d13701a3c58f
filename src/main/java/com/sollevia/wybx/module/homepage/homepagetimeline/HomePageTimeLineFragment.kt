/*
 * Shows a user's personal timeline or photo album as a paged list, with pull-to-refresh,
 * load-more, phone-verification retries and likes. loadData chooses the service call by pageType
 * and passes timeStamp as a paging cursor. onFocusInfoLoaded filters the returned items, hands
 * them to the adapter and stores the response's publishTime as the next cursor; a null cursor
 * marks a first-page load. When verification is needed, VerifyPhoneActivity is started, and
 * onActivityResult resumes either the load or the pending like. Arguments must come from
 * getInstance before any lazy argument property is read.
 */
package com.sollevia.wybx.module.homepage.homepagetimeline

import android.content.Intent
import android.os.Bundle
import android.os.Message
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.obbelix.generic.rpc.rx.RpcApiError
import com.obbelix.generic.rpc.rx.RpcHttpError
import com.sollevia.bxs.model.bigContent.BXBigContentFocusInfo
import com.sollevia.bxs.model.community.BXCommunityNews
import com.sollevia.bxs.service.bigContent.BigContentService
import com.sollevia.module.base.BaseFragment
import com.sollevia.module.rpc.ErrorHandlingSubscriber
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity
import com.sollevia.module.utils.stats.server.BxsStatsUtils
import com.sollevia.module.utils.wyutils.BxsToastUtils
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView
import com.sollevia.view.commonrecycler.adapter.CommonRecyclerAdapter
import com.sollevia.view.pulltorefresh.PtrDefaultHandler
import com.sollevia.view.pulltorefresh.PtrFrameLayout
import com.sollevia.view.pulltorefresh.PtrHandler
import com.sollevia.view.pulltorefresh.MyPtrHeader
import com.sollevia.wybx.R
import com.sollevia.bigcontent.homepage.homepagetimeline.HomePageTimeLineAdapter
import com.sollevia.bigcontent.homepage.homepagetimeline.LikeManager
import com.sollevia.bigcontent.homepage.homepagetimeline.TimeLineModule
import com.sollevia.wybx.module.goodcourses.coursedetail.CourseDetailActivity
import com.sollevia.wybx.module.homepage.homepagealbum.HomePagePostAlbumActivity
import com.sollevia.wybx.module.web.GeneralWebViewActivity

class HomePageTimeLineFragment : BaseFragment() {
    /**
     * These look the view up again on every access through requireView, so they work only while
     * the fragment's view exists; the !! throws if the layout lacks the id.
     */
    private val ptr_frame_layout get() = requireView().findViewById<PtrFrameLayout>(R.id.ptr_frame_layout)!!
    private val load_more_rv get() = requireView().findViewById<LoadMoreRecyclerView>(R.id.load_more_rv)!!

    /**
     * Built on first use with the fragment's handler, which the adapter receives alongside the
     * context.
     */
    private val mAdapter by lazy {
        HomePageTimeLineAdapter(context, handler)
    }

    /**
     * Holds the news id whose like request hit a verification error, so REQUEST_CODE_VERIFY_LIKE
     * can retry it; it is cleared after that result.
     */
    private var supportNewsId: Long? = null   //点赞上一条新闻ID

    /**
     * requireArguments throws if the fragment was created without an arguments bundle, as
     * getInstance provides.
     */
    private val uuid by lazy { requireArguments().getString(KEY_UUID) }

    /**
     * Paging cursor: null means the next load is treated as the first page, with full-screen
     * loading, error and no-data states; otherwise it is the publishTime of the last successful
     * response.
     */
    private var timeStamp: Long? = null

    private val pageType by lazy { requireArguments().getInt(KEY_TYPE, TIMELINE_TYPE) }

    /**
     * Defaults to true, so a bundle without the key gets pull-to-refresh.
     */
    private val minePage by lazy { requireArguments().getBoolean(KEY_IS_MINE, true) }

    override fun getLayoutId(): Int = R.layout.fragment_homepage_timeline

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Refresh and the empty layout are configured before loadData, because loadData may
        // immediately show the loading state.
        setupRefresh()
        setupEmptyLayout()
        setupRecyclerView()
        loadData()
    }

    private fun setupRefresh() {
        // Pull-to-refresh is wired up only on the user's own page; otherwise the frame keeps no
        // handler.
        if (minePage) {
            ptr_frame_layout.apply {
                disableWhenHorizontalMove(true)
                setDurationToCloseHeader(1000)
                MyPtrHeader(application).apply {
                    setPadding(0, SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f))
                    setHeaderView(this)
                    addPtrUIHandler(this)
                }
                setPtrHandler(object : PtrHandler {
                    // Pull-down is allowed only when the recycler view, not the passed content
                    // view, is scrolled to its top.
                    override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View) = PtrDefaultHandler.checkContentCanBePulledDown(frame, load_more_rv, header)

                    override fun onRefreshBegin(frame: PtrFrameLayout) {
                        // Clearing the cursor makes the refresh reload from the first page.
                        timeStamp = null
                        loadData()
                    }
                })
            }
        }
    }

    private fun setupEmptyLayout() {
        emptyLayout.enableNestedScroll()
        emptyLayout.setNoDataResIds(if (pageType == ALBUM_TYPE) {
            R.string.homepage_empty_text_album
        } else {
            R.string.homepage_empty_text_timeline
        }, R.mipmap.icon_empty_view_no_data_common)
        emptyLayout.setOnRefreshListener(View.OnClickListener {
            timeStamp = null
            loadData()
        })
    }

    private fun setupRecyclerView() {
        load_more_rv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            mAdapter.setOnItemClickListener(ItemClickListener(this, this@HomePageTimeLineFragment))
            setOnLoadingMoreListener { loadData() }
        }
    }

    private fun loadData() {
        // The full-screen loading state is shown only for a first-page load with nothing listed,
        // so a refresh over existing rows keeps them visible.
        if (timeStamp == null && mAdapter.moduleList.isEmpty()) {
            setLoading(null)
        }
        // Only ALBUM_TYPE selects the photo call; any other pageType loads the personal timeline.
        manageRpcCall(if (pageType == ALBUM_TYPE) {
            BigContentService().getMyPhoto(uuid, timeStamp)
        } else {
            BigContentService().getPersonalDynamics(uuid, timeStamp)
        }, object : ErrorHandlingSubscriber<BXBigContentFocusInfo>(context) {
            override fun onVerifyError() {
                super.onVerifyError()
                // After verification, the REQUEST_CODE_VERIFY_LOAD result restarts loading from
                // the first page.
                VerifyPhoneActivity.jumpToForResult(this@HomePageTimeLineFragment, REQUEST_CODE_VERIFY_LOAD)
            }

            override fun onHttpError(error: RpcHttpError?) {
                super.onHttpError(error)
                showLoadError()
            }

            override fun onApiError(error: RpcApiError?) {
                super.onApiError(error)
                showLoadError()
            }

            override fun onEnd() {
                super.onEnd()
                // The header is closed here for every call that reaches onEnd, including load-more
                // calls.
                ptr_frame_layout.refreshComplete()
            }

            override fun onSucceed(t: BXBigContentFocusInfo?) {
                onFocusInfoLoaded(t)
            }
        })
    }

    private fun showLoadError() {
        if (timeStamp == null) {
            setLoadDataError(null, null)
        } else {
            setLoadDataSucceed(null)
            load_more_rv.loadMoreFinish(true)
        }
    }

    private fun onFocusInfoLoaded(info: BXBigContentFocusInfo?) {
        if (info == null) {
            showLoadError()
            return
        }
        // Types that TimeLineModule rejects are dropped; the list is null when the response
        // carries none.
        val itemList = info.focusNewsInfo35List?.filter {
            TimeLineModule.checkAvailable(it.type)
        }?.map {
            HomePageTimeLineItem(it)
        }
        if (timeStamp == null) {
            // An empty first page shows no-data and leaves timeStamp null, so the next load is
            // again a first-page load.
            if (itemList.isNullOrEmpty()) {
                setNoData(null, null)
            } else {
                setLoadDataSucceed(null)
                timeStamp = info.publishTime
                // The flag is true on the first page and false on later pages; on later pages
                // itemList may still be null or empty.
                mAdapter.clearRefresh(itemList, true)
                mAdapter.notifyDataSetChanged()
            }
        } else {
            setLoadDataSucceed(null)
            timeStamp = info.publishTime
            mAdapter.clearRefresh(itemList, false)
            mAdapter.notifyDataSetChanged()
        }
        // isFinal true turns load-more off; false keeps it on for the next cursor.
        load_more_rv.loadMoreFinish(!info.isFinal)
    }

    /**
     * Maps the clicked item's type to a web detail URL and a stats id. For example, type 6 uses
     * the community news URL and newsId, so newsId 42 is recorded as "42". Types not listed leave
     * both null, so the click does nothing.
     */
    class ItemClickListener(private val recyclerView: LoadMoreRecyclerView, private val fragment: HomePageTimeLineFragment) : CommonRecyclerAdapter.OnItemClickListener {
        override fun onItemClick(view: View?, position: Int) {
            // The cast is nullable-typed, so a missing item yields null, but an item of another
            // class would throw.
            val item = fragment.mAdapter.getItem(position) as HomePageTimeLineItem?
            val newsInfo = item?.originData
            var url: String? = null
            var typeString: String? = null
            var itemUuid: String? = null
            if (item != null && newsInfo != null) {
                typeString = newsInfo.type.toString()
                when (newsInfo.type) {
                    6 -> {
                        url = newsInfo.communityNews?.newsDetailUrl
                        itemUuid = newsInfo.communityNews?.newsId?.toString()
                    }
                    7 -> {
                        url = newsInfo.askQuestion?.detailUrl
                        itemUuid = newsInfo.askQuestion?.questionUUID
                    }
                    1, 2 -> {
                        url = newsInfo.askAnswer?.question?.detailUrl
                        itemUuid = newsInfo.askAnswer?.question?.questionUUID
                    }
                    3 -> {
                        url = newsInfo.courseInfo?.jumpUrl
                        itemUuid = newsInfo.courseInfo?.courseId?.toString()
                    }
                    4 -> {
                        url = newsInfo.bxlLearningNewsInfo?.newsDetailUrl
                        itemUuid = newsInfo.bxlLearningNewsInfo?.contentId?.toString()
                    }
                    // Type 5 opens the native course screen instead of a web page and returns
                    // early. Without payCourseId it falls through with no URL or id, so nothing
                    // happens.
                    5 -> {
                        itemUuid = newsInfo.excellentCoursePayLesson?.payCourseId?.toString()
                        val courseId = newsInfo.excellentCoursePayLesson?.payCourseId
                        if (courseId != null) {
                            recyclerView.context.startActivity(CourseDetailActivity.makeCourseDetailIntent(recyclerView.context, courseId))
                            // position + 1 records a 1-based rank; the first row is reported as 1.
                            BxsStatsUtils.recordClickEvent(fragment.TAG, "list", itemUuid, position + 1, fragment.buildStatsParams(typeString, fragment.uuid))
                            return
                        }
                    }
                }
            }
            // Opening and recording are independent, so an item with a URL but no id opens without
            // a stats event.
            if (!url.isNullOrBlank()) {
                GeneralWebViewActivity.jumpTo(recyclerView.context, url)
            }
            if (!itemUuid.isNullOrBlank()) {
                BxsStatsUtils.recordClickEvent(fragment.TAG, "list", itemUuid, position + 1, fragment.buildStatsParams(typeString, fragment.uuid))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun handleFragmentMessage(msg: Message?): Boolean {
        // Only like events carrying a BXCommunityNews send a like request; every message is still
        // passed to super.
        if (msg?.what == LikeManager.EVENT_LIKE && msg.obj is BXCommunityNews) {
            likeNews((msg.obj as BXCommunityNews).newsId)
        }
        return super.handleFragmentMessage(msg)
    }

    fun buildStatsParams(type: String?, uuid: String?): Map<String, String?> {
        // LinkedHashMap keeps the order type then uuid; either value may be null.
        val params = LinkedHashMap<String, String?>()
        params.put("type", type)
        params.put("uuid", uuid)
        return params
    }

    private fun likeNews(newsId: Long?) {
        manageRpcCall(BigContentService().addCommunityNewsSupport(newsId), object : ErrorHandlingSubscriber<Void>(context) {

            override fun onSucceed(t: Void?) {
                BxsToastUtils.showShortToast(R.string.homepage_album_like_success)
            }

            override fun onVerifyError() {
                super.onVerifyError()
                // The id is stored before leaving, so the verification result can resend this
                // like.
                supportNewsId = newsId
                VerifyPhoneActivity.jumpToForResult(this@HomePageTimeLineFragment, REQUEST_CODE_VERIFY_LIKE)
            }
        })
    }

    companion object {

        private val KEY_TYPE = "key_type"

        private val KEY_UUID = "key_uuid"

        private val KEY_IS_MINE = "key_is_mine"

        /**
         * Public so callers can request the album list through getInstance.
         */
        val ALBUM_TYPE = 2
        private val TIMELINE_TYPE = 1


        /**
         * The three request codes select the branch taken in onActivityResult.
         */
        private val REQUEST_CODE_ALBUM_ADD = 1001
        private val REQUEST_CODE_VERIFY_LOAD = 1002
        private val REQUEST_CODE_VERIFY_LIKE = 1003

        /**
         * By default the fragment is a timeline for the user's own page.
         */
        fun getInstance(uuid: String?, type: Int = TIMELINE_TYPE, isMine: Boolean = true): HomePageTimeLineFragment {
            val fragment = HomePageTimeLineFragment()
            val bundle = Bundle()
            bundle.putString(KEY_UUID, uuid)
            bundle.putInt(KEY_TYPE, type)
            bundle.putBoolean(KEY_IS_MINE, isMine)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getEmptyLayoutId(): Int = R.layout.widget_empty_view

    fun postAlbum() {
        // The posted album comes back under REQUEST_CODE_ALBUM_ADD as an "album" string extra.
        startActivityForResult(Intent(context, HomePagePostAlbumActivity::class.java), REQUEST_CODE_ALBUM_ADD)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_ALBUM_ADD -> {
                // The returned album passes the same type filter as loaded pages and is inserted
                // at index 0. setLoadDataSucceed hides the no-data layout if the list was empty
                // before.
                BXBigContentFocusInfo.createFrom(data?.getStringExtra("album"))?.let {
                    val itemList = it.focusNewsInfo35List?.filter {
                        TimeLineModule.checkAvailable(it.type)
                    }?.map {
                        HomePageTimeLineItem(it)
                    }
                    if (!itemList.isNullOrEmpty()) {
                        mAdapter.moduleList.addAll(0, itemList!!)
                        mAdapter.notifyDataSetChanged()
                        setLoadDataSucceed(null)
                    }
                }
            }
            REQUEST_CODE_VERIFY_LOAD -> {
                timeStamp = null
                loadData()
            }
            REQUEST_CODE_VERIFY_LIKE -> {
                // Only a result whose isLogin extra is true marks the news liked locally and
                // resends the like; the adapter refresh and the clearing of supportNewsId happen
                // either way.
                if (data?.getBooleanExtra("isLogin", false) == true) {
                    LikeManager.addLocalLiked(supportNewsId)
                    likeNews(supportNewsId)
                }
                mAdapter.notifyDataSetChanged()
                supportNewsId = null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every bound row is rebound each time the fragment resumes, including after returning
        // from detail or verification screens.
        mAdapter.notifyDataSetChanged()
    }
}
