/*
 * Screen for presenting a product with the user's score. It reads the product and score from the
 * intent, derives a whole unit price and the largest affordable count, and lets the user pick a
 * count. Taps change count directly, while long presses start a repeater that posts to handler
 * every handlerDelayMillis. Every change is written to etNumber, where MyTextWatcher clamps it and
 * updates the controls and the cost. The present button closes the screen and hands the product
 * id, price and count to CouponShowShare.jumpTo.
 */
package com.sollevia.wybx.activity.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.showshare.CouponShowShare;

public class GiftPresentActivity extends Activity implements View.OnClickListener {

    static final String logTag = GiftPresentActivity.class.getSimpleName();

    /**
     * Interval between steps while a control is held; at 100 ms a held control changes the count
     * about ten times a second.
     */
    static long handlerDelayMillis = 100L;

    @InjectView(R.id.layout_close) RelativeLayout layoutClose;// 关闭(返回)按钮

    @InjectView(R.id.tv_current_score) TextView tvCurrentScore; // 当前宝贝数量

    @InjectView(R.id.iv_decrease) ImageView ivDecrease;
    @InjectView(R.id.layout_decrease) RelativeLayout layoutDecrease;
    @InjectView(R.id.et_number) EditText etNumber;
    @InjectView(R.id.iv_increase) ImageView ivIncrease;
    @InjectView(R.id.layout_increase) RelativeLayout layoutIncrease;

    @InjectView(R.id.tv_consume_score) TextView tvConsumeScore;// 宝贝扣除的数量
    @InjectView(R.id.tv_present_max) TextView tvPresentMax; // 最多可赠送多少

    @InjectView(R.id.btn_present) Button btnPresent; // 赠送按钮

    /**
     * Shared by the listeners, the handler and the text watcher; only the text watcher keeps it
     * within bounds.
     */
    int count = 1; // 商品的数量(默认是1)
    long unitPrice; // 单价
    private BXInsureProduct product; // 赠送的商品信息
    private long score; // 当前宝贝数量

    /**
     * Set only when the product has a positive price; otherwise both stay 0.
     */
    int minCount, maxCount; // 商品最小数量，最大数量

    /**
     * Set by long presses and cleared on touch up or cancel; the repeaters read them to decide
     * whether to post again.
     */
    boolean increasing, decreasing; // 有无点击加号或减号

    /** 弱引用handler **/
    GiftPresentActivity$MyHandler handler;

    /**
     * decrease repeater
     */
    Runnable decreaseRepeater = new GiftPresentActivity$1(this);

    /**
     * increase repeater
     */
    Runnable increaseRepeater = new GiftPresentActivity$2(this);

    /**
     * message sender
     * @param what 一个int值，
     * @param obj 附带数据
     */
    final void sendMessage(int what, Object obj) {
        // 调用obtainMessage是为复用已经回收的message对象
        Message message = handler.obtainMessage();
        message.what = what;
        message.obj = obj;
        // Delivery goes to handler, so handler must already exist when a repeater first runs.
        message.sendToTarget();
    }

    /**
     * 设置descrease按钮的可用状态
     * @param state
     */
    void setDecreaseEnabled(boolean state) {
        // Changes the layout's clickable flag and the icon's enabled state together.
        layoutDecrease.setClickable(state);
        ivDecrease.setEnabled(state);
    }

    /**
     * 设置increase按钮的可用状态
     * @param state
     */
    final void setIncreaseEnabled(boolean state) {
        layoutIncrease.setClickable(state);
        ivIncrease.setEnabled(state);
    }

    void setCountText(int tempCount) {
        // Writing the text triggers MyTextWatcher, which may replace this value with a bounded
        // one.
        etNumber.setText(String.format("%d", tempCount));
    }


    private void readIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras give score 0 and a null product; with a null product setupViews wires
            // no count controls.
            score = intent.getLongExtra("score", 0);
            product = (BXInsureProduct) intent.getSerializableExtra("product");
        }
    }

    private void setupViews() {
        layoutClose.setOnClickListener(this);

        tvCurrentScore.setText(String.format("%d", score));

        if (product != null) {
            Double tempPrice = product.getPrice();
            // The Double price is truncated to a whole number, so a price below 1 counts as no
            // price and disables presenting.
            if (tempPrice != null && tempPrice.longValue() > 0L) {
                unitPrice = tempPrice.longValue();
                tvConsumeScore.setText(String.format("-%d", unitPrice * count));

                tvPresentMax.setVisibility(View.VISIBLE);// 显示
                // Integer division: score 1050 at unitPrice 200 gives maxCount 5.
                maxCount = (int) (score / unitPrice); // 算出最大数量
                minCount = 1;
                tvPresentMax.setText(getResources().getString(R.string.present_max, maxCount));

                setIncreaseEnabled(true);

                GiftPresentActivity$IncreaseClick increaseClick = new GiftPresentActivity$IncreaseClick(this);
                layoutIncrease.setOnClickListener(increaseClick);
                layoutIncrease.setOnLongClickListener(increaseClick);
                layoutIncrease.setOnTouchListener(increaseClick);

                setDecreaseEnabled(true);
                GiftPresentActivity$DecreaseClick decreaseClick = new GiftPresentActivity$DecreaseClick(this);
                layoutDecrease.setOnClickListener(decreaseClick);
                layoutDecrease.setOnLongClickListener(decreaseClick);
                layoutDecrease.setOnTouchListener(decreaseClick);

                btnPresent.setEnabled(true);
                btnPresent.setClickable(true);
                btnPresent.setOnClickListener(this);
                // The watcher is added before the first setText so that it runs for count 1 and
                // sets the control states from the real bounds.
                etNumber.addTextChangedListener(new GiftPresentActivity$MyTextWatcher(this));
                // The field cannot take focus, so the count changes only through the controls.
                etNumber.setFocusable(false);
                etNumber.setCursorVisible(false);
                etNumber.setText(String.format("%d", count));
            } else {
                unitPrice = 0;
                tvConsumeScore.setText("");
                tvPresentMax.setVisibility(View.INVISIBLE); // 隐藏
                setDecreaseEnabled(false);
                setIncreaseEnabled(false);
                btnPresent.setClickable(false);
                btnPresent.setEnabled(false);
            }
        }
    }

    /**
     * Does nothing when product is null; the score travels as a long extra that readIntent reads
     * back.
     */
    public static void popUp(Context context, BXInsureProduct product, long score) {
        if (product != null) {
            Intent intent = new Intent(context, GiftPresentActivity.class);
            intent.putExtra("product", product);
            intent.putExtra("score", score);
            context.startActivity(intent);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.no_animation, R.anim.anim_out_bottom);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_close:
                finish();
                break;
            case R.id.btn_present:
                finish();
                // The jump still starts from this activity after finish; the price passed on is
                // truncated to a long.
                if (product != null && product.getId() != null && product.getPrice() != null) {
                    CouponShowShare.jumpTo(this, 1, product.getId(), product.getPrice().longValue(), count);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.no_animation, R.anim.anim_out_bottom);
        // 读取上个界面的传递过来的intent数据
        readIntent();

        // Created before the views are wired, so the repeaters always find a handler.
        handler = new GiftPresentActivity$MyHandler(this);
        setContentView(R.layout.activity_gift_present);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout, and must come before setupViews, which uses them.
        ButterKnife.inject(this);
        setupViews();
    }
}
