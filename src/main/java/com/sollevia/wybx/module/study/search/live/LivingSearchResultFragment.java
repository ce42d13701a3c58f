/*
 * Shows live-course search results for one keyword in a ListView. onSearch and the empty layout's
 * refresh action both call loadSearchResults. Its callback either shows the error view or passes
 * the response to showSearchResult, which replaces the whole list instead of adding pages. The
 * results list and the adapter stay on the fragment instance, so onViewCreated can refill a
 * rebuilt view without a new request. Row clicks are routed by course type and room status, and
 * host clicks arrive as handler messages.
 */
package com.sollevia.wybx.module.study.search.live;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.search.BXVideoLiveSearch;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.live.model.LiveRoomItem;
import com.sollevia.live.control.LiveCourseType;
import com.sollevia.module.rpc.ApiCallback;
import com.sollevia.module.search.SearchResultFragmentBase;
import com.sollevia.module.tim.SelfUserInfoControl;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.ued.dialog.UedDialog;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.sollevia.module.arouter.LoginRouter;

/**
 * 观直播搜索结果页
 */
public class LivingSearchResultFragment extends SearchResultFragmentBase {

    @BindView(R.id.lv_living_search_result)
    ListView lvLivingSearchResult;

    /**
     * Created once and kept when the view is rebuilt, because setupListView only builds it when
     * null; onViewCreated expects it to exist already.
     */
    private ProviderListAdapter<BXVideoLiveCourseInfo> adapter;

    /**
     * Holds the last successful result set; each new search clears it and showSearchResult refills
     * it completely.
     */
    private List<BXVideoLiveCourseInfo> results = new ArrayList<>();

    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_peer_search_living;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        unbinder = ButterKnife.bind(this, view);
        setupEmptyLayout();

        setupListView();
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Message code 28677 opens the host's detail page. The payload may be a LiveRoomItem,
        // whose host comes from its room info, or a course info that carries the host directly.
        // Nothing opens when the detail URL is missing or empty, and the base class still receives
        // the message.
        switch (msg.what) {
            case 28677:
                LogUtils.e(pageName, "click list teacher head");
                if (msg.obj instanceof LiveRoomItem) {
                    BXVideoLiveRoomInfo roomInfo = ((LiveRoomItem) msg.obj).getRoomInfo();
                    if (roomInfo != null && roomInfo.getHostInfo() != null &&
                            !TextUtils.isEmpty(roomInfo.getHostInfo().getDetailUrl())) {
                        GeneralWebViewActivity.jumpTo(getActivity(), roomInfo.getHostInfo().getDetailUrl());
                    }
                } else if (msg.obj instanceof BXVideoLiveCourseInfo) {
                    BXVideoLiveCourseInfo courseInfo = (BXVideoLiveCourseInfo) msg.obj;
                    if (courseInfo.getBxVideoLiveHostInfo() != null && !TextUtils.isEmpty(courseInfo.getBxVideoLiveHostInfo()
                            .getDetailUrl())) {
                        GeneralWebViewActivity.jumpTo(getActivity(), courseInfo.getBxVideoLiveHostInfo()
                                .getDetailUrl());
                    }

                }
                break;
            default:
                break;
        }
        return super.handleFragmentMessage(msg);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls lvLivingSearchResult, and a second unbind on the same binding throws, so
        // this must run once per binding and the list view must not be used afterwards.
        unbinder.unbind();
        LogUtils.e(pageName, "onDestroyView!!!!!!!!!!!");
    }

    @Override
    public void onSearch(String query) {
        setLoading(null);
        // The keyword is stored so the refresh action and a later view rebuild can repeat the same
        // search.
        this.keyword = query;
        results.clear();
        loadSearchResults(query);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Results outlive the view, so a rebuilt view shows them at once. With no results but a
        // stored keyword, the search runs again, which also retries a search that came back empty.
        if (results.size() != 0) {
            setLoadDataSucceed(null);
            adapter.addAllAndNotifyChanged(results, true);
        } else if (keyword != null) {
            onSearch(keyword);
        }
    }

    private void showSearchResult(BXVideoLiveSearch result) {
        // A null response, a null list and an empty list all end in the no-data view.
        if (result == null || result.getSearchList() == null || result.getSearchList().size() == 0) {
            setNoData(null, null);
            return;
        }
        setLoadDataSucceed(null);
        results.clear();
        results.addAll(result.getSearchList());
        adapter.addAllAndNotifyChanged(results, true);
        // Posted so that the selection is reset after the list handles the new data, and a fresh
        // search starts at the first row.
        lvLivingSearchResult.post(new Runnable() {
            @Override
            public void run() {
                lvLivingSearchResult.setSelection(0);
            }
        });
    }

    private void loadSearchResults(String query) {
        // Each request fetches the whole result set for the query; there is no paging, so a
        // success replaces what is shown.
        manageRpcCall(new com.sollevia.bxs.service.content.ContentService().getVideoLive(query), new ApiCallback<BXVideoLiveSearch>
                () {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showLoadError();
            }

            @Override
            public void onSucceed(BXVideoLiveSearch liveSearch) {
                showSearchResult(liveSearch);
            }
        });
    }

    private void setupEmptyLayout() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.search_empty_result, R.mipmap.icon_empty_view_no_search_result);
            emptyLayout.setOnRefreshListener(new EmptyLayout.OnRefreshListener() {
                @Override
                public void onRefresh(View view) {
                    setLoading(null);
                    loadSearchResults(keyword);
                }
            });
        }
    }

    private void setupListView() {
        if (adapter == null) {
            adapter = new ProviderListAdapter<>(context, getHandler(), R.layout.item_live_course_new);
        }

        lvLivingSearchResult.setAdapter(adapter);

        lvLivingSearchResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks on rows with no item or no type end here and are not recorded in the
                // stats below.
                BXVideoLiveCourseInfo item = adapter.getItem(position);
                if (item == null) {
                    return;
                }
                Integer type = item.getType();
                if (type == null) {
                    return;
                }

                if (LiveCourseType.ROOM.equals(type)){

                    BXVideoLiveRoomInfo roomInfo = item.getRoomInfo();
                    if (roomInfo == null) {
                        return;
                    }

                    // Rooms hosted by the signed-in user are refused with a toast. The ids are
                    // compared as text, so a userId of 1234 matches an identifier of "1234".
                    BXVideoLiveHostInfo hostInfo = roomInfo.getHostInfo();
                    if (hostInfo != null && hostInfo.getUserId() != null && String.valueOf(hostInfo.getUserId()).equals
                            (SelfUserInfoControl.getInstance().getIdentifier())) {
                        showShortToast("you can't join a previous room created by yourself");
                        return;
                    }

                    // Status 1 sends signed-out users to the login route and shows signed-in users
                    // the room's pop-up message. Status 0 opens the live room only when it has an
                    // id; needed points default to 0, and the host's room image is passed, or null
                    // when there is no host. Status 2 opens the room's jump URL in a web view. Any
                    // other value does nothing.
                    if (roomInfo.getVStatus().intValue() == 1) {
                        if (BxSalesUserManager.getInstance().getBXSalesUser() == null) {
                            LoginRouter.LoginRoute.postcard().navigation(context);
                        } else {
                            UedDialog.createBuilder(context).setContent(roomInfo.getPopMsg())
                                    .setPositiveBtn(getString(R.string.live_main_order_dialog_btn))
                                    .setTouchOutside(true).create().show();
                        }
                    } else if (roomInfo.getVStatus().intValue() == 0) {
                        if (roomInfo.getRoomId() != null) {
                            com.sollevia.module.arouter.LiveRouter
                                    .LiveRoom.postcard(roomInfo.getRoomId(), roomInfo.getNeedPoints() != null ? roomInfo
                                            .getNeedPoints() : 0, false, hostInfo != null ? hostInfo.getRoomImg() : null)
                                    .navigation(context);
                        }
                    } else if (roomInfo.getVStatus().intValue() == 2) {
                        GeneralWebViewActivity.jumpTo(context, roomInfo.getJumpUrl());
                    }

                }else if (LiveCourseType.LINK.equals(type)) {
                    GeneralWebViewActivity.jumpTo(getContext(), item.getJumpUrl());
                }else if (LiveCourseType.OTHER_LINK.equals(type)) {
                    GeneralWebViewActivity.jumpTo(getContext(), item.getJumpUrl());
                }

                // This is reached after any branch above, even when no room status matched, but
                // the early returns skip it. The position is sent 1-based, so the first row is
                // reported as 1.
                Map<String, String> statsParams = new HashMap<>(2);
                statsParams.put("keyword", keyword);
                BxsStatsUtils.recordClickEvent(pageName, "list", String.valueOf(item.getCourseId()), position + 1, statsParams);

            }
        });
    }

    private void showLoadError() {
        setLoadDataError(null, null);
    }
}
