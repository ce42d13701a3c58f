/*
 * Base list row for a policy expiry reminder. ButterKnife binds the child views after inflation,
 * and each data attach casts the data to BXPolicyExpireRemind and runs bindRemind. bindRemind
 * loads the logo, sets the title and builds one text row per non-empty detail, highlighting
 * searchWord in both, and wires the menu and primary button to post events through obtainEvent.
 * Subclasses override bindRemind, call super first, then adjust the shared fields; showPrivacy and
 * searchWord are read during binding, so they must be set before attachData.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import androidx.core.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.ViewUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.commonrecycler.rvitem.RvListItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

import java.util.List;

public class PolicyExpireBaseItem extends RvListItem {

    protected boolean showPrivacy = true; // 是否显示账号私密信息，默认显示

    @BindView(R.id.line_divider)
    View divider;
    @BindView(R.id.imv_company_logo)
    ImageView imvCompanyLogo;
    @BindView(R.id.tv_product_title)
    TextView tvProductTitle;
    @BindView(R.id.ll_content_container)
    LinearLayout llContentContainer;
    @BindView(R.id.warning_info)
    TextView message;
    @BindView(R.id.bottom_right_total)
    TextView tvOrderAmount;
    @BindView(R.id.right_top_btn)
    View menu;
    @BindView(R.id.bottom_left_total)
    TextView bonus;
    @BindView(R.id.bottom_right_btn)
    BxsCommonButton btn;
    @BindView(R.id.bottom_right_btn2)
    TextView btn2;
    @BindView(R.id.view_bottom_divider)
    View viewBottomDivider;
    @BindView(R.id.rl_bottom_layout)
    RelativeLayout rlBottomLayout;

    private Context context;
    /**
     * Text to highlight in the title and detail rows; it is read on each bind.
     */
    private String searchWord;

    public PolicyExpireBaseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Clears llContentContainer first so rows from an earlier bind of a reused view do not pile
     * up, then adds a one-line, end-ellipsized, 13sp gray TextView per non-empty detail; null or
     * empty details leave the container empty.
     */
    private void addDetailViews(LinearLayout layout, List<String> details) {
        llContentContainer.removeAllViews();
        if (details == null || details.isEmpty()) return;
        for (int i = 0; i < details.size(); i++) {
            String detail = details.get(i);
            if (!StringUtils.isEmpty(detail)) {
                TextView tv = new TextView(context);
                tv.setMaxLines(1);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setTextColor(getResources().getColor(R.color.text_gray));
                tv.setTextSize(13);
                tv.setText(ViewUtils.convertHighLightSpanned(detail, searchWord, ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Only rows before the last index get the bottom gap: with three details, indexes
                // 0 and 1 get it and 2 does not. An empty detail at the last index is skipped but
                // still counts, so the last shown row keeps its gap.
                if (i < details.size() - 1) {
                    layoutParams.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.order_secline_space));
                }
                tv.setLayoutParams(layoutParams);
                layout.addView(tv);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Fields stay null until this runs, so data must not be attached before inflation
        // finishes.
        ButterKnife.bind(this);
    }


    @Override
    protected void onAttachData(Object data) {
        bindRemind((BXPolicyExpireRemind) data);
    }

    protected void bindRemind(BXPolicyExpireRemind info) {
        // Calls RvListItem's onAttachData directly; calling this class's override would cast and
        // re-enter bindRemind endlessly.
        super.onAttachData(info);
        // The menu posts event 4096 with the row position in arg1, read at click time; the button
        // posts 8192 with no arguments. Both listeners are set again on each bind, so subclasses
        // may replace them afterwards.
        menu.setOnClickListener(v -> obtainEvent(4096,v).arg1(getPosition()).sendToTarget());
        btn.setOnClickListener(v -> obtainEvent(8192).sendToTarget());
        // Stores the reminder as the menu's tag, so code holding the menu view can read it back.
        menu.setTag(info);
        // The top divider is hidden only on the first row.
        divider.setVisibility(getIsFirst() ? View.GONE : View.VISIBLE);
        String logoUrl = info.getProductImage(); //logo地址
        String productTitle = info.getPolicyName(); //产品名称
        List<String> details = info.getPolicyDetailList(); // 产品详情
        WYImageLoader.getInstance().display(context, logoUrl, imvCompanyLogo, WYImageOptions.OPTION_SKU);
        tvProductTitle.setText(ViewUtils.convertHighLightSpanned(productTitle, searchWord, ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));
        addDetailViews(llContentContainer, details);
    }

    public void setShowPrivacy(boolean showPrivacy) {
        this.showPrivacy = showPrivacy;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }
}
