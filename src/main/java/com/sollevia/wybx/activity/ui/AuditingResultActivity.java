/*
 * Shows the result of an ID card review, picked by an integer status passed through the intent.
 * jumpTo stores the status under "certi_status", and initView reads it back and sets the title.
 * For status 1 or 3, initView also picks a result image and a tips text whose last two characters
 * become a tappable span built by WyUiUtitls. The back row closes the screen, and onResume/onPause
 * mark each visible period with Umeng page start and end events under pageName2.
 */
package com.sollevia.wybx.activity.ui;

import android.content.Context;
import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.utils.wyutils.WyUiUtitls;

/**
 * 身份证审核
 */
public class AuditingResultActivity extends BaseActivity {

    private Context context;
    @BindView(R.id.back_finish)
    LinearLayout backFinish;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.imv_result)
    ImageView imvResult;

    /**
     * Status read from the intent. It is -1 when the extra is absent, and any value other than 1
     * or 3 leaves the image and tips at their layout defaults.
     */
    private int certiStatus;


    public static void jumpTo(Context ctx, int certistatus) {
        Intent intent = new Intent(ctx, AuditingResultActivity.class);
        intent.putExtra("certi_status", certistatus);
        ctx.startActivity(intent);
    }

    private static final String pageName2 = AuditingResultActivity.class.getSimpleName();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auditing_result_gen1;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        certiStatus = getIntent().getIntExtra("certi_status", -1);
        tvCenter.setText("身份证审核");
        context = this;

        if (certiStatus == 1) { //审核中

            imvResult.setImageResource(R.mipmap.id_nofinish);


            // The span covers the last two characters of the message. This text is 37 characters
            // long, so the range is 35 to 37.
            tvTips.setText(WyUiUtitls.getCallClickableSpan(context,
                    "正在身份证审核,一个工作日左右会给您答复,请耐心等待,如有疑问,请咨询客服",
                    "正在身份证审核,一个工作日左右会给您答复,请耐心等待,如有疑问,请咨询客服".length() - 2,
                    "正在身份证审核,一个工作日左右会给您答复,请耐心等待,如有疑问,请咨询客服".length()));
            // Without LinkMovementMethod the TextView does not pass taps to clickable spans, so
            // the span would show but not respond.
            tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (certiStatus == 3) {  //审核完成


            imvResult.setImageResource(R.mipmap.idfinish);
            // This text is 24 characters long, so the span range is 22 to 24.
            tvTips.setText(WyUiUtitls.getCallClickableSpan(context,
                    "身份证审核已完成,不可更改,如有疑问,请咨询客服",
                    "身份证审核已完成,不可更改,如有疑问,请咨询客服".length() - 2,
                    "身份证审核已完成,不可更改,如有疑问,请咨询客服".length()));
            tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        }

        backFinish.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.back_finish:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName2);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName2);
        MobclickAgent.onResume(this);
    }
}
