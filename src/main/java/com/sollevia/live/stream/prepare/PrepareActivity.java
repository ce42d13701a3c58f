/*
 * Shows a live-stream introduction screen built from a single JSON string carried in the launching
 * intent. getIntent stores the JSON under "extra_key_json". initVariable parses it into the
 * interaction info and copies out uuid, share info, title and verify status, and onCreate passes
 * the same JSON to an IntroduceFragment and then builds a custom title bar. The bar starts
 * transparent with white icons; setBarBackgroundAlpha switches it to an opaque bar with dark icons
 * that shows the title once alpha reaches 255. Back and share clicks record a stats event carrying
 * the uuid before they finish the screen or open the share sheet.
 */
package com.sollevia.live.stream.prepare;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.live.R;
import com.sollevia.live.common.utils.ShareUtils;
import com.sollevia.live.stream.introduce.IntroduceFragment;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.callback.TitleBarController;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.widgets.IconFont;

/**
 * 直播简介页
 */
public class PrepareActivity extends BaseActivity implements TitleBarController {
    /**
     * 跳转至直播简介(预览)页
     * @param context       context
     * @param interactionInfoJson 简介页数据json
     */
    public static Intent getIntent(Context context, String interactionInfoJson) {
        // This key must match the one read in onCreate and initVariable, or both will see no data.
        Intent intent = new Intent(context, PrepareActivity.class);
        intent.putExtra("extra_key_json", interactionInfoJson);
        return intent;
    }

    //region titleBar
    private String title = "";

    private FrameLayout titleContainer;
    private IconFont backIcon;
    private IconFont shareIcon;
    private TextView titleView;
    private View titleLine;

    /**
     * The layout must contain fl_title_status_container with the title, divider, back and share
     * views inside it. setBarBackground has to run before setBarBackgroundAlpha so that the
     * container has a background whose alpha can change; alpha 0 then puts the bar in its
     * transparent, white-icon state.
     */
    private void initTitleBar() {
        titleContainer = (FrameLayout) findViewById(R.id.fl_title_status_container);
        titleView = titleContainer.findViewById(R.id.tv_title);
        titleLine = titleContainer.findViewById(R.id.line_title_bottom);

        backIcon = titleContainer.findViewById(R.id.video_toolbar_left_title);
        backIcon.setOnClickListener(this::onBackClick);
        shareIcon = titleContainer.findViewById(R.id.video_toolbar_right_title);
        shareIcon.setOnClickListener(this::onShareClick);

        // The title stays hidden until the bar is made fully opaque.
        titleView.setVisibility(View.GONE);

        this.setBarBackground(R.color.white);
        this.setBarBackgroundAlpha(0);
    }

    @Override
    public void removeSupportTitleBar() {

    }

    @Override
    public void setSupportTitleBar(View view) {

    }

    @Override
    public void setBarBackground(int resId) {
        // Guarded because this override can be called before initTitleBar has assigned the
        // container.
        if (titleContainer != null) {
            titleContainer.setBackgroundResource(resId);
        }
    }

    @Override
    public void setBarBackgroundAlpha(int alpha) {
        // mutate() gives this background its own drawable state, so changing its alpha does not
        // also fade other views that use the same resource.
        if (titleContainer != null && titleContainer.getBackground() != null) {
            titleContainer.getBackground().mutate().setAlpha(alpha);
        }
        // Only a fully opaque value (255 or above) applies the dark style. Any lower value, for
        // example 128, keeps white icons, light status bar text and a hidden title. backIcon,
        // shareIcon and titleLine are used unguarded, so initTitleBar must have run.
        if (alpha >= 255) {
            backIcon.setTextColor(getResources().getColor(R.color.text_gray_black));
            shareIcon.setTextColor(getResources().getColor(R.color.text_gray_black));
            PrepareUtils.setDarkStatusBarText(this, true);
            titleLine.setBackgroundColor(getResources().getColor(R.color.divide));
            // The divider follows the bar: fully shown here, and given the same alpha as the bar
            // in the other branch.
            titleLine.getBackground().mutate().setAlpha(255);
            // title comes from the parsed info and may be null; the bar then turns opaque without
            // showing any text.
            if (title != null) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
            }
        } else {
            backIcon.setTextColor(getResources().getColor(R.color.bxs_color_white));
            shareIcon.setTextColor(getResources().getColor(R.color.bxs_color_white));
            PrepareUtils.setDarkStatusBarText(this, false);
            titleLine.setBackgroundColor(getResources().getColor(R.color.white));
            titleLine.getBackground().mutate().setAlpha(alpha);
            titleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setBarShadow(boolean shadow) {

    }

    @Override
    public void setDarkStatusBarText(boolean darkText) {

    }

    @Override
    public void resetTitleBar() {

    }

    @Override
    public void titleBarAnim(boolean up) {

    }
    //endregion

    private String uuid;

    private BXVideoLiveInfoInteractionInfo interactionInfo;

    private Integer verifyStatus;
    private BXShareInfo shareInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prepare;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar see-through and moves video_toolbar down by the status bar height,
        // so content can sit behind the bar without the toolbar being covered.
        BarUtils.transparentStatusBar(this);
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.video_toolbar));
        // The fragment is added only on first creation. On re-creation the fragment manager
        // restores the existing IntroduceFragment, and adding it again would stack a second copy.
        if (null == savedInstanceState) {
            IntroduceFragment fragment = IntroduceFragment.getInstance(getIntent().getStringExtra("extra_key_json"),
                    0);
            addFragment(R.id.fragmentContainer, fragment);
        }
        initTitleBar();
    }

    @Override
    protected void initVariable() {
        if (getIntent() != null) {
            // uuid, shareInfo, title and verifyStatus all come from this parsed object and feed
            // the stats events, the title bar and the share sheet.
            interactionInfo = BXVideoLiveInfoInteractionInfo.createFrom(getIntent().getStringExtra("extra_key_json"));
            uuid = interactionInfo.getUuid();
            shareInfo = interactionInfo.getShareInfo();
            title = interactionInfo.getTitle();
            verifyStatus = interactionInfo.getVerifyStatus();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {

    }

    private void onShareClick(View view) {
        // "share" and "fh" are the event names recorded together with the live uuid.
        BxsStatsUtils.recordClickEvent(TAG, "share", uuid);
        shareClick();
    }

    private void onBackClick(View view) {
        BxsStatsUtils.recordClickEvent(TAG, "fh", uuid);
        finish();
    }

    /**
     * 分享点击事件
     */
    public void shareClick() {
        // The share sheet opens only when a sales user is present; otherwise the click records its
        // stats event and nothing else happens.
        if (BxSalesUserManager.getInstance().getBXSalesUser() != null) {
            ShareUtils.showShareActionSheet(this, interactionInfo, verifyStatus, TAG, uuid, getSupportFragmentManager());
        }
    }
}
