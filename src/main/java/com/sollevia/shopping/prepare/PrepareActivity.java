/*
 * Hosts the pre-live introduction screen for one live session, with a title bar laid over the
 * content that starts fully transparent. The launching intent carries the session as a JSON
 * string, which initVariable parses into the uuid, share info, title and verify status, and which
 * onCreate passes unchanged to IntroduceFragment. initTitleBar binds the bar's views and wires
 * back and share clicks. setBarBackgroundAlpha then switches the bar between a transparent look
 * with white icons and an opaque look with dark icons and a visible title.
 */
package com.sollevia.shopping.prepare;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.titlebar.TitleBarHost;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.shopping.utils.ShareHelper;
import com.sollevia.shopping.introduce.IntroduceFragment;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.live.R;

public class PrepareActivity extends BaseActivity implements TitleBarHost {

    private FrameLayout statusContainer;
    private TextView titleView;
    private View titleLine;
    private IconFont leftTitleIcon;
    private IconFont rightTitleIcon;

    private String liveUuid;
    private BXShareInfo shareInfo;
    private String liveTitle = "";
    private Integer verifyStatus;

    /**
     * The JSON goes under "extra_key_json", the same key that initVariable reads and that onCreate
     * forwards to the fragment, so the three must stay in step.
     */
    public static Intent getIntent(Context mContext, String interactLiveInfo) {
        Intent intent = new Intent(mContext, PrepareActivity.class);
        intent.putExtra("extra_key_json", interactLiveInfo);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prepare;
    }

    @Override
    protected void initVariable() {
        // With no intent the fields keep their defaults: liveTitle stays an empty string and the
        // other fields stay null.
        if (getIntent() != null) {
            String json = getIntent().getStringExtra("extra_key_json");

            BXVideoLiveInfoInteractionInfo interactionInfo = BXVideoLiveInfoInteractionInfo.createFrom(json);

            liveUuid = interactionInfo.getUuid();
            shareInfo = interactionInfo.getShareInfo();
            liveTitle = interactionInfo.getTitle();
            verifyStatus = interactionInfo.getVerifyStatus();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar transparent over the toolbar view so the page content shows through
        // behind the bar.
        BarUtils.setTransparentForImageView(this, findViewById(R.id.video_toolbar));
        /**
         * 直播预热Fragment
         */
        if (savedInstanceState == null) {
            // The fragment is added only on a fresh start; after recreation the fragment manager
            // restores the existing one, and adding it again would stack a second copy in the
            // container.
            IntroduceFragment fragment = IntroduceFragment.getInstance(getIntent().getStringExtra("extra_key_json"), 0);
            addFragment(R.id.fragmentContainer, fragment);
        }
        initTitleBar();
    }

    /**
     * 初始化状态栏
     */
    private void initTitleBar() {
        statusContainer = (FrameLayout) findViewById(R.id.fl_title_status_container);
        titleView = (TextView) statusContainer.findViewById(R.id.tv_title);
        titleLine = statusContainer.findViewById(R.id.line_title_bottom);
        leftTitleIcon = (IconFont) statusContainer.findViewById(R.id.video_toolbar_left_title);
        // The back icon records a click event tagged with the live uuid before closing the screen.
        leftTitleIcon.setOnClickListener(view -> {
            BxsStatsUtils.recordClickEvent(TAG, "fh", liveUuid);
            finish();
        });
        rightTitleIcon = (IconFont) statusContainer.findViewById(R.id.video_toolbar_right_title);
        rightTitleIcon.setOnClickListener(view -> showShareSheet());
        // The title is hidden at first, and the bar gets a white background at alpha 0, so it is
        // fully transparent. setBarBackground must run before the alpha call because the alpha is
        // applied to the background drawable that call sets.
        titleView.setVisibility(View.GONE);
        setBarBackground(R.color.white);
        setBarBackgroundAlpha(0);
    }

    /**
     * 点击分享
     */
    private void showShareSheet() {
        BxsStatsUtils.recordClickEvent(TAG, "share", liveUuid);
        // The click event is recorded every time, but the share sheet opens only when a sales user
        // is present; otherwise the tap does nothing visible.
        if (BxSalesUserManager.getInstance().getBXSalesUser() != null) {
            ShareHelper.showShareActionSheet(PrepareActivity.this, shareInfo, verifyStatus, TAG, liveUuid);
        }
    }

    @Override
    public void setBarShadow(boolean show) {

    }

    @Override
    public void setDarkStatusBarText(boolean dark) {

    }

    @Override
    public void setBarBackground(int resid) {
        // Does nothing until initTitleBar has bound statusContainer.
        if (statusContainer != null) {
            statusContainer.setBackgroundResource(resid);
        }
    }

    @Override
    public void setBarBackgroundAlpha(int alpha) {
        if (statusContainer != null) {
            if (statusContainer.getBackground() != null) {
                // mutate() gives this view its own drawable state, so changing the alpha does not
                // also change other views that use the same resource.
                statusContainer.getBackground().mutate().setAlpha(alpha);
            }
        }

        // Only a fully opaque bar (255) gets dark icons, dark status-bar text, a divider-coloured
        // line and the live title. For example, alpha 128 takes the else branch: white icons,
        // light status-bar text, a white line at alpha 128 and the title hidden. This method reads
        // the icons and line without null checks, so it must only run after initTitleBar.
        if (alpha >= 255) {
            leftTitleIcon.setTextColor(getResources().getColor(R.color.text_gray_black));
            rightTitleIcon.setTextColor(getResources().getColor(R.color.text_gray_black));
            StatusBarUtils.setDarkStatusBarText(this, true);
            titleLine.setBackgroundColor(getResources().getColor(R.color.divide));

            titleLine.getBackground().mutate().setAlpha(255);
            // A null title leaves the title view in its previous state; an empty title still shows
            // the view, with no text.
            if (liveTitle != null) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(liveTitle);
            }

        } else {
            leftTitleIcon.setTextColor(getResources().getColor(R.color.bxs_color_white));
            rightTitleIcon.setTextColor(getResources().getColor(R.color.bxs_color_white));
            StatusBarUtils.setDarkStatusBarText(this, false);
            titleLine.setBackgroundColor(getResources().getColor(R.color.white));
            titleLine.getBackground().mutate().setAlpha(alpha);
            titleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSupportTitleBar(View titleBar) {

    }

    @Override
    public void removeSupportTitleBar() {

    }

    @Override
    public void resetTitleBar() {

    }

    @Override
    public void titleBarAnim(boolean anim) {

    }

    @Override
    public void onClick(View v) {

    }
}
