/*
 * Shows one recommended product plan card in a horizontal robot message list. onAttachData casts
 * the model and bindPlan fills the card. It sets margins by list position, formats the total price
 * with enlarged digits and rebuilds one text row per product name. It colors the card and picks
 * its title by plan code. A tap sends event code 6 with the plan's recommended product URL. Views
 * are bound in onFinishInflate, before data is attached.
 */
package com.sollevia.customerservice.robot.item;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.IntelligentAssistant.BXBrokerGuaranteeCalcRecommendProduct;
import com.sollevia.bxs.model.IntelligentAssistant.BXBrokerGuaranteeCalcRecommendProductPlan;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.view.listitem.ListItem;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class RobotIncomingProduct extends ListItem {

    @BindView(R2.id.ll_robot_product_content) LinearLayout llContent;
    @BindView(R2.id.tv_robot_product_content) TextView tvPrice;

    @BindView(R2.id.tv_robot_product_title) TextView tvTitle;
    @BindView(R2.id.iv_robot_item_product_bg) ImageView ivBg;

    @BindView(R2.id.iv_robot_product_tag) ImageView ivTag;
    @BindView(R2.id.rl_robot_product_tag) RelativeLayout rlTag;

    /**
     * Matches each run of digits; in "199.50" it finds "199" and "50".
     */
    private static final Pattern DIGIT_PATTERN = Pattern.compile("\\d+");

    public RobotIncomingProduct(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_recycle_item_robot_product;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object model) {
        // The model must be this plan type, or the cast throws ClassCastException.
        bindPlan((BXBrokerGuaranteeCalcRecommendProductPlan) model);
    }

    protected void bindPlan(BXBrokerGuaranteeCalcRecommendProductPlan plan){
        if (plan != null){
            // The cast requires the card to sit in a RecyclerView, because other parents supply
            // other LayoutParams types.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) getLayoutParams();
            // The first card gets 54 dp on the left and the others 9 dp, with 9 dp on the right
            // for all.
            layoutParams.setMargins(getIsFirst() ? SizeUtils.dp2px(54) : SizeUtils.dp2px(9), 0, SizeUtils.dp2px(9),0);
            setHighlightedText(tvPrice, String.valueOf(plan.getTotalPrice()));
            if(plan.getProductList() != null){
                addProductViews(llContent,plan.getProductList());
            }

            // Codes other than 1, 2 and 3 leave the background, tag, title and tag background as
            // they were.
            if (plan.getPlanCode() != null){
                // getPlanCode() is compared after the null check, so the unboxing for == cannot
                // throw.
                if (plan.getPlanCode() == 1){
                    ivBg.setImageResource(R.mipmap.robot_bg_product_blue);
                    ivTag.setImageResource(R.mipmap.robot_icon_product_blue);
                    tvTitle.setText(getContext().getString(R.string.cs_robot_item_product_title_one));
                    rlTag.setBackgroundResource(R.drawable.cs_robot_bg_product_tag_blue);
                } else if (plan.getPlanCode() == 2){
                    ivBg.setImageResource(R.mipmap.robot_bg_product_red);
                    ivTag.setImageResource(R.mipmap.robot_icon_product_red);
                    tvTitle.setText(getContext().getString(R.string.cs_robot_item_product_title_two));
                    rlTag.setBackgroundResource(R.drawable.cs_robot_bg_product_tag_red);
                } else if (plan.getPlanCode() == 3){
                    ivBg.setImageResource(R.mipmap.robot_bg_product_yellow);
                    ivTag.setImageResource(R.mipmap.robot_icon_product_yellow);
                    tvTitle.setText(getContext().getString(R.string.cs_robot_item_product_title_three));
                    rlTag.setBackgroundResource(R.drawable.cs_robot_bg_product_tag_yellow);
                }
            }

            // The lambda captures this plan, and each rebind replaces the listener with one for
            // the new plan.
            setOnClickListener(v -> onPlanClick(plan, v));
        }
    }

    private TextView createTextView(String content) {
        TextView tvPrdName = new TextView(getContext());
        tvPrdName.setTextColor(getResources().getColor(R.color.bxs_color_text_primary_dark));
        tvPrdName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvPrdName.setGravity(Gravity.START);
        tvPrdName.setText(content == null ? "" : content);
        tvPrdName.setMaxLines(1);
        tvPrdName.setEllipsize(TextUtils.TruncateAt.END);
        return tvPrdName;
    }

    private void addProductViews(LinearLayout llProductList, List<BXBrokerGuaranteeCalcRecommendProduct> productList) {
        // The null check covers only the layout; productList must be non-null, which bindPlan
        // checks before calling.
        if (llProductList == null) return;

        // Clears rows from an earlier bind so names are not appended twice.
        llProductList.removeAllViews();
        llProductList.setVisibility(VISIBLE);

        for(int i=0; i<productList.size(); i++) {
            TextView tvPrdName = createTextView(productList.get(i).getProductName());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The spacing goes above every row but the first, so it only separates rows.
            if (i != 0) {
                layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.bxs_spacing_text_to_text_large);
            }
            tvPrdName.setLayoutParams(layoutParams);
            llProductList.addView(tvPrdName);
        }
    }

    /**
     * Enlarges every digit run and the first "." to cs_chat_product_item_text_size. For "199.50"
     * the spans cover [0,3), [4,6) and the point at [3,4), so the whole string is enlarged.
     */
    private void setHighlightedText(TextView tv, String textString) {
        SpannableStringBuilder builder = new SpannableStringBuilder(textString);
        try {
            Matcher slashMatcher = DIGIT_PATTERN.matcher(textString);
            while (slashMatcher.find()) {
                int start = slashMatcher.start();
                int end = slashMatcher.end();
                builder.setSpan(new AbsoluteSizeSpan(tv.getResources().getDimensionPixelSize(R.dimen.cs_chat_product_item_text_size)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            // Only the first "." gets a span; later dots keep the normal size.
            int point = textString.indexOf(".");
            if (-1 != point) {
                builder.setSpan(new AbsoluteSizeSpan(tv.getResources().getDimensionPixelSize(R.dimen.cs_chat_product_item_text_size)), point, point + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        } catch (PatternSyntaxException e) {
            e.printStackTrace();
        }

        tv.setText(builder);
    }

    private void onPlanClick(BXBrokerGuaranteeCalcRecommendProductPlan plan, View view){
        // Code 6 carries the plan's recommended product URL as the event object.
        obtainEvent(6, plan.getRecommendProductUrl()).sendToTarget();
    }

}
