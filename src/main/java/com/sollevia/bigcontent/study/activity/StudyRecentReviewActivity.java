/*
 * Lists past daily-reading cards in a vertical RecyclerView, loaded once from
 * LearningObservableService. A footer view is appended only when the list is non-empty; an error
 * or an empty result shows the empty view from getEmptyViewId instead. Row taps arrive as Handler
 * messages because the adapter is given getHandler(). handleMessage opens the tapped card through
 * a video route or the item's jump URL, then records a stats event.
 */
package com.sollevia.bigcontent.study.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.bigContent.BXBigContentDailyReadingCardItem;
import com.sollevia.bxs.model.bigContent.BXBigContentDailyReadingCardItemWrapper;
import com.sollevia.bxs.model.shortVideo.BXShortVideoInfo;
import com.sollevia.bxs.service.api.LearningObservableService;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.module.arouter.SignInRoutes;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;

import java.util.ArrayList;
import java.util.List;

public class StudyRecentReviewActivity extends BaseActivity {
    @BindView(R2.id.rv_study_recent_review)
    RecyclerView rvList;

    /**
     * Built with the activity's handler, which is how row taps reach handleMessage.
     */
    private HeaderRvAdapter<BXBigContentDailyReadingCardItemWrapper> adapter;
    /**
     * Inflated once in initView with no parent, and attached to the adapter only after a
     * successful, non-empty load.
     */
    private View footerView;

    /**
     * Starts this screen with an explicit intent that carries no extras.
     */
    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, StudyRecentReviewActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_recent_review;
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        adapter = new HeaderRvAdapter<>(this, R.layout.item_study_recent_review, getHandler());
        footerView = LayoutInflater.from(this).inflate(R.layout.view_study_recent_review_footer, null);
        rvList.setAdapter(adapter);
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.study_recent_review_title);
        setLeftTitle(R.string.iconfont_arrows_left, v -> StudyRecentReviewActivity.this.onBackClick(v));
        return true;
    }

    @Override
    public void onClick(View view) {

    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initData() {
        LearningObservableService service = new LearningObservableService();
        manageRpcCall(service.getDailyReadingPastReviewList(), new ErrorHandlingSubscriber<List<BXBigContentDailyReadingCardItemWrapper>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The base subscriber still handles the error first; only then does the page
                // switch to the no-data state.
                setNoData(null, null);
            }

            @Override
            public void onSucceed(List<BXBigContentDailyReadingCardItemWrapper> bxBigContentDailyReadingCardItemWrapperList) {
                // A null list and an empty list both count as no data. Otherwise the loaded state
                // is set first, then the footer and the rows are added.
                if (bxBigContentDailyReadingCardItemWrapperList != null && bxBigContentDailyReadingCardItemWrapperList.size() > 0) {
                    setLoadDataSucceed(null);
                    adapter.addFooterView(footerView);
                    adapter.addAllAndNotifyChanged(bxBigContentDailyReadingCardItemWrapperList, true);
                } else {
                    setNoData(null, null);
                }
            }
        });
    }

    @Override
    protected int getEmptyViewId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected boolean handleMessage(Message msg) {
        // Only message code 95 carrying a card item is handled here. The base handler runs
        // afterwards in every case, including messages this block ignores.
        if (msg.what == 95 && msg.obj instanceof BXBigContentDailyReadingCardItem) {
            int index = msg.arg1;
            BXBigContentDailyReadingCardItem item = (BXBigContentDailyReadingCardItem) msg.obj;
            // The null check must come first, because comparing a null Integer with 4 would unbox
            // it and throw.
            if (item.getType() != null && item.getType() == 4) {
                // arg1 picks the route. A value of 0 plays this item's video info as a one-item
                // list at position 0. Any other value opens the content route by sourceId, with a
                // null sourceId sent as 0. At index 0 with no video info nothing opens, but the
                // stats event below still fires.
                if (index == 0) {
                    if (item.getShortVideoInfo() != null) {
                        List<BXShortVideoInfo> shortVideoInfoList = new ArrayList<>();
                        shortVideoInfoList.add(item.getShortVideoInfo());
                        SignInRoutes.ShortVideoPlayRoutes.postcard(index, shortVideoInfoList,
                                true, -1, null)
                                .navigation(this);
                    }
                } else {
                    BigContentRoutes.ShortVideoContentRoutes.postcard(item.getSourceId() == null ? 0 : item.getSourceId())
                            .navigation(this);
                }

            } else {
                // Any type other than 4, including null, goes through the scheme jump with the
                // item's URL.
                BxsScheme.bxsSchemeJump(this, item.getJumpUrl());
            }
            // Recorded for every handled card, whichever branch ran, with the item id as the
            // value.
            BxsStatsUtils.recordClickEvent(TAG, "list_mrbd", String.valueOf(item.getId()));
        }
        return super.handleMessage(msg);
    }
}
