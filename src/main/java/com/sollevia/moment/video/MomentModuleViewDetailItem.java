/*
 * Detail row that shows avatar, name, content and time for one MomentComment. It reuses the
 * comment row's child ids and hides the reply label and both vote icons once, at inflation.
 */
package com.sollevia.moment.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.moment.R;
import com.sollevia.moment.R2;
import com.sollevia.view.modules.RelativeLayoutModuleView;

public class MomentModuleViewDetailItem extends RelativeLayoutModuleView<MomentComment> {

    @BindView(R2.id.iv_portrait)
    ImageView ivPortrait;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.tv_time)
    TextView tvTime;

    public MomentModuleViewDetailItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(MomentComment data) {
        super.attachData(data);
        String portrait = data.getPortrait();
        // Loaded with the circular head option, as in the comment row.
        WYImageLoader.getInstance().display(getContext(), portrait, ivPortrait, WYImageOptions.OPTION_HEAD_CIRCLE);
        tvName.setText(data.getName());
        tvContent.setText(data.getContent());
        tvTime.setText(data.getTime());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // These views are not bound fields, so they are found by id. The layout must contain all
        // three ids, or setVisibility is called on null and throws.
        findViewById(R.id.tv_reply).setVisibility(GONE);
        findViewById(R.id.if_agree).setVisibility(GONE);
        findViewById(R.id.if_tread).setVisibility(GONE);
    }
}
