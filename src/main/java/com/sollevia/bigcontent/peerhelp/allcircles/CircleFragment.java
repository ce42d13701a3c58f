/*
 * Shows a pull-to-refresh list of community circles, split into the user's followed circles and
 * recommended ones, and passes user actions to a presenter. Dependencies are injected in onCreate;
 * views are bound and the refresh header, retry listener and adapter are set up in
 * onContentViewCreated; the first load is requested in onViewCreated. The injected event bus and
 * presenter provider must therefore exist before the view is built. The presenter reports back
 * through the view callbacks, and each of the four state callbacks (loading, loaded, error, empty)
 * also closes the refresh header. Join taps arrive from list items as handler messages with what
 * 1001, and PeerHelpTag or PeerHelpSnapshot events on the bus trigger reloads.
 */
package com.sollevia.bigcontent.peerhelp.allcircles;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.peerhelp.model.PeerHelpSnapshot;
import com.sollevia.bigcontent.peerhelp.model.PeerHelpTag;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleFragment extends BaseMvpFragment<CircleContract.View2, CircleContract.Presenter> implements CircleContract.View2 {

    /**
     * Registered in onViewCreated and unregistered in onDestroyView, so subscriptions last only as
     * long as the view does.
     */
    @Inject EventBus eventBus;
    /**
     * Read by createPresenter, which throws if injectDependencies has not yet filled this field.
     */
    @Inject Provider<CircleContract.Presenter> presenterProvider;
    @BindView(R2.id.lv_circle) ListView lvCircle;

    @BindView(R2.id.ptr_display) PtrFrameLayout ptrDisplay;

    /**
     * Created once and kept when the view is rebuilt; both list-refresh callbacks skip their
     * update while it is still null.
     */
    private CircleListAdapter adapter;
    private CircleContract.Presenter presenter;

    public static CircleFragment newInstance() {
        return new CircleFragment();
    }

    private View.OnClickListener retryListener;

    Unbinder unbinder;

    /**
     * Opens the tapped circle and records a click. Groups with a user relation id are logged under
     * one list key and groups without one under the other. The position is logged 1-based, so the
     * third row logs 3.
     */
    private void onCircleItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        BXCommunityGroup item = adapter.getItem(position);
        if (item != null) {
            getPresenter().enterCircle(item);

            if (item.getGroupUserRelationId() != null) {
                BxsStatsUtils.recordClickEvent(tag, "wdqz_list", String.valueOf(item.getGroupId()), position + 1);
            } else {
                BxsStatsUtils.recordClickEvent(tag, "tjqz_list", String.valueOf(item.getGroupId()), position + 1);
            }
        }
    }

    private void onRetryClick(View v) {
        getPresenter().getCircles(true);
    }

    private void injectDependencies() {
        // Fills eventBus and presenterProvider from the host activity's component; it runs in
        // onCreate so both are set before any view callback uses them.
        DaggerCircleComponent.builder().activityComponent(getComponent(ActivityComponent.class))//
                .circleModule(new CircleModule())//
                .build()
                .inject(this);
    }

    private void initPullRefresh() {
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, com.blankj.utilcode.util.SizeUtils.dp2px(10), 0, com.blankj.utilcode.util.SizeUtils.dp2px(10));

        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);
        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when lvCircle is scrolled to its top; the list is
                // checked rather than the passed content view.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvCircle, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull refresh forces a reload (true), like retry and the reload event; only the
                // first load and red-point refreshes pass false.
                getPresenter().getCircles(true);
            }
        });
    }

    private void initRetryListener() {
        // One listener serves both the error and empty states, so either of them retries with a
        // forced reload.
        retryListener = v -> CircleFragment.this.onRetryClick(v);
    }

    private void initListView() {
        if (adapter == null) {
            // Passing the fragment's handler lets item messages, such as the 1001 join event,
            // reach handleFragmentMessage.
            adapter = new CircleListAdapter(attachedContext, getHandler());
        }
        lvCircle.setAdapter(adapter);

        lvCircle.setOnItemClickListener((parent, view, position, id) -> CircleFragment.this.onCircleItemClick(parent, view, position, id));

    }

    private void stopRefresh() {
        // ptrDisplay is null before binding and after unbind, so presenter callbacks that arrive
        // then do nothing here.
        if (ptrDisplay != null) {
            ptrDisplay.refreshComplete();
        }
    }

    @Override
    public CircleContract.Presenter createPresenter() {
        // Fails at once when injection did not run, instead of handing the base class a null
        // presenter.
        if (presenterProvider != null) {
            return presenterProvider.get();
        } else {
            throw new NullPointerException("provider is null! dagger failed ?");
        }
    }

    @Override
    public CircleContract.View2 getMvpView() {
        return this;
    }

    @Override
    public CircleContract.Presenter getPresenter() {
        // Returns the instance stored by setPresenter, not a fresh one from the provider.
        return presenter;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    /**
     * Opens the login page for a result; its reply is handled in onActivityResult.
     */
    @Override
    public void needLogin() {
        // 8507: login request code
        LoginRouter.LoginRoute.loginForResult(CircleFragment.this, 8507);
    }

    @Override
    public void networkError() {
        setLoadDataError(null, retryListener);
        stopRefresh();
    }

    @Override
    public void noData() {
        setNoData(null, retryListener);
        stopRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002: result code returned by the login page
        if (resultCode == 1002) {
            // With result code 1002, a successful login shows the loading state and forces a
            // reload, and any other reply closes the host activity. Other result codes are
            // ignored.
            if (data.getBooleanExtra("isLogin", false)) {
                setLoading(null);
                getPresenter().getCircles(true);
            } else {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets lvCircle and ptrDisplay to null, which is why stopRefresh checks for
        // null.
        unbinder.unbind();
        eventBus.unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page view opened in onResume, keyed by the fragment's tag.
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
        eventBus.register(this);

        // The first load is not forced (false), unlike refresh, retry and reload.
        getPresenter().getCircles(false);
    }

    @Override
    public void pageLoaded() {
        setLoadDataSucceed(null);
        stopRefresh();
    }

    @Override
    public void pageLoading() {
        setLoading(null);
        // The loading view replaces the list, so a pull header that is still open is closed as
        // well.
        stopRefresh();
    }

    @Override
    public void refreshMyCircles(List<BXCommunityGroup> list) {
        if (adapter != null) {
            adapter.setFollowGroups(list);
        }
    }

    /**
     * 刷新推荐圈子
     */
    @Override
    public void refreshRecommendCircle(List<BXCommunityGroup> list) {
        if (adapter != null) {
            adapter.setRecommendGroups(list);
        }
    }

    /**
     * Priority 1 delivers this before default-priority subscribers on the main thread.
     * CircleRedPointManager posts a PeerHelpTag when its cached groups change, and an unforced
     * reload redraws the red points.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    public void refreshRedPoint(PeerHelpTag tag) {
        if (tag != null) {
            LogUtils.e(this.tag, "refresh red point " + tag);
            getPresenter().getCircles(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reload(PeerHelpSnapshot snapshot) {
        getPresenter().getCircles(true);
    }

    @Override
    public void setPresenter(CircleContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_peerhelp_community_circle;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        unbinder = ButterKnife.bind(this, contentView);

        initPullRefresh();
        initRetryListener();
        initListView();
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        if (msg != null) {
            // 1001: join-circle event sent by CircleListItem
            if (msg.what == 1001 && msg.obj instanceof BXCommunityGroup) {
                // Only a 1001 message whose obj is a BXCommunityGroup reaches the presenter; any
                // other message is dropped.
                getPresenter().joinCircle((BXCommunityGroup) msg.obj);
            }
        }
        // Reports the message as handled in every case, including null and unknown messages.
        return true;

    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }
}
