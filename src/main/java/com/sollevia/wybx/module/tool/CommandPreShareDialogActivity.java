/*
 * Shows a dialog-style screen that displays a share text and lets the user send it through one of
 * two messaging apps. intent() packs the text, an id and a share type into extras. initVariable
 * reads them back, initView uses the type to choose the visible share layout and wires the clicks,
 * and initData puts the text on screen. A click on a share icon checks that the target app is
 * installed, launches it and closes the screen; installed or not, it then records a click event
 * tagged with the id.
 */
package com.sollevia.wybx.module.tool;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.Utils;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

@Route(path = "/wybx/commandPreShareDialog")
public class CommandPreShareDialogActivity extends BaseActivity {
    /**
     * Extra keys read back by initVariable; a caller that builds its own Intent instead of using
     * intent() must use these same keys.
     */
    public static final String KEY_TEXT = "key_text";
    public static final String KEY_ID = "key_id";
    public static final String KEY_SHARE_TYPE = "key_share_type";

    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_command)
    TextView tvCommand;
    @BindView(R.id.imv_wechat)
    ImageView imvWechat;
    @BindView(R.id.imv_qq)
    ImageView imvQq;
    @BindView(R.id.ll_dialog_view)
    ConstraintLayout llDialogView;
    @BindView(R.id.if_close)
    IconFont ifClose;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.cl_normal_share)
    ConstraintLayout clNormalShare;
    @BindView(R.id.ll_single_share)
    LinearLayout llSingleShare;

    private String shareText;
    private String shareId;
    /**
     * 1 selects the single-share layout in initView; any other value, including the default 0 when
     * the extra is missing, selects the normal layout.
     */
    private int shareType;

    public static Intent intent(Context context, String shareText, String shareId, int shareType) {
        Intent intent = new Intent(context, CommandPreShareDialogActivity.class);
        intent.putExtra(KEY_TEXT, shareText);
        intent.putExtra(KEY_ID, shareId);
        intent.putExtra(KEY_SHARE_TYPE, shareType);
        return intent;
    }

    /**
     * Registered on llContainer only so that view becomes clickable and consumes taps itself;
     * otherwise a tap inside the dialog body could pass to rlContainer, whose listener finishes
     * the activity.
     */
    private static void onContainerClick(View view) {
        //什么都不做,防止点击穿透
    }

    @Override
    public boolean checkNeedShowCommandDialog() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_command_pre_share;
    }

    @Override
    public void initData() {
        // Relies on initVariable having run first; a missing extra leaves shareText null and the
        // view shows no text.
        tvCommand.setText(shareText);
    }

    @Override
    protected void initVariable() {
        Intent intent = getIntent();
        // Without an intent all three fields keep their defaults: null text, null id and type 0.
        if (intent != null) {
            shareText = intent.getStringExtra(KEY_TEXT);
            shareId = intent.getStringExtra(KEY_ID);
            shareType = intent.getIntExtra(KEY_SHARE_TYPE, 0);
        }
    }

    @Override
    public void initView() {
        // Binding has to come before the visibility switch below, which touches the bound views.
        ButterKnife.bind(this);
        // A touch outside the window finishes the activity, the same as tapping rlContainer or the
        // close icon.
        setFinishOnTouchOutside(true);

        if (shareType == 1) {
            llSingleShare.setVisibility(View.VISIBLE);
            clNormalShare.setVisibility(View.GONE);
        } else {
            clNormalShare.setVisibility(View.VISIBLE);
            llSingleShare.setVisibility(View.GONE);
        }

        // These four views all route to onClick, which dispatches on the view id; llSingleShare
        // takes the same branch as imvWechat.
        llSingleShare.setOnClickListener(this);
        ifClose.setOnClickListener(this);
        imvQq.setOnClickListener(this);
        imvWechat.setOnClickListener(this);

        rlContainer.setOnClickListener((view) -> finish());
        llContainer.setOnClickListener(CommandPreShareDialogActivity::onContainerClick);
    }

    @Override
    public void onClick(View v) {
        // Page and action feed the stats call at the end, which only the two share branches reach,
        // because close and unknown ids return early.
        String page = TAG;
        String action = "";
        switch (v.getId()) {
            case R.id.imv_wechat:
            case R.id.ll_single_share:
                action = "share_wx";
                // When the app is missing, isWechatInstalled has already shown an install prompt;
                // the screen stays open, but the click event below is still recorded.
                if (isWechatInstalled()) {
                    openWechat(this);
                    finish();
                }
                break;
            case R.id.imv_qq:
                action = "share_qq";
                if (isQqInstalled()) {
                    launchQq();
                    finish();
                }
                break;
            case R.id.if_close:
                finish();
                return;
            default:
                return;
        }
        BxsStatsUtils.recordClickEvent(page, action, shareId);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which
     * becomes an install-prompt toast and a false result; a null package manager also gives false,
     * but without a toast.
     */
    private boolean isWechatInstalled() {
        try {
            PackageManager manager = Utils.getApp().getPackageManager();
            if (manager != null) {
                PackageInfo info = manager.getPackageInfo("com.tencent.mm", 0);
                return info != null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            BxsToastUtils.showShortToast(R.string.share_please_install_wx_first);
        }
        return false;
    }

    /**
     * Same check as isWechatInstalled, applied to the other app and showing its own install
     * prompt.
     */
    private boolean isQqInstalled() {
        try {
            PackageManager manager = Utils.getApp().getPackageManager();
            if (manager != null) {
                PackageInfo info = manager.getPackageInfo("com.tencent.mobileqq", 0);
                return info != null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            BxsToastUtils.showShortToast(R.string.share_please_install_qq_first);
        }
        return false;
    }

    /**
     * Starts the app's launcher activity through the given context; a failed start is swallowed,
     * so onClick still finishes the screen afterwards.
     */
    public void openWechat(Context context) {
        try {
            PackageManager manager = Utils.getApp().getPackageManager();
            if (manager != null) {
                Intent launchIntent = manager.getLaunchIntentForPackage("com.tencent.mm");
                context.startActivity(launchIntent);
            }
        } catch (Exception e) {
            // Intent is null,do nothing
        }
    }

    /**
     * Works like openWechat, but starts the launch intent from this activity directly.
     */
    private void launchQq() {
        try {
            PackageManager manager = Utils.getApp().getPackageManager();
            if (manager != null) {
                Intent launchIntent = manager.getLaunchIntentForPackage("com.tencent.mobileqq");
                startActivity(launchIntent);
            }
        } catch (Exception e) {
            // Intent is null,do nothing
        }
    }
}
