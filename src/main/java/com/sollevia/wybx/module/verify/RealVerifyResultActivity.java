/*
 * Shows the result screen of ID-card verification, chosen by a status that jumpTo puts in the
 * launch intent and initView reads back. Status 1 (under review) and 3 (completed) each set their
 * own image and a tip sentence whose last two characters become a tap target that dials the
 * customer service number. Any other status, including a missing extra, leaves both views as the
 * layout defines them. Analytics page tracking is started in onResume and ended in onPause under
 * one page name.
 */
package com.sollevia.wybx.module.verify;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.PhoneUtils;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;

/**
 * 认证界面(审核)
 */

public class RealVerifyResultActivity extends BaseActivity {

    /**
     * Page key for analytics; onResume starts and onPause ends the same name, so they must stay
     * paired.
     */
    private static final String PAGE_NAME = RealVerifyResultActivity.class.getSimpleName();

    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.imv_result)
    ImageView imvResult;

    private Context context;

    private int certiStatus;

    /**
     * The extra key must match the one read in initView; 1 and 3 are the only statuses with their
     * own display.
     */
    public static void jumpTo(Context context, int certiStatus) {
        Intent intent = new Intent(context, RealVerifyResultActivity.class);
        intent.putExtra("certi_status", certiStatus);
        context.startActivity(intent);
    }

    // 将 start..end 之间的文字设为可点击,点击拨打客服电话
    private SpannableString createServiceLink(String s, int start, int end) {
        // start and end are character indices into s, end exclusive; setSpan throws if end exceeds
        // s.length().
        SpannableString spannableString = new SpannableString(s);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The number is looked up from resources when the span is tapped, not when it is
                // built.
                PhoneUtils.dial(getString(R.string.server_num));
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auditing_result;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        // Falls back to -1 when the extra is absent, which matches neither branch below.
        certiStatus=getIntent().getIntExtra("certi_status",-1);

        context = this;
        if (certiStatus==1){//审核中
            imvResult.setImageResource(R.mipmap.id_nofinish);
            // The sentence has 37 characters, so 35..37 covers its final 客服; rewording it means
            // recomputing both offsets.
            tvTips.setText(createServiceLink("正在身份证审核,一个工作日左右会给您答复,请耐心等待,如有疑问,请咨询客服", 35, 37));
            // Without LinkMovementMethod the ClickableSpan never receives taps.
            tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        }else if (certiStatus==3){//审核成功
            imvResult.setImageResource(R.mipmap.idfinish);
            // This sentence has 24 characters, so 22..24 again spans the final 客服.
            tvTips.setText(createServiceLink("身份证审核已完成,不可更改,如有疑问,请咨询客服", 22, 24));
            tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, true, this::onBackClick);
        setCenterTitle(R.string.certification_id_card_audit);
        return true;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(PAGE_NAME);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PAGE_NAME);
        MobclickAgent.onResume(this);
    }

    
}
