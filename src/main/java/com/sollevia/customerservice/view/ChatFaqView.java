/*
 * Shows one FAQ text block: the constructor inflates its layout into this view and binds a content
 * text, a detail text and a divider, of which setContent touches only the content text.
 */
package com.sollevia.customerservice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;

@Deprecated
public class ChatFaqView extends RelativeLayout {
    @BindView(R2.id.tv_chat_faq_content)
    TextView tvContent;
    @BindView(R2.id.tv_chat_faq_detail)
    TextView tvDetail;
    @BindView(R2.id.view_chat_faq_divide)
    View divide;

    public ChatFaqView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_chat_faq, this);
        // Binding must follow inflation, since the bound views come from the inflated layout.
        ButterKnife.bind(this);
    }

    public void setContent(String faqContent) {
        tvContent.setText(faqContent);
    }
}
