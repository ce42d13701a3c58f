/*
 * Shows the policy preservation page. initData requests the page model from InvoiceService through
 * manageRpcCall, and on success showPage fills the tips view, stores two web URLs and loads the
 * banner image. The three entry views share this activity as their click listener, and onClick
 * dispatches by view id to a native info-change screen or a web page. The URL fields link the
 * response to the clicks, so the two web entries do nothing until a successful response has
 * arrived.
 */
package com.sollevia.wybx.module.me.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevia.bxs.model.sales.BXInsureConservationPage;
import com.sollevia.bxs.service.sales.InvoiceService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.tips.TipsHelper;
import com.sollevia.module.utils.imageloader.GlideApp;
import com.sollevia.view.tipsview.WYTipsView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

public class PreservationActivity extends BaseActivity {

    @BindView(R.id.wy_tips_view)
    WYTipsView wyTipsView;
    @BindView(R.id.image)
    ImageView imageView;
    @BindView(R.id.preservation_info_change)
    View infoChange;
    @BindView(R.id.preservation_history)
    View history;
    @BindView(R.id.preservation_group)
    View group;
    /**
     * Both URLs stay null until showPage runs. The open methods ignore empty or null values.
     */
    private String changeHistoryUrl;
    private String groupConservationUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preservation;
    }

    @Override
    public void initView() {
        // The activity itself is the listener, so each view's id must match a case in onClick to
        // have any effect.
        infoChange.setOnClickListener(this);
        history.setOnClickListener(this);
        group.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Only onSucceed is overridden. When it is not called, showPage never runs and the tips,
        // banner and URLs stay unset.
        manageRpcCall(new InvoiceService().getInsureConservationPage(), new ErrorHandlingSubscriber<BXInsureConservationPage>() {
            @Override
            public void onSucceed(BXInsureConservationPage response) {
                showPage(response);
            }
        });
    }

    private void showPage(BXInsureConservationPage page) {
        // A null response leaves the tips, URLs and banner untouched.
        if (page == null) return;
        TipsHelper.makeTips(wyTipsView, page.getBulletinBoard()).show();
        changeHistoryUrl = page.getChangeHistoryUrl();
        groupConservationUrl = page.getGroupConservationUrl();
        String bannerUrl = page.getBannerUrl();
        // Glide is skipped when there is no banner URL, so the ImageView keeps what the layout
        // gives it. DiskCacheStrategy.ALL caches both the downloaded data and the decoded image.
        if (!ObjectUtils.isEmpty(bannerUrl)) {
            GlideApp.with(this)
                    .load(bannerUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    @Override
    public void onClick(View v) {
        // Ids not listed fall to default and are ignored.
        switch (v.getId()) {
            case R.id.preservation_info_change:
                openInfoChange();
                break;
            case R.id.preservation_history:
                openChangeHistory();
                break;
            case R.id.preservation_group:
                openGroupConservation();
                break;
            default:
                break;
        }
    }

    private void openGroupConservation() {
        // An empty URL means the page has not loaded yet or carried no link, and the tap is
        // ignored.
        if (!TextUtils.isEmpty(groupConservationUrl))
            GeneralWebViewActivity.jumpTo(this, groupConservationUrl);
    }

    private void openChangeHistory() {
        if (!TextUtils.isEmpty(changeHistoryUrl))
            GeneralWebViewActivity.jumpTo(this, changeHistoryUrl);
    }

    private void openInfoChange() {
        // Unlike the other two entries, this one needs no server data, so it works before the page
        // loads.
        startActivity(PersonOrderChangeActivity.intent(this));
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        setCenterTitle(R.string.title_preservation);
        return true;
    }

    public static Intent intent(Context context) {
        return new Intent(context, PreservationActivity.class);
    }

    /**
     * showAsNewTask true adds FLAG_ACTIVITY_NEW_TASK for callers whose context is not an Activity.
     */
    public static Intent intent(Context context, boolean showAsNewTask) {
        Intent i = new Intent(context, PreservationActivity.class);
        if (showAsNewTask) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return i;
    }
}
