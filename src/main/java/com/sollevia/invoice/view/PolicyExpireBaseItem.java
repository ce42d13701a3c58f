/*
 * Base list row that renders one BXPolicyExpireRemind. onFinishInflate fills the annotated child
 * views, and each onAttachData call casts the data and runs attachRemind. attachRemind wires the
 * click listeners, toggles the top divider, loads the logo, highlights the search word in the
 * title and rebuilds the detail lines. setSearchWord and setShowPrivacy only store state that
 * attachRemind reads, so they must be called before data is attached. Subclasses override
 * attachRemind, call super first, then change the text and visibility of the shared bottom views.
 */
package com.sollevia.invoice.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.invoice.R2;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.util.List;
import com.sollevia.invoice.R;

public class PolicyExpireBaseItem extends ListItem {

    @BindView(R2.id.line_divider)
    View divider; // 顶部的分隔线
    @BindView(R2.id.imv_company_logo)
    ImageView imvCompanyLogo; // 公司的 logo
    @BindView(R2.id.tv_product_title)
    TextView tvProductTitle; // 商品标题
    @BindView(R2.id.ll_content_container)
    LinearLayout llContentContainer; // 商品内容列表
    @BindView(R2.id.bottom_right_total)
    TextView tvOrderAmount; // 底部右侧总额
    @BindView(R2.id.right_top_btn)
    View menu; // 右侧点击
    @BindView(R2.id.bottom_left_total)
    TextView bonus; // 底部左侧总额
    @BindView(R2.id.bottom_right_btn)
    BxsCommonButton btn; // 底部右侧按钮
    @BindView(R2.id.bottom_right_btn2)
    TextView btn2; // 底部右侧按钮
    @BindView(R2.id.bottom_right_btn3)
    TextView btn3; // 底部右侧按钮
    @BindView(R2.id.view_bottom_divider)
    View viewBottomDivider; //底部的布局 view
    @BindView(R2.id.rl_bottom_layout)
    RelativeLayout rlBottomLayout;
    @BindView(R2.id.ll_black_info)
    LinearLayout llBlackInfo;
    @BindView(R2.id.ll_red_info)
    LinearLayout llRedInfo;
    /**
     * Subclasses read this to decide whether bonus text may appear; it defaults to true.
     */
    protected boolean showPrivacy = true;

    /**
     * Highlighted in both the title and each detail line during attachRemind.
     */
    private String searchWord;
    private Context context;

    public PolicyExpireBaseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Sends event 8192 with no payload. attachRemind reinstalls this listener on btn at every
     * bind, replacing any listener a subclass set earlier.
     */
    private void onBtnClick(View view) {
        obtainEvent(8192).sendToTarget();
    }

    /**
     * Clears the container before the empty check, so a reused row never keeps lines from earlier
     * data. Blank entries are skipped. Each line is a single ellipsized row of 13sp gray text with
     * the search word highlighted.
     */
    private void fillContentList(LinearLayout llParent, List<String> contentList) {
        llContentContainer.removeAllViews();
        if (contentList == null || contentList.isEmpty()) {
            return;
        }
        for (int i = 0; i < contentList.size(); i++) {
            String content = contentList.get(i);
            if (StringUtils.isEmpty(content))
                continue;

            TextView tvContent = new TextView(context);
            tvContent.setMaxLines(1);
            tvContent.setEllipsize(TextUtils.TruncateAt.END);
            tvContent.setTextColor(getResources().getColor(R.color.text_gray));
            tvContent.setTextSize(13f);
            tvContent.setText(ViewUtils.convertHighLightSpanned(content, searchWord, ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only lines before the last index get a bottom gap; three entries give gaps after the
            // first two. With ["a", "b", ""] the blank last entry is skipped, but "b" still keeps
            // its gap.
            if (i < contentList.size() - 1)
                params.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.invoice_secline_space));
            tvContent.setLayoutParams(params);

            llParent.addView(tvContent);
        }
    }

    /**
     * Sends event 4096 carrying the clicked view, with this row's position in arg1.
     */
    private void onMenuClick(View view) {
        obtainEvent(4096, view)
                .arg1(getPosition())
                .sendToTarget();
    }


    @Override
    protected void onAttachData(Object data) {
        BXPolicyExpireRemind remind = (BXPolicyExpireRemind) data;
        attachRemind(remind);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The bound fields stay null until this runs, so data must not be attached before
        // inflation finishes.
        ButterKnife.bind(this);
        // btn3 starts hidden; only subclasses make it visible.
        btn3.setVisibility(GONE);
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public void setShowPrivacy(boolean showPrivacy) {
        this.showPrivacy = showPrivacy;
    }

    protected void attachRemind(BXPolicyExpireRemind remind) {
        // Set on every bind, so a listener left on btn by an earlier bind of the same view is
        // replaced.
        menu.setOnClickListener(this::onMenuClick);
        btn.setOnClickListener(this::onBtnClick);

        // Stores the remind on the menu view, so the view sent with event 4096 carries it.
        menu.setTag(remind);

        /* 分隔线 */
        divider.setVisibility(getIsFirst() ? GONE : VISIBLE);

        // The title and the detail lines both pass through convertHighLightSpanned with
        // searchWord.
        String imgUrl = remind.getProductImage();
        String productTitle = remind.getPolicyName();
        List<String> content = remind.getPolicyDetailList();

        /* logo */
        WYImageLoader.getInstance().display(context, imgUrl, imvCompanyLogo, WYImageOptions.OPTION_SKU);

        /* 商品标题 */
        tvProductTitle.setText(ViewUtils.convertHighLightSpanned(productTitle, searchWord, ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null)));

        // Passes llContentContainer as the parent, the same container that fillContentList clears.
        fillContentList(llContentContainer, content);
    }
}
