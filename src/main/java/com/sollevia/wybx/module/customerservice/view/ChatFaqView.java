/*
 * Compound FAQ row: the constructor inflates its layout into this RelativeLayout and binds the
 * content text, detail text and divider children. setContent writes only the content text.
 */
package com.sollevia.wybx.module.customerservice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.wybx.R;

public class ChatFaqView extends RelativeLayout {

    @BindView(R.id.tv_chat_faq_content)
    TextView tvContent;

    @BindView(R.id.tv_chat_faq_detail)
    TextView tvDetail;

    @BindView(R.id.view_chat_faq_divide)
    View divide;

    public ChatFaqView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_chat_faq, this);
        // Binding has to follow inflate, because the bound views are the children that inflate
        // just added.
        ButterKnife.bind(this);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }
}
