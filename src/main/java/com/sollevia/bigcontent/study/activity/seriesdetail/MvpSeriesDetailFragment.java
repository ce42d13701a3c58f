/*
 * Shows the sections of one learning series in a list. The series id comes from the fragment
 * arguments and goes into a SeriesDetailModule, which is used to inject SeriesDetailPresenter; the
 * presenter's load reports back through the SeriesDetailView callbacks showLoading, setData,
 * showContent and showError. Lifecycle events are forwarded to an MvpDelegateImpl, and handler
 * messages carrying a news item or a grid module either open that item or ask the presenter to
 * load more for the module.
 */
package com.sollevia.bigcontent.study.activity.seriesdetail;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.base.mvp.delegate.MvpDelegate;
import com.sollevia.base.mvp.delegate.impl.MvpDelegateImpl;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.study.adapter.LearningSectionModuleAdapter;
import com.sollevia.bigcontent.study.utils.StudyNewsUtils;
import com.sollevia.bigcontent.study.views.modules.base.Modules;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSeries;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseFragment;

import javax.inject.Inject;

public class MvpSeriesDetailFragment extends BaseFragment implements MvpDelegate<SeriesDetailView, SeriesDetailPresenter>, SeriesDetailView {
    @Inject SeriesDetailPresenter presenter;
    @BindView(R.id.lv_study_series) ListView lvStudySeries;

    private LearningSectionModuleAdapter adapter;
    private int seriesId;
    /**
     * Held between onAttach and onDetach; handleFragmentMessage ignores messages while it is null.
     */
    private Context context;
    /**
     * Set only by setData when data with sections arrives; clickLoadMore receives it, and
     * showContent treats a non-null value as the sign that content was shown.
     */
    private BXLLearningSeries series;
    /**
     * Built with this fragment as its MvpDelegate, which supplies the view and presenter through
     * getMvpView and createPresenter.
     */
    protected MvpDelegateImpl mvpDelegate = new MvpDelegateImpl(this);

    public static MvpSeriesDetailFragment newInstance(int seriesId) {
        MvpSeriesDetailFragment fragment = new MvpSeriesDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("series_id", seriesId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mvp_study_series_detail;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        ButterKnife.bind(this, contentView);
        adapter = new LearningSectionModuleAdapter(getHandler());
        lvStudySeries.setAdapter(adapter);
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // seriesId must be read before injectDependencies, because the SeriesDetailModule is built
        // from it; this relies on the arguments set by newInstance.
        seriesId = getArguments().getInt("series_id");
        injectDependencies();
    }

    protected void injectDependencies() {
        // Builds a component on top of the host's ActivityComponent and injects presenter;
        // getPresenter and createPresenter then return that instance.
        SeriesDetailComponentImpl.builder()
                .activityComponent(getComponent(ActivityComponent.class))
                .mvpSeriesDetailModule(new SeriesDetailModule(seriesId))
                .build()
                .inject(this);
    }


    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // After onDetach the context is null, so a late message is reported as unhandled without
        // reaching super.
        if (context == null) return false;
        switch (msg.what) {
            case 0: {
                if (msg.obj instanceof BXLLearningNewsInfo) {
                    BXLLearningNewsInfo item = (BXLLearningNewsInfo) msg.obj;
                    // Opens the news item carried in msg.obj using its detail URL, type, content
                    // id and content type.
                    StudyNewsUtils.jumpTo(context, 2, item.getNewsDetailUrl(), item.getLtype(), item.getContentId(), item.getContentType(), false);
                }
                break;
            }
            // Codes 6 and 10 are handled alike: for a grid module the presenter gets the current
            // series and the module's order number.
            case 6:
            case 10:{
                if (msg.obj instanceof Modules.GridModule) {
                    Modules.GridModule module = (Modules.GridModule) msg.obj;
                    presenter.clickLoadMore(series, module.getOrderNum());
                }
                break;
            }
            default:
                // Any other code shows this toast but still falls through to the base handling
                // below.
                showShortToast("not support event click");
                break;
        }
        // Every handled case ends in the base class's handling, and its answer is what gets
        // returned.
        return super.handleFragmentMessage(msg);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Dereferences presenter, so injection must have run before the first load.
        presenter.loadSeriesDetail(pullToRefresh);
    }


    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }



    @Override
    public SeriesDetailPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(SeriesDetailPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void setData(Modules.SeriesData data) {
        // A null result, a null section list and an empty one all end in the no-data view, and
        // series then keeps any earlier value.
        if (data != null && data.sections != null && !data.sections.isEmpty()) {
            //set title
            if (getActivity() instanceof MvpSeriesDetailActivity) {
                ((MvpSeriesDetailActivity) getActivity()).setCenterTitle(data.series.getTitle());
            }
            // The title was just handed to the host only if it is an MvpSeriesDetailActivity;
            // another host still gets the list but keeps its own title.
            this.series = data.series;
            adapter.refresh(data.sections);
        } else {
            setNoData(null, null);
        }

    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // A pull-to-refresh reload keeps the current list on screen instead of switching to the
        // loading view.
        if (!pullToRefresh) {
            setLoading(null);
        }
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        // The error and the refresh flag are ignored: every failure shows the same error view,
        // whose retry reloads through loadData(false) and so brings up the full loading view.
        setLoadDataError(null, v -> onRetryClick(v));
    }

    private void onRetryClick(View v) {
        loadData(false);
    }

    @Override
    public void showContent() {
        // the load completes after setData: a series without sections keeps its no-data view
        if (series != null) setLoadDataSucceed(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The delegate sees the view before loadData starts the first, non-refresh load.
        mvpDelegate.onViewCreated(view, savedInstanceState);
        loadData(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mvpDelegate.onAttach(context);
        this.context = context;
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        mvpDelegate.onSaveInstanceState(state);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mvpDelegate.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The delegate's destroy step is tied to detach, and context is cleared so late messages
        // are dropped.
        mvpDelegate.onDestroy();
        context = null;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    /**
     * Returns the injected presenter instead of making a new one, so any caller of createPresenter
     * gets the same instance loadData uses.
     */
    @Override public SeriesDetailPresenter createPresenter() {
        return presenter;
    }

    @Override public SeriesDetailView getMvpView() {
        return this;
    }
}
