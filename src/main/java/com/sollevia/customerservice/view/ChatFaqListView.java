/*
 * Builds a titled, numbered list of FAQ questions in which each row is a TextView that opens its
 * URL in a web page and records a click statistic. The layout is inflated and bound in the
 * constructor, so setContent can run any time after construction, and each call clears and
 * rebuilds the rows.
 */
package com.sollevia.customerservice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.customerservice.model.FaqMessage;
import com.sollevia.customerservice.model.FaqQuestion;
import com.sollevia.module.arouter.ARouterPath;
import com.sollevia.module.arouter.WebRoutes;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 常见问题的列表，加入对应的link
 */
@Deprecated
public class ChatFaqListView extends RelativeLayout {

    @BindView(R2.id.tv_chat_faq_list_title)
    TextView tvChatFaqListTitle;
    @BindView(R2.id.ll_chat_faq_list_container)
    LinearLayout llChatFaqListContainer;

    public ChatFaqListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflating with this as parent attaches the layout's views as children, which
        // ButterKnife.bind needs in order to find them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_chat_faq_list, this);
        ButterKnife.bind(this);
    }

    public void setContent(FaqMessage faqGroup) {
        // A null group returns early and leaves the title and rows from any earlier call.
        if (faqGroup == null) {
            return;
        }
        tvChatFaqListTitle.setText(faqGroup.getTopTitle());

        // Old rows are removed first so repeated calls don't pile up rows.
        llChatFaqListContainer.removeAllViews();

        if (faqGroup.getLinkList() != null) {
            // Null entries are skipped but still count in i, so numbering follows the source list:
            // [A, null, B] shows "1.A" and "3.B".
            for (int i = 0; i < faqGroup.getLinkList().size() ; i++) {
                FaqQuestion faqLink = faqGroup.getLinkList().get(i);
                if (faqLink != null) {
                    llChatFaqListContainer.addView(createLinkView(i, faqLink));
                }
            }
        }
    }

    private View createLinkView(int position, FaqQuestion faqLink) {
        TextView tvNormalLink = new TextView(getContext());

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Only rows after the first get a 6dp gap above them.
        if (position != 0) {
            lp.setMargins(0, SizeUtils.dp2px(6), 0, 0);
        }
        tvNormalLink.setLayoutParams(lp);
        tvNormalLink.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvNormalLink.setTextColor(getContext().getResources().getColorStateList(R.color.text_color_cs_faq_list));
        tvNormalLink.setText((position + 1) + "." + faqLink.getTitle());

        // The URL is read once here; an empty one makes the click do nothing, and a non-empty one
        // opens the page and then logs the click with the URL as its only parameter.
        final String url = faqLink.getUrl();
        tvNormalLink.setOnClickListener(view -> {
            if (!StringUtils.isEmpty(url)) {
                WebRoutes.CommonWebRoutes.postcard(url).navigation();

                //统计
                Map<String, String> params = new HashMap<>(1);
                params.put("url", url);
                BxsStatsUtils.recordClickEvent("ChatActivity", "list_tjwt", null, -1, params);
            }
        });
        return tvNormalLink;
    }
}
