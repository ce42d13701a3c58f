/*
 * Comment row that shows avatar, name, content, time, reply label and agree/tread counts and icons
 * for one MomentComment. onFinishInflate binds the child views and wires the row, agree icon and
 * tread icon to send codes 1, 2 and 4 to the module handler. attachData fills every field on each
 * bind, so a recycled row keeps nothing from its previous comment. The only extra state is
 * replyVisibility, which the caller must set before attachData.
 */
package com.sollevia.moment.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.moment.R;
import com.sollevia.moment.R2;
import com.sollevia.util.StringUtils;
import com.sollevia.view.modules.RelativeLayoutModuleView;
import com.sollevia.view.widgets.IconFont;

public class MomentModuleViewCommentItem extends RelativeLayoutModuleView<MomentComment> {

    @BindView(R2.id.tv_reply)
    TextView tvReply;
    @BindView(R2.id.iv_portrait)
    ImageView ivPortrait;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.if_agree)
    IconFont ifAgree;
    @BindView(R2.id.tv_agree_num)
    TextView tvAgreeNum;
    @BindView(R2.id.if_tread)
    IconFont ifTread;
    @BindView(R2.id.tv_tread_num)
    TextView tvTreadNum;

    /**
     * Starts VISIBLE. Because the value persists on the view, a caller that sets GONE hides the
     * reply label on every later bind of this view.
     */
    private int replyVisibility = View.VISIBLE;

    public MomentModuleViewCommentItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(MomentComment data) {
        super.attachData(data);
        String portrait = data.getPortrait();
        WYImageLoader.getInstance().display(getContext(), portrait, ivPortrait, WYImageOptions.OPTION_HEAD_CIRCLE);
        tvName.setText(data.getName());
        tvContent.setText(data.getContent());
        tvTime.setText(data.getTime());
        tvReply.setVisibility(replyVisibility);
        // A reply count of 0 shows the fixed label. Otherwise the count is formatted with
        // StringUtils.toThousandString and placed into the moment_item_reply_tip string.
        tvReply.setText(data.getReply() == 0 ? "回复" : getResources().getString(R.string.moment_item_reply_tip, StringUtils.toThousandString(data.getReply())));

        // Icons use a filled glyph in the primary color when the flag is set and an outline glyph
        // in the secondary text color otherwise. Both branches set both values, so recycling
        // cannot leak the previous state.
        if (data.isHasSupport()) {
            ifAgree.setTextColor(getResources().getColor(R.color.bxs_color_primary));
            ifAgree.setText(R.string.iconfont_good_surface);
        } else {
            ifAgree.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            ifAgree.setText(R.string.iconfont_good_line);
        }

        if (data.isHasDisSupport()) {
            ifTread.setTextColor(getResources().getColor(R.color.bxs_color_primary));
            ifTread.setText(R.string.iconfont_oppse_surface);
        } else {
            ifTread.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
            ifTread.setText(R.string.iconfont_oppse_line);
        }

        // Counts are passed through the same thousand formatter as the reply count.
        tvAgreeNum.setText(StringUtils.toThousandString(data.getAgree()));
        tvTreadNum.setText(StringUtils.toThousandString(data.getDisAgree()));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run before the listeners below, since ifAgree and ifTread stay null until bound.
        ButterKnife.bind(this);

        // A click on the row body sends code 1. The icons have their own listeners, so a click on
        // an icon sends its own code instead.
        setOnClickListener(v -> {
            notifyHandler(1);
        });

        ifAgree.setOnClickListener(v -> {
            notifyHandler(2);
        });
        ifTread.setOnClickListener(v -> {
            notifyHandler(4);
        });
    }

    /**
     * Takes effect on the next attachData call, not right away.
     */
    public void setReplyVisibility(int replyVisibility) {
        this.replyVisibility = replyVisibility;
    }
}
