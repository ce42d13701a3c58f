/*
 * Shows a pull-to-refresh list of community groups, split into the user's groups and recommended
 * ones, and serves as the view side of a presenter that loads them. Dependencies are injected in
 * onCreate. initContent binds the views and sets up the refresh header, retry listener and
 * adapter, and onViewCreated registers with the event bus and asks for the first load. Presenter
 * callbacks switch the page between loading, loaded, empty and error states and end any running
 * pull refresh. Row messages, event-bus events and a login result all lead back to presenter
 * calls.
 */
package com.sollevia.wybx.module.community.mvp.communitymain.circle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseMvpFragment;
import com.sollevia.wybx.dagger.components.ActivityComponent;
import com.sollevia.wybx.module.community.event.CircleChangedEvent;
import com.sollevia.wybx.module.community.event.CircleLoadEvent;
import com.sollevia.wybx.module.community.mvp.communitymain.circle.CircleContract.CirclePresenter;
import com.sollevia.wybx.module.community.mvp.communitymain.circle.CircleContract.CircleView;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.stats.server.BxsStatsUtils;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description 小圈，群组
 */

public class CircleFragment extends BaseMvpFragment<CircleView,CirclePresenter> implements CircleView {
    /**
     * Returned by getPresenter and assigned only through setPresenter; every presenter call here
     * reads it, so it must be set before onViewCreated requests the first load.
     */
    private CirclePresenter presenter;
    @BindView(R.id.lv_circle)
    ListView lvCircle;
    @BindView(R.id.ptr_display)
    PtrFrameLayout ptrDisplay;

    /**
     * Source used by createPresenter; it stays null until injectDependencies runs in onCreate.
     */
    @Inject
    Provider<CirclePresenter> presenterProvider;
    @Inject
    EventBus eventBus;

    private CircleAdapter adapter;
    private Unbinder unbinder;
    private View.OnClickListener retryClickListener;

    private void injectDependencies(){
        CircleComponent.builder()
                .activityComponent(getComponent(ActivityComponent.class))
                .circleModule(new CircleModule())
                .build()
                .inject(this);
    }

    private void initPtrRefresh() {
        final MyPtrHeader header = new MyPtrHeader(getApplication());
        // The header gets 10 dp of top and bottom padding and takes 1000 ms to close. It is both
        // the header view and a UI handler, so it follows pull progress.
        header.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));
        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);
        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Tests lvCircle itself rather than the content view passed in when deciding
                // whether a pull-down may start.
                return PtrContentChecker.checkContentCanBePulledDown(frame, lvCircle, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Every pull refresh asks the presenter with true.
                getPresenter().getCircles(true);
            }
        });
    }

    private void initRetryListener(){
        // One listener shared by the error and empty states, so retrying from either re-requests
        // the list with true.
        retryClickListener = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                getPresenter().getCircles(true);
            }
        };
    }

    private void initListView(){
        // The adapter survives view recreation because onDestroyView does not clear it, so a
        // rebuilt view only re-attaches it. It is given the fragment's handler.
        if(adapter == null){
            adapter = new CircleAdapter(context,getHandler());
        }
        lvCircle.setAdapter(adapter);
        lvCircle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // getItem may return null, and then the click does nothing.
                BXCommunityGroup item = adapter.getItem(position);
                if(item != null){
                    getPresenter().enterCircle(item);
                    // Groups with a relation id are logged under one stats key and others under
                    // another. The reported position is 1-based, so the third row logs 3.
                    if(item.getGroupUserRelationId() != null){//如果是我的吧统计
                        BxsStatsUtils.recordClickEvent(tag,"wdqz_list",String.valueOf(item.getGroupId()),position + 1);
                    } else {
                        BxsStatsUtils.recordClickEvent(tag,"tjqz_list",String.valueOf(item.getGroupId()),position + 1);
                    }
                }
            }
        });
    }

    private void stopRefreshing(){
        // The guard is needed because unbind nulls ptrDisplay, and presenter callbacks can still
        // arrive after onDestroyView.
        if(ptrDisplay != null){
            ptrDisplay.refreshComplete();
        }
    }

    @Override
    protected void initContent(View rootView) {
        super.initContent(rootView);
        // Binding must come before the init calls because they use lvCircle and ptrDisplay.
        unbinder = ButterKnife.bind(this,rootView);

        initPtrRefresh();
        initRetryListener();
        initListView();
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        if(msg != null){
            // Only code 1001 with a BXCommunityGroup payload leads to a join. Other codes or
            // payloads are ignored but still reported as handled by returning true.
            switch (msg.what){
                case 1001://加入群
                    if(msg.obj instanceof BXCommunityGroup){
                        getPresenter().joinCircle((BXCommunityGroup) msg.obj);
                    }
                    break;
            }
        }
        return true;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_community_circle;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public CirclePresenter createPresenter() {
        // Throws if called before onCreate has run injectDependencies.
        if(presenterProvider == null){
            throw new NullPointerException("provider is null! dagger failed ?");
        }
        return presenterProvider.get();
    }

    @Override
    public CircleView getMvpView() {
        return this;
    }

    @Override
    public CirclePresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void needLogin() {
        // Request code 8507. onActivityResult checks only the result code (1002), not this request
        // code.
        VerifyPhoneActivity.jumpToForResult(this,8507);
    }

    @Override
    public void networkError() {
        // Shows the error state with the retry listener and stops any pull refresh, so the spinner
        // does not hang.
        setLoadDataError(null,retryClickListener);
        stopRefreshing();
    }

    @Override
    public void noData() {
        setNoData(null,retryClickListener);
        stopRefreshing();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read only when the result code is 1002. The list reloads only if the "isLogin"
        // extra is true, with the loading state shown first.
        if(resultCode == 1002){
            if(data.getBooleanExtra("isLogin",false)){
                setLoading(null);
                getPresenter().getCircles(true);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injecting here, before the view exists, makes eventBus and the presenter provider
        // available to onViewCreated.
        injectDependencies();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calling unbind a second time throws IllegalStateException. The unregister pairs with the
        // register in onViewCreated, once per view lifecycle.
        unbinder.unbind();
        eventBus.unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered per view, so events reach this fragment only while its view exists.
        eventBus.register(this);

        getPresenter().getCircles(false);
    }

    @Override
    public void pageLoaded() {
        setLoadDataSucceed(null);
        stopRefreshing();
    }

    @Override
    public void pageLoading() {
        // Ending the pull refresh here swaps the pull spinner for the page-level loading state.
        setLoading(null);
        stopRefreshing();
    }

    @Override
    public void refreshMyCircles(List<BXCommunityGroup> circles) {
        // Before initContent creates the adapter, these updates are dropped.
        if(adapter != null){
            adapter.setMyCircles(circles);
        }
    }

    @Override
    public void refreshRecommendCircle(List<BXCommunityGroup> circles) {
        if(adapter != null){
            adapter.setRecommendCircles(circles);
        }
    }

    /**
     * Priority 1 places this subscriber ahead of lower-priority subscribers for the same event on
     * this bus. A null event is ignored; otherwise the list is requested with false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    public void refreshRedPoint(CircleChangedEvent event) {
        if (event == null) {
            return;
        }
        LogUtils.e(tag, "refresh red point " + event);
        getPresenter().getCircles(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reload(CircleLoadEvent event) {
        // Unlike refreshRedPoint, this reload passes true.
        getPresenter().getCircles(true);
    }

    @Override
    public void setPresenter(CirclePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }
}
