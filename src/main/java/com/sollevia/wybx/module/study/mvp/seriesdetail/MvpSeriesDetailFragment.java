/*
 * Shows the modules of one learning series in a list and routes their clicks. The series id from
 * the arguments feeds the injection module, and the injected presenter loads the detail once the
 * view is created. setData fills the adapter, keeps the series for load-more clicks and sets the
 * host activity's title. Lifecycle events go to a FragmentMvpDelegateImpl, and the context held
 * between onAttach and onDetach guards click handling.
 */
package com.sollevia.wybx.module.study.mvp.seriesdetail;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.base.mvp.delegate.BaseMvpDelegateCallback;
import com.sollevia.base.mvp.delegate.impl.FragmentMvpDelegateImpl;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSeries;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.adapter.ModuleAdapter;
import com.sollevia.wybx.module.study.utils.StudyJumpUtils;
import com.sollevia.wybx.module.study.view.modules.base.Modules;

import javax.inject.Inject;

public class MvpSeriesDetailFragment extends BaseFragment implements BaseMvpDelegateCallback<MvpSeriesDetailView, MvpSeriesDetailPresenter>,
        MvpSeriesDetailView {

    @BindView(R.id.lv_study_series) ListView lvStudySeries;
    @Inject MvpSeriesDetailPresenter presenter;
    /**
     * The lifecycle overrides below forward attach, view-created, saved-state, destroy-view and
     * detach events to it.
     */
    protected FragmentMvpDelegateImpl mvpDelegate = new FragmentMvpDelegateImpl<>(this);

    private Context context;
    private BXLLearningSeries series;
    private ModuleAdapter adapter;
    private int seriesId;

    public static MvpSeriesDetailFragment newInstance(int seriesId) {
        MvpSeriesDetailFragment fragment = new MvpSeriesDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("series_id", seriesId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_mvp_study_series_detail;
    }

    @Override protected void initView(View rootView) {
        super.initView(rootView);
        ButterKnife.bind(this, rootView);

        adapter = new ModuleAdapter(getHandler());
        lvStudySeries.setAdapter(adapter);
    }

    @Override protected boolean handleFragmentMessage(Message msg) {
        // With no attached context, the message is dropped and false is returned without reaching
        // the superclass.
        if (context == null) return false;

        switch (msg.what) {
            // Both codes ask the presenter for more items of the clicked grid module, identified
            // by its order number within the current series; series stays null until setData has
            // run.
            case 6:
            case 10:
                if (msg.obj instanceof Modules.GridModule) {
                    Modules.GridModule module = (Modules.GridModule) msg.obj;
                    presenter.clickLoadMore(series, module.getOrderNum());
                }
                break;
            // Opens the article from its detail URL and content fields; the fixed 2 and false are
            // passed through as they are.
            case 0:
                if (msg.obj instanceof BXLLearningNewsInfo) {
                    BXLLearningNewsInfo article = (BXLLearningNewsInfo) msg.obj;
                    StudyJumpUtils.jumpTo(context, 2, article.getNewsDetailUrl(), article.getLtype(), article.getContentId(), article.getContentType(), false);
                }
                break;
            default:
                log("not support event click");
                break;
        }

        return super.handleFragmentMessage(msg);
    }

    @Override protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override protected void initVariable() {
        super.initVariable();
        // seriesId must be read before initInjection, because SeriesDetailModule is built with it.
        seriesId = getArguments().getInt("series_id");
        initInjection();
    }

    @Override public boolean isRetainInstance() {
        return false;
    }

    @Override public MvpSeriesDetailPresenter createPresenter() {
        return presenter;
    }

    protected void initInjection() {
        MvpSeriesDetailComponent.builder()
                .activityComponent(getComponent(ActivityComponent.class))
                .mvpSeriesDetailModule(new SeriesDetailModule(seriesId))
                .build().inject(this);
    }

    @Override public MvpSeriesDetailView getMvpView() {
        return this;
    }

    @Override public MvpSeriesDetailPresenter getPresenter() {
        return presenter;
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        mvpDelegate.onAttach(context);
        this.context = context;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        mvpDelegate.onDestroyView();
    }

    @Override public void onDetach() {
        super.onDetach();
        mvpDelegate.onDestroy();
        this.context = null;
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mvpDelegate.onSaveInstanceState(outState);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mvpDelegate.onViewCreated(view, savedInstanceState);
        // The first load starts only after the delegate has seen the view.
        loadData(false);
    }

    @Override public void loadData(boolean isLoadMore) {
        presenter.loadSeriesDetail(isLoadMore);
    }

    @Override public void showLoading(boolean pullToRefresh) {
        // A pull-to-refresh load shows no loading view.
        if (!pullToRefresh) setLoading(null);
    }

    @Override public void showContent() {
        setLoadDataSucceed(null);
    }

    @Override public void showError(Throwable e, boolean pullToRefresh) {
        // The retry handler reloads with isLoadMore false.
        setLoadDataError(null, v -> loadData(false));
    }

    @Override public void setData(Modules.SeriesData data) {
        // Null data, a null module list or an empty one shows the no-data view and leaves series
        // and the adapter as they were.
        if (data == null || data.moduleList == null || data.moduleList.isEmpty()) {
            setNoData(null, null);
            return;
        }

        if (getActivity() instanceof MvpSeriesDetailActivity) {
            ((MvpSeriesDetailActivity) getActivity()).setCenterTitle(data.series.getTitle());
        }

        // Kept for the load-more clicks in handleFragmentMessage.
        series = data.series;
        adapter.refresh(data.moduleList);
    }

    @Override public void setPresenter(MvpSeriesDetailPresenter presenter) {
        this.presenter = presenter;
    }

}
