/*
 * Screen for recorded live videos. It shows a three-column grid filled with fixed placeholder
 * records and has a back button. The injected views must be bound before initView, because
 * initView creates the adapter that initData fills. Pull-to-refresh and load-more only report
 * completion, and page views and time on screen are reported to Umeng analytics.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseSwipeBackActivity;
import com.sollevia.wybx.commonlib.ui.commonrecycler.loadmorebase.CommonLoadMoreRvAdapter;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.module.livevideo.model.RecordModel;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.loadmorerv.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 录播activity
 */
public class LiveRecordActivity extends BaseSwipeBackActivity {

    /**
     * These four fields are filled by LiveRecordActivity$$ViewInjector, so they must keep package
     * access and match its ids.
     */
    @InjectView(R.id.back_finish)
    LinearLayout backFinish;
    @InjectView(R.id.tv_title_head)
    TextView tvTitleHead;
    @InjectView(R.id.rv_live_record_list)
    LoadMoreRecyclerView rvLiveRecordList;
    @InjectView(R.id.error_layout)
    EmptyLayout errorLayout;
    private GridLayoutManager layoutManager;
    private CommonLoadMoreRvAdapter<RecordModel> adapter;
    /**
     * Holds the list handed to the adapter; it is cleared on each initData so repeat calls do not
     * stack up entries.
     */
    private List<RecordModel> records = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_record;
    }

    @Override
    public void initData() {
        records.clear();
        int i = 0;
        while (i < 7) {
            RecordModel recordModel = new RecordModel();
            recordModel.setName("太阳的后裔宋慧乔cut第16集");
            recordModel.setImgUrl("http://media.example/upload/2016/05/16846696130d754dee8d1037971dcd562d_10607351.jpg");
            records.add(recordModel);
            i++;
        }
        adapter.addAllAndNotifyChanged(records, true);
    }

    @Override
    public void initView() {
        tvTitleHead.setText(getString(R.string.live_record_title));
        // The activity itself is the listener; onClick checks the view id.
        backFinish.setOnClickListener(this);
        initRecyclerView();
    }

    /**
     * The grid has three columns, and each cell uses the item_live_record_list layout.
     */
    private void initRecyclerView() {
        layoutManager = new GridLayoutManager(this, 3);
        rvLiveRecordList.setLayoutManager(layoutManager);
        adapter = new CommonLoadMoreRvAdapter<>(this, R.layout.item_live_record_list);
        rvLiveRecordList.setAdapter(adapter);
        rvLiveRecordList.setPullDownRefreshListener(new LoadMoreRecyclerView.OnPullDownRefreshListener() {
            @Override
            public void onPullDownRefresh(PtrFrameLayout ptrFrameLayout) {
                // Ends the refresh animation at once, since nothing is loaded.
                ptrFrameLayout.refreshComplete();
            }
        });

        rvLiveRecordList.setupMoreListener(new LoadMoreRecyclerView.OnMoreListener() {

            // Sets load-more status 2 once the load-more step has finished.
            @Override
            public void onMoreComplete() {
                rvLiveRecordList.setLoadMoreStatus(2);
            }

        });
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to GrowingIO before it is handled.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.back_finish:
                finish();
                break;
        }
    }

    /**
     * 录播入口
     */
    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, LiveRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // pageName is inherited; the same name is used in onPause so page start and page end stay
        // paired.
        MobclickAgent.onPageStart(pageName); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Matches the onPageStart and onResume calls above, so Umeng can count the time spent on
        // this page.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);

    }
}
