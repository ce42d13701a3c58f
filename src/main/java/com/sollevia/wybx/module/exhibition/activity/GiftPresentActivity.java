/*
 * Shows a sheet that slides up from the bottom, where the user picks how many of a product to
 * present, paid for from a score balance. popUp passes the product and the score as Intent extras.
 * onCreate reads them, binds the views, and then setupViews derives a whole-number price per item
 * and caps the picker at the number of items the score covers. The picker's listener keeps the
 * consumed-score label at price times count. The present button closes the sheet and opens
 * CouponShowShare with the chosen count, and the same pair of animations runs on opening and in
 * finish.
 */
package com.sollevia.wybx.module.exhibition.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.view.numberpicker.NumberPickerConfig;
import com.sollevia.view.numberpicker.SimpleNumberPicker;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.showshare.CouponShowShare;

import java.util.Locale;

public class GiftPresentActivity extends BaseActivity {

    /**
     * Read from the "product" extra; when it is null, setupViews stops before the picker and the
     * button are configured.
     */
    private BXInsureProduct product;
    /**
     * Balance passed in the "score" extra; it is 0 when the extra is absent.
     */
    private long score;
    /**
     * Cost per item as a whole number, taken from the product price truncated by longValue; it
     * stays 0 when the price is missing or below 1.
     */
    private long price;

    @BindView(R.id.layout_close)RelativeLayout layoutClose;
    @BindView(R.id.tv_current_score)TextView tvCurrentScore;
    @BindView(R.id.tv_consume_score)TextView tvConsumeScore;
    @BindView(R.id.tv_present_max)TextView tvPresentMax;
    @BindView(R.id.btn_present)BxsCommonButton btnPresent;
    @BindView(R.id.simple_number_picker)SimpleNumberPicker simpleNumberPicker;

    public static void popUp(Context context, BXInsureProduct product, long score) {
        // Without a product nothing is started, so this entry point never opens the sheet empty.
        if (product == null) return;
        Intent intent = new Intent(context, GiftPresentActivity.class);
        intent.putExtra("product", product);
        intent.putExtra("score", score);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_present;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same animation pair as finish, so the sheet slides in and out the same way.
        overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_bottom_out_simple);

        // Extras are read before binding so that setupViews sees score and product; setupViews
        // must come after bind because it writes to the bound views.
        readIntentExtras();
        ButterKnife.bind(this);
        setupViews();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            score = intent.getLongExtra("score", 0);
            product = (BXInsureProduct) intent.getSerializableExtra("product");
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    private void refreshConsumeScore(int count) {
        // Example: price 100 and count 3 show "-300".
        tvConsumeScore.setText(String.format(Locale.CHINA, "-%d", price * count));
    }

    private void setupViews() {
        layoutClose.setOnClickListener(this);
        tvCurrentScore.setText(String.format(Locale.CHINA, "%d", score));

        // Without a product the current score is still shown, but the picker, the max label and
        // the button listener are left unset.
        if (product == null) return;
        Double productPrice = product.getPrice();
        // A price such as 0.5 truncates to 0 and takes the disabled branch, the same as a null
        // price.
        if (productPrice != null && productPrice.longValue() > 0) {
            price = productPrice.longValue();
        } else {
            price = 0;
            tvConsumeScore.setText("");
            tvPresentMax.setVisibility(View.INVISIBLE);
            btnPresent.setClickable(false);
            btnPresent.setEnabled(false);
            return;
        }
        tvPresentMax.setVisibility(View.VISIBLE);
        // Integer division floors: score 250 and price 100 give max 2, and the result is cast to
        // int.
        int max = (int) (score / price);
        NumberPickerConfig config = new NumberPickerConfig.NumberPickerConfigBuilder()
                .setInitialNum(1)
                .setMaxNum(max)
                .setMinNum(1)
                .setStep(1)
                .build();
        simpleNumberPicker.init(config);

        // Every count change from the picker recomputes the consumed-score label.
        simpleNumberPicker.addTextChangedListener(count -> refreshConsumeScore(count));

        // Sets the label for the starting count of 1 before any change arrives.
        tvConsumeScore.setText(String.format(Locale.CHINA, "-%d", price * simpleNumberPicker.getCurrentCount()));

        // The string resource formats max into the label text.
        tvPresentMax.setText(getResources().getString(R.string.gift_present_max, max));
        btnPresent.setEnabled(true);
        btnPresent.setClickable(true);
        btnPresent.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_close:
                finish();
                break;
            case R.id.btn_present:
                finish();
                // The id and price must be non-null because both are unboxed with longValue. The
                // product's own price is passed together with the chosen count, and finish has
                // already been called before the next screen starts.
                if (product != null && product.getId() != null && product.getPrice() != null) {
                    CouponShowShare.jumpTo(this, 1, product.getId().longValue(), product.getPrice().longValue(), simpleNumberPicker.getCurrentCount());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that closing also uses the slide animation pair.
        overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_bottom_out_simple);
    }
}
