/*
 * Shows one of four modal popups over the summit screen, chosen by an integer type in the
 * launching intent: 0 is the timeout notice, 1 the continue prompt, 2 the winner notice and 3 the
 * card-gain notice. The static jump methods build that intent, and initVariable reads it into
 * fields. getLayoutId, initView and initData then branch on the same type to pick the layout, bind
 * buttons and fill in text, and any type other than 0, 1 or 3 is treated as the winner popup. The
 * activity dims what lies behind it, closes on an outside touch, posts its pause and resume
 * through EventBus, and closes itself when a SummitFinishEvent is posted.
 */
package com.sollevia.wybx.module.summit.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sollevia.bxs.model.videoLive.BXVideoLiveQAInfo;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.summit.utils.SummitShareDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SummitAlertDialog extends BaseActivity {

    /**
     * Popup kind read from extra_type; every layout, binding and text branch keys off this value.
     */
    private int alertType;
    private int continueIndex;
    private float winnerPacket;
    private String timeoutTitle;
    private String timeoutContent;
    /**
     * Supplies the invite code and QA id for sharing. Only jumpRevive and jumpWinner put it in the
     * intent, so share returns at once for the other types.
     */
    private BXVideoLiveQAInfo qaInfo;
    private int gainNum;
    private String gainContent;

    /**
     * Type 3 popup carrying a count and a content text; a null context is ignored, so callers need
     * not check it.
     */
    public static void jumpCard(Context context, int gainNum, String content) {
        if (context == null)
            return;
        Intent intent = new Intent(context, SummitAlertDialog.class);
        intent.putExtra("extra_type", 3);
        intent.putExtra("extra_gain_num", gainNum);
        intent.putExtra("extra_gain_content", content);
        context.startActivity(intent);
    }

    /**
     * Type 1 popup; continueIndex is formatted into the title, and qaInfo travels as a
     * Serializable extra that initVariable reads back.
     */
    public static void jumpRevive(Context context, int continueIndex, BXVideoLiveQAInfo qaInfo) {
        if (context == null)
            return;
        Intent intent = new Intent(context, SummitAlertDialog.class);
        intent.putExtra("extra_type", 1);
        intent.putExtra("extra_index", continueIndex);
        intent.putExtra("extra_info", qaInfo);
        context.startActivity(intent);
    }

    /**
     * Type 0 popup; it needs no extras because its title and content come from string resources.
     */
    public static void jumpTime(Context context) {
        if (context == null)
            return;
        Intent intent = new Intent(context, SummitAlertDialog.class);
        intent.putExtra("extra_type", 0);
        context.startActivity(intent);
    }

    /**
     * Type 2 popup; the float packet is formatted into the content text, and qaInfo enables
     * sharing.
     */
    public static void jumpWinner(Context context, float winnerPacket, BXVideoLiveQAInfo qaInfo) {
        if (context == null)
            return;
        Intent intent = new Intent(context, SummitAlertDialog.class);
        intent.putExtra("extra_type", 2);
        intent.putExtra("extra_packet", winnerPacket);
        intent.putExtra("extra_info", qaInfo);
        context.startActivity(intent);
    }

    /**
     * Type 1 opens the two-argument share dialog with the invite code only; any other type that
     * has qaInfo uses the three-argument form, which also passes the QA id.
     */
    private void share() {
        if (qaInfo == null) {
            return;
        }
        if (alertType == 1) {
            // 复活分享弹窗
            BxsStatsUtils.recordClickEvent("SummitAlertDialog", "share");
            SummitShareDialog.showShareGetReviveDialog(this, qaInfo.getInviteCode());
        } else {
            // 获奖分享弹窗
            BxsStatsUtils.recordClickEvent("SummitAlertDialog", "share_result");
            SummitShareDialog.showShareGetReviveDialog(this, qaInfo.getInviteCode(), qaInfo.getQaId());
        }
    }

    private void onShareClick(View v) {
        share();
    }

    /**
     * The share button of type 3 only records a click and closes the popup; it does not share.
     */
    private void onWzdlClick(View v) {
        BxsStatsUtils.recordClickEvent("SummitAlertDialog", "btn_wzdl");
        this.finish();
    }

    private void onReviveClick(View v) {
        share();
    }

    private void onRuleClick(View v) {
        BxsStatsUtils.recordClickEvent("SummitAlertDialog", "gz");
        this.finish();
    }

    private void onBtnRuleClick(View v) {
        BxsStatsUtils.recordClickEvent("SummitAlertDialog", "btn_gz");
        this.finish();
    }

    private void onCloseClick(View v) {
        BxsStatsUtils.recordClickEvent("SummitAlertDialog", "gb");
        this.finish();
    }

    /**
     * alertType is only meaningful after initVariable has filled it. Type 1 maps to the continue
     * layout and type 3 to the revive layout; anything else, including 2, falls back to the winner
     * layout.
     */
    @Override
    protected int getLayoutId() {
        if (alertType == 0) {
            return R.layout.dialog_summit_time_alert;
        } else if (alertType == 1) {
            return R.layout.dialog_summit_continue_alert;
        } else if (alertType == 3) {
            return R.layout.dialog_summit_revive_alert;
        }
        return R.layout.dialog_summit_winner_alert;
    }

    @Override
    public void initData() {
        if (alertType == 0) {
            ((TextView) findViewById(R.id.title)).setText(timeoutTitle);
            ((TextView) findViewById(R.id.content)).setText(timeoutContent);
        } else if (alertType == 1) {
            ((TextView) findViewById(R.id.title)).setText(getString(R.string.continue_alert_title, continueIndex));
        } else if (alertType == 3) {
            ((TextView) findViewById(R.id.content)).setText(gainContent);
            ((TextView) findViewById(R.id.sub_title)).setText(getString(R.string.revive_card_title, gainNum));
        } else {
            // Colours the characters from index 5 up to the first "现金" in the formatted text, so
            // the text must contain that marker after index 5 or setSpan rejects the range. For
            // example, if the marker starts at index 11, characters 5 to 10 are coloured.
            TextView textView = (TextView) findViewById(R.id.content);
            String text = getString(R.string.winner_alert_content, winnerPacket);
            int endIndex = text.indexOf("现金");
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5000")), 5, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(ssb);
        }
    }

    @Override
    protected void initVariable() {
        // A missing extra_type defaults to 2, so an intent without it shows the winner popup.
        alertType = getIntent().getIntExtra("extra_type", 2);
        continueIndex = getIntent().getIntExtra("extra_index", 0);
        winnerPacket = getIntent().getFloatExtra("extra_packet", 0);
        qaInfo = (BXVideoLiveQAInfo) getIntent().getSerializableExtra("extra_info");
        timeoutTitle = getString(R.string.timeout_alert_title);
        timeoutContent = getString(R.string.timeout_alert_content);
        gainNum = getIntent().getIntExtra("extra_gain_num", 0);
        gainContent = getIntent().getStringExtra("extra_gain_content");
    }

    @Override
    public void initView() {
        // Every layout must provide a close view. The other ids bound below must exist in the
        // layout chosen for that type, otherwise findViewById returns null.
        findViewById(R.id.close).setOnClickListener(this::onCloseClick);
        if (alertType == 0) {
            findViewById(R.id.continue_container).setOnClickListener(this::onBtnRuleClick);
        } else if (alertType == 1) {
            findViewById(R.id.continue_container).setOnClickListener(this::onRuleClick);
            findViewById(R.id.btn_share).setOnClickListener(this::onReviveClick);
        } else if (alertType == 3) {
            findViewById(R.id.btn_share).setOnClickListener(this::onWzdlClick);
        } else {
            findViewById(R.id.btn_share).setOnClickListener(this::onShareClick);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content view is set, so this call comes
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the screen behind the popup to half strength.
        params.dimAmount = 0.5f;
        getWindow().setAttributes(params);
        // A touch outside the popup window finishes the activity.
        setFinishOnTouchOutside(true);
        // Registration is needed for onShutDownEvent to receive events, and it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Posts status 2 on every pause; onResume posts the matching status 1.
        EventBus.getDefault().post(new SummitLifeCycleEvent(2));
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().post(new SummitLifeCycleEvent(1));
    }

    /**
     * Any posted SummitFinishEvent closes this popup; EventBus delivers it on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShutDownEvent(SummitFinishEvent event) {
        this.finish();
    }
}
