/*
 * Comment list title row. It binds tv_title on inflation and shows the comment's content field as
 * the title text.
 */
package com.sollevia.moment.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.moment.R2;
import com.sollevia.view.modules.RelativeLayoutModuleView;

public class MomentModuleViewCommentTitle extends RelativeLayoutModuleView<MomentComment> {

    @BindView(R2.id.tv_title)
    TextView tvTitle;

    public MomentModuleViewCommentTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(MomentComment data) {
        super.attachData(data);
        // Title rows carry their text in the content field, not a separate title field.
        tvTitle.setText(data.getContent());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
