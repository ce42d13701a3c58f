/*
 * Shows the items of one learning series as a list, opened through makeSeriesDetailIntent with the
 * series id as an extra. initIntentParams reads that id, initView builds the adapter and binds it
 * to the list, and initData shows the loading view and calls loadSeriesDetail. loadSeriesDetail
 * fetches the series for the id and the current company, maps it to category data, and hands it to
 * a subscriber that fills the adapter and picks the content, empty or error view. Loading relies
 * on seriesId and adapter being set before the result arrives. Item clicks come back from the
 * adapter as handler messages, and handleMessage opens a video or a picture-text detail screen
 * from them.
 */
package com.sollevia.wybx.module.study.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.service.learning.RxILearningManagerService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.StudyDetailActivity;
import com.sollevia.wybx.activity.ui.StudyPicTextDetailActivity;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.module.study.adapter.StudyCategoryAdapter;
import com.sollevia.wybx.module.study.utils.StudyUtils;
import com.sollevia.wybx.module.study.view.modules.base.Modules;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SeriesDetailActivity extends BaseActivity {

    @InjectView(R.id.lv_study_series)
    ListView lvStudySeries;

    private int seriesId;
    /**
     * Package-visible so the result subscriber can refresh it; it is created in initView, and the
     * subscriber dereferences it on success.
     */
    StudyCategoryAdapter adapter;

    /**
     * The id goes in under the key "series_id", the same key initIntentParams reads back.
     */
    public static Intent makeSeriesDetailIntent(Context context, Integer id) {
        Intent intent = new Intent(context, SeriesDetailActivity.class);
        intent.putExtra("series_id", id);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_series_detail;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initData() {
        showLoading(null);
        loadSeriesDetail();
    }

    @Override
    public void initView() {
        // The adapter gets this activity's handler, so list item clicks arrive in handleMessage.
        adapter = new StudyCategoryAdapter(getHandler());
        lvStudySeries.setAdapter(adapter);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(null, R.drawable.icon_back_top, new SeriesDetailActivity$1(this));
        setCenterTitle(getString(R.string.study_center), -1, null);
        return true;
    }

    @Override
    protected void initIntentParams() {
        super.initIntentParams();
        // Defaults to 0 when the extra is absent, and that 0 is then sent to the series request as
        // is.
        seriesId = getIntent().getIntExtra("series_id", 0);
    }

    @Override
    protected int getTitleBarLayoutId() {
        return R.layout.ui_general_titlebar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds lvStudySeries through the ButterKnife injector for this class.
        ButterKnife.inject(this);
    }

    @Override
    protected boolean handleMessage(Message message) {
        switch (message.what) {
            // Code 1 opens the video-style detail screen with the item's content id and video
            // type; a fast double click is ignored so only one screen opens.
            case 1:
                if (message.obj instanceof BXLLearningNewsInfo) {
                    BXLLearningNewsInfo info = (BXLLearningNewsInfo) message.obj;
                    if (!isFastDoubleClick()) {
                        startActivity(StudyDetailActivity.makeStudyDetailIntent(this, info.getContentId(), info.getVideoType()));
                    }
                }
                break;
            // Code 2 opens the picture-text detail screen; unlike code 1 it has no double-click
            // guard.
            case 2:
                if (message.obj instanceof BXLLearningNewsInfo) {
                    BXLLearningNewsInfo trainInfo = (BXLLearningNewsInfo) message.obj;
                    startActivity(StudyPicTextDetailActivity.makeStudyPicTextDetailIntent(this, trainInfo.getContentId()));
                }
                break;
            // Any other code shows a short toast, and the message still goes on to the base
            // handler.
            default:
                showShortToast("not support event click");
        }
        // Every message, handled above or not, is also passed to the base handler, whose result is
        // returned.
        return super.handleMessage(message);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page end and session pause pair with the start and resume calls in onResume, keyed by
        // the same mTag.
        MobclickAgent.onPageEnd(mTag);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(mTag);
        MobclickAgent.onResume(this);
    }

    /**
     * 获取当前列表展示的类型数据
     */
    final void loadSeriesDetail() {
        // seriesId and the company id are read at call time, so a retry asks for the same series;
        // mapping runs on io, and the subscriber callbacks run on the main thread, where they
        // touch the views.
        Observable<Modules.BXLCategoryData> seriesDetailObservable = new RxILearningManagerService().getSeriesDetail(seriesId, StudyUtils.getCompanyId())
                .observeOn(Schedulers.io())
                .map(new SeriesDetailActivity$2(this))
                .observeOn(AndroidSchedulers.mainThread());
        // A new subscriber is built on each call, so a retry starts from a fresh one.
        manageRpcCall(seriesDetailObservable, new SeriesDetailActivity$3(this, this));
    }
}
