/*
 * Shows a progress card with a time, payment status, product title, price, logo, a column of
 * one-line content rows and a step view. onFinishInflate binds the views. Each attach casts the
 * data to a String and passes it to bindInquiry, which fills every view. addContentLines builds
 * the rows as new TextViews and replaces the container's children when given a non-empty list, so
 * rebinding a reused item does not stack old rows under new ones.
 */
package com.sollevia.customerservice.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.customerservice.R;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.stepview.BxsStepView;
import com.sollevia.view.ued.stepview.StepData;

import java.util.ArrayList;
import java.util.List;

public class ProgressInquiryItem extends ListItem {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.imv_company_logo)
    ImageView imvCompanyLogo;
    @BindView(R.id.tv_product_title)
    TextView tvProductTitle;
    @BindView(R.id.ll_content_container)
    LinearLayout llContentContainer;
    @BindView(R.id.tv_product_price)
    TextView tvProductPrice;
    @BindView(R.id.sv_step)
    BxsStepView svStep;

    public ProgressInquiryItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null container returns at once. A null or empty list leaves the container untouched, so it
     * keeps whatever rows it showed before. Otherwise all old rows are removed first.
     */
    private void addContentLines(LinearLayout llContainer, List<String> list){
        if (llContainer == null){
            return;
        }
        if (list != null && list.size() > 0){
            llContainer.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                String content = list.get(i);
                // Empty strings add no row, but the loop index still advances.
                if (StringUtils.isEmpty(content)){
                    continue;
                }
                TextView textView = new TextView(getContext());
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextColor(getResources().getColor(R.color.text_gray));
                // setTextSize(float) reads 13 as scaled pixels (sp).
                textView.setTextSize(13);
                textView.setText(content);
                LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Every row except the one at the last list index gets a 2.5dp bottom gap. With
                // three entries, rows 0 and 1 get the gap and row 2 does not.
                if (i < list.size() - 1) {
                    llp.setMargins(0, 0, 0, SizeUtils.dp2px(2.5f));
                }
                textView.setLayoutParams(llp);
                llContainer.addView(textView);
            }
        }
    }

    @Override
    protected void onAttachData(Object o) {
        // The data must be a String, since any other type fails this cast.
        bindInquiry((String) o);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_recycle_item_progress_inquiry;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Rewrites every text view and rebuilds the content rows and step list on each call. The steps
     * are handed to refreshStepView before setStep selects a position.
     */
    protected void bindInquiry(String model) {
        tvTime.setText(model);
        tvPayStatus.setText(model);
        tvProductTitle.setText(model);
        tvProductPrice.setText("订单金额");

        WYImageLoader.getInstance().display(getContext(),
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1556450107897&di=9b8294fe07d200057323ab56e8cd6011&imgtype=0&src=http%3A%2F%2Finews.gtimg.com%2Fnewsapp_bt%2F0%2F7359794021%2F1000",
                imvCompanyLogo,
                WYImageOptions.OPTION_SKU);

        List<String> contents = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            contents.add("测试投保：" + i);
        }
        addContentLines(llContentContainer, contents);

        List<StepData> stepDataList = new ArrayList<>();
        StepData stepData1 = new StepData();
        stepData1.setTitle("待开票");
        stepDataList.add(stepData1);
        StepData stepData2 = new StepData();
        stepData2.setTitle("己寄出");
        stepDataList.add(stepData2);
        StepData stepData3 = new StepData();
        stepData3.setTitle("已开票");
        stepDataList.add(stepData3);
        svStep.refreshStepView(stepDataList);
        svStep.setStep(3, true);
    }
}
