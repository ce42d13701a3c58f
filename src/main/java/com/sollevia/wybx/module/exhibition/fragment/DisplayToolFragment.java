/*
 * Shows a pull-to-refresh list of BXInsureIdeaItem tools, with an EmptyLayout overlay for the
 * loading, empty and error states. onCreateView binds the views, sets up the pull header and the
 * retry button, and shows the first state. onViewCreated wires the adapter over toolList and
 * requests data only while the list is empty. requestTools runs on that first load, 500 ms after a
 * pull, or from the retry button. Each outcome ends in updateViewState, which decides what the
 * overlay shows and whether pulling is allowed.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.planbook.RxIInsureIdeaService;
import com.sollevia.bxs.model.planbook.BXInsureIdeaItem;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.stats.server.BxsStatsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 开拓利器
 */
public class DisplayToolFragment extends BaseFragment {
    /**
     * Simple class name, used as the analytics page name, the log tag and the stats page name.
     */
    public static final String PAGE_NAME = DisplayToolFragment.class.getSimpleName();//页面名称
    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;
    /**
     * Bound to the lv_faith id because this screen inflates the same layout as the faith screen.
     */
    @BindView(R.id.lv_faith)
    ListView lvTools;
    @BindView(R.id.ptr_display)
    PtrFrameLayout ptrDisplay;
    private BaseListAdapter<BXInsureIdeaItem> adapter;

    /**
     * Final list shared by the adapter, the click handler and the state logic; requests replace
     * its contents in place.
     */
    private final List<BXInsureIdeaItem> toolList = new ArrayList<>();

    /**
     * 更新页面
     *
     * @param result 1创建视图, 2首次请求前, 3请求结束且有数据或请求成功, 4请求失败且无数据
     */
    private void updateViewState(int result) {
        // States 1 and 0 hide the overlay and allow pulling. State 2 shows loading and blocks
        // pulling. State 3 hides the overlay or shows no-data, depending on toolList. State 4
        // shows the network error and blocks pulling. Other numbers, or a null errorLayout, change
        // nothing.
        if (errorLayout != null)
            switch (result) {
                case 1:
                    try {
                        errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                        ptrDisplay.refreshComplete();
                        ptrDisplay.setEnabled(true);
                    } catch (NullPointerException e) {
                        LogUtils.e(e);
                    }
                    break;
                case 2:
                    try {
                        errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                        ptrDisplay.refreshComplete();
                        ptrDisplay.setEnabled(false);
                    } catch (NullPointerException e) {
                        LogUtils.e(e);
                    }
                    break;
                case 3:
                    try {
                        // For example, an empty successful result shows the no-data view, and
                        // pulling stays on so the user can try again.
                        if (toolList.size() != 0) {
                            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                            ptrDisplay.setEnabled(true);
                        } else {
                            errorLayout.setErrorType(EmptyLayout.NODATA);
                            ptrDisplay.setEnabled(true);
                        }
                        ptrDisplay.refreshComplete();
                    } catch (NullPointerException e) {
                        LogUtils.e(e);
                    }
                    break;
                case 4:
                    try {
                        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
                        // With pulling off in the error state, only the overlay button can request
                        // again.
                        ptrDisplay.setEnabled(false);
                        ptrDisplay.refreshComplete();
                    } catch (NullPointerException e) {
                        LogUtils.e(e);
                    }
                    break;
                case 0:
                    try {
                        errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                        ptrDisplay.refreshComplete();
                        ptrDisplay.setEnabled(true);
                    } catch (NullPointerException e) {
                        LogUtils.e(e);
                    }
                    break;
            }
    }

    /**
     * 初始化刷新
     */
    private void initPtr() {
        // Header padding is 10dp above and below, in pixels. The header also follows the pull
        // progress as a UI handler and takes 1000 ms to close after a refresh.
        final MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);
        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts only when lvTools is scrolled to its top.
                return PtrContentChecker.checkContentCanBePulledDown(frame, lvTools, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //发出请求
                ptrDisplay.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the UI thread 500 ms after the pull begins, posted through
                        // ptrDisplay.
                        requestTools();
                    }
                }, 500);

            }
        });
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The retry button requests at once, without the loading state or the delay.
                requestTools();
            }
        });
    }

    /**
     * 请求工具列表
     */
    private void requestTools() {
        LogUtils.e(PAGE_NAME, "request tools");
        // The tool list takes no argument; HTTP errors, verify errors and a null body all reach
        // onApiError with a null error.
        manageRpcCall(new RxIInsureIdeaService().listToolItem(), new ErrorHandlingSubscriber<List<BXInsureIdeaItem>>(getActivity()) {
            @Override
            public void onApiError(RpcApiError error) {
                // The error screen appears only when no tools were loaded before; otherwise the
                // existing list stays under state 3.
                LogUtils.e(PAGE_NAME, "on error");
                super.onApiError(error);
                //更新页面
                if (toolList.size() == 0) updateViewState(4);
                else updateViewState(3);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                onApiError(null);
            }

            @Override
            public void onSucceed(List<BXInsureIdeaItem> bxInsureIdeaItems) {
                LogUtils.e(PAGE_NAME, "on success");
                // Replaces rather than appends, so a refresh never duplicates items.
                if (bxInsureIdeaItems != null) {
                    toolList.clear();
                    toolList.addAll(bxInsureIdeaItems);
                    refreshAdapter();   //更新页面
                    updateViewState(3);
                } else {
                    onApiError(null);
                }
            }

            @Override
            public void onVerifyError() {
                onApiError(null);
            }
        });
    }

    /**
     * Requires the adapter made in onViewCreated.
     */
    private void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_insurance_faith, container, false);
        ButterKnife.bind(this, v);
        initPtr();
        // Starts with the overlay hidden and pulling allowed; onViewCreated may then switch to
        // loading.
        updateViewState(1);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPageEnd here and onPageStart in onResume bracket the visible time for analytics.
        MobclickAgent.onPageEnd(PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PAGE_NAME);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter wraps toolList directly, with the tool item layout.
        adapter = new ProviderListAdapter<BXInsureIdeaItem>(getActivity(), null,
                R.layout.exhibition_tool_list_item, toolList);
        lvTools.setAdapter(adapter);
        lvTools.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Rejects positions outside toolList; with 3 tools, only positions 0 to 2 pass.
                if (position > toolList.size() - 1 || position < 0) return;
                if (adapter != null) {
                    BXInsureIdeaItem item = adapter.getItem(position);
                    if (item != null) {
                        // Only items with a detail URL respond to a click. The click is recorded
                        // with the item id and a 1-based rank (position 0 is sent as 1) before the
                        // web view opens. Items without a URL do nothing.
                        if (!TextUtils.isEmpty(item.getDetailUrl())) {
                            //统计
                            BxsStatsUtils.recordClickEvent(PAGE_NAME, "list", String.valueOf(item.getId()), position + 1);
                            GeneralWebViewActivity.jumpTo(getActivity(), item.getDetailUrl());
                        }
                    }
                }
            }
        });

        // With tools already held, the list shows immediately and no request is sent.
        if (toolList.size() == 0) {
            updateViewState(2);
            requestTools();
        } else {
            updateViewState(3);
        }
    }
}
