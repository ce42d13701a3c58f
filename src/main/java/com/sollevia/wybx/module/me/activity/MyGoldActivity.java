/*
 * Shows the user's gold balance and a paged list of point-change records. The balance can come
 * from the "leftGold" intent extra, from loadUserPoints, or from the user-change listener. Records
 * are fetched page by page with lastCourseId as the cursor: it is null for the first page and is
 * set to the last record's id after each non-empty page. A first load (isLoadMore false) drives
 * the full-screen EmptyLayout, while a load-more reports to the recycler's footer. A verification
 * error opens phone verification with request code 1, and a result of 1002 reloads from the first
 * page.
 */
package com.sollevia.wybx.module.me.activity;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.service.user.RxIUserPointsService;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.user.BXUserPointsChangeCourse;
import com.sollevia.wybx.commonlib.ui.countview.CountView;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRecyclerAdapter;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.stats.MeStatsUtils;

import java.util.List;

/**
 * 功能：我的元宝
 */
public class MyGoldActivity extends BaseActivity {

    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.layout_back_arrow)
    RelativeLayout layoutBackArrow;
    @BindView(R.id.tv_title_simple)
    TextView tvTitleSimple;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.cv_gold)
    CountView cvGold;
    @BindView(R.id.layout_score_panel)
    LinearLayout layoutScorePanel;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.rv_gold_record)
    LoadMoreRecyclerView rvGoldRecord;
    @BindView(R.id.error_layout)
    EmptyLayout error_layout;

    @BindView(R.id.imv_my_asset_rule)
    ImageView imv_my_asset_rule;

    private CommonRecyclerAdapter adapter;

    /**
     * Cursor for the next records request; null asks for the first page.
     */
    private Long lastCourseId = null;
    Context context;

    private BXSalesUserManager.OnBXSalesUserChangedListener userChangedListener;

    /**
     * isLoadMore picks where results and errors go: the EmptyLayout for a first load, or the
     * recycler's load-more footer for a later page.
     */
    private void loadRecords(final boolean isLoadMore) {
        if (!isLoadMore) {
            error_layout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }

        // Sends the current cursor, so callers that want the first page must set lastCourseId to
        // null first.
        manageRpcCall(new RxIUserPointsService()
                        .getPointsChangeCourseList(lastCourseId)
                , new ErrorHandlingSubscriber<BXPageResult>(context) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        if (!isLoadMore) {
                            // Retry reruns a first load with whatever lastCourseId holds at that
                            // moment.
                            setLoadDataError(error_layout, new View.OnClickListener() {
                                @Override
                                @Instrumented
                                public void onClick(View v) {
                                    VdsAgent.onClick(this, v);
                                    loadRecords(false);
                                }
                            });
                        } else if (isLoadMore) {
                            rvGoldRecord.loadMoreError("");
                        }
                    }

                    @Override
                    public void onSucceed(BXPageResult bxRemarkGroupMessage) {
                        // A null result shows "no data" on a first load and a footer error on a
                        // load-more.
                        if (bxRemarkGroupMessage == null) {
                            if (!isLoadMore) {
                                error_layout.setErrorType(EmptyLayout.NODATA);
                            } else if (isLoadMore) {
                                rvGoldRecord.loadMoreError("");
                            }
                        } else {
                            boolean isEnd = bxRemarkGroupMessage.getIsEnd();
                            //获取积分变动记录
                            List<BXUserPointsChangeCourse> pointsChangeCourseList = bxRemarkGroupMessage.getCourseList();
                            if (pointsChangeCourseList != null && pointsChangeCourseList.size() > 0) {
                                if (!isLoadMore) {
                                    error_layout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                                }
                                // Advances the cursor. If a page returns records with ids 30, 29
                                // and 28, lastCourseId becomes 28 and the next request sends 28.
                                lastCourseId = pointsChangeCourseList.get(pointsChangeCourseList.size() - 1).getId();

                                // First loads and load-more calls differ here only in the flag,
                                // which is !isLoadMore.
                                adapter.addAllAndNotifyChanged(pointsChangeCourseList, !isLoadMore);
                                // Passes true while more pages remain, that is when isEnd is
                                // false.
                                rvGoldRecord.loadMoreFinish(!isEnd ? true : false);
                            } else {
                                if (!isLoadMore) {
                                    error_layout.setErrorType(EmptyLayout.NODATA);
                                } else if (isLoadMore) {

                                    // An empty load-more page ends paging if the server marks the
                                    // end, and otherwise shows a footer error so the user can try
                                    // again.
                                    if (isEnd) {
                                        rvGoldRecord.loadMoreFinish(!isEnd ? true : false);
                                    } else {
                                        rvGoldRecord.loadMoreError("");
                                    }

                                }
                            }
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        // Request code 1 matches the case handled in onActivityResult.
                        VerifyPhoneActivity.jumpToForResult(MyGoldActivity.this, 1);
                    }
                });
    }

    private void setClickListeners() {
        tvPayMoney.setOnClickListener(this);
        layoutBackArrow.setOnClickListener(this);
        imv_my_asset_rule.setOnClickListener(this);
    }

    /**
     * 功能：获取剩余积分
     */
    private void loadUserPoints() {

        manageRpcCall(new RxIUserPointsService()
                .getUserLeftPoints(), new ErrorHandlingSubscriber<Long>(this) {
            @Override
            public void onSucceed(Long aLong) {
                // Null or negative values are ignored, so the balance already shown stays as it
                // is.
                if (aLong != null && aLong >= 0) {
                    cvGold.setText(String.valueOf(aLong));
                }
            }
        });
    }

    /**
     * The passed balance is shown at once in initView, before the points request returns.
     */
    public static void jumpTo(Context context, String leftGold) {
        Intent intent = new Intent(context, MyGoldActivity.class);
        intent.putExtra("leftGold", leftGold);
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed when the intent is started from a context that is not an
     * Activity.
     */
    public static Intent makeMyGoldIntent(Context context, String leftGold, boolean isNewTask) {
        Intent intent = new Intent(context, MyGoldActivity.class);
        intent.putExtra("leftGold", leftGold);
        if (isNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mygold;
    }

    @Override
    public void initData() {
        loadRecords(false);
    }

    @Override
    public void initView() {
        context = this;
        // When user info changes, the balance is redrawn (a null total shows 0), the cursor is
        // reset and the records are reloaded from the first page.
        userChangedListener = new BXSalesUserManager.OnBXSalesUserChangedListener() {
            @Override
            public void onBXSalesUserInfoChanged(BXSalesUser salesUser) {

                Long totalPoint = salesUser.getTotalPoint();
                if (totalPoint == null) {
                    totalPoint = 0L;
                }
                // Guards against the callback arriving while the view field is null.
                if (cvGold != null)
                    cvGold.setText(String.valueOf(totalPoint));

                lastCourseId = null;
                loadRecords(false);
            }
        };
        BXSalesUserManager.getInstance().registerOnBXSalesUserChangedListener(userChangedListener);

        String leftGold = getIntent().getStringExtra("leftGold");
        // An empty or missing extra leaves the CountView at its layout default until
        // loadUserPoints succeeds.
        if (!StringUtils.isEmpty(leftGold)) {
            cvGold.setText(leftGold);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvGoldRecord.setLayoutManager(linearLayoutManager);
        adapter = new CommonRecyclerAdapter<BXUserPointsChangeCourse>(context, R.layout.item_mygold);
        rvGoldRecord.setAdapter(adapter);
        // Scrolling to the end asks for the next page using the cursor set by the previous
        // success.
        rvGoldRecord.setOnLoadingMoreListener(new LoadMoreRecyclerView.OnLoadingMoreListener() {
            @Override
            public void onLoadingMore() {
                loadRecords(true);
            }
        });

        setClickListeners();
        // Fetches the server balance, which replaces the value taken from the intent extra.
        loadUserPoints();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1:
                // Result 1002 from the verification screen restarts paging from the first page.
                if (resultCode == 1002) {
                    lastCourseId = null;
                    loadRecords(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.layout_back_arrow://返回
                finish();
                break;
            case R.id.tv_pay_money://去支付
                // Logs the analytics click before opening the recharge screen.
                MeStatsUtils.clickGoldIngotRecharge(this);
                RechargeActivity.jumpTo(context);
                break;
            case R.id.imv_my_asset_rule:
                GeneralWebViewActivity.jumpTo(this, "http://app.example/view/gem/gemRule.html");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes the listener registered in initView so that the manager does not call back into
        // a destroyed activity.
        BXSalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(userChangedListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // pageName comes from BaseActivity; page start and end are reported in onResume and
        // onPause.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }
}
