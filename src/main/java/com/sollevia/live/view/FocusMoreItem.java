/*
 * A list row for one followed host, showing avatar, level badge, name, live tag and description
 * from BXVideoLiveFocusInfo. onFinishInflate binds the views through ButterKnife, and onAttachData
 * casts the row data and calls bindInfo. The cancel button posts event 4098 with the row's
 * position, read at click time, so whatever handles the event can act on that entry.
 */
package com.sollevia.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveFocusInfo;
import com.sollevia.util.StringUtils;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class FocusMoreItem extends ListItem {

    @BindView(R.id.iv_live_focus_head_icon) ImageView ivFocusHeadIcon;
    @BindView(R.id.iv_live_focus_head_lv) ImageView ivFocusHeadLv;
    @BindView(R.id.tv_live_focus_name) TextView tvFocusName;
    @BindView(R.id.tv_live_focus_live_tag) TextView tvFocusLiveTag;
    @BindView(R.id.tv_live_focus_description) TextView tvFocusDescription;
    @BindView(R.id.btn_live_focus_cancel) Button btnFocusCancel;

    /**
     * Kept to pass to the image loader for the avatar.
     */
    private Context context;
    public FocusMoreItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    protected void bindInfo(BXVideoLiveFocusInfo videoLiveFocusInfo) {
        // If the info or its host info is null, nothing is updated, including the click listener.
        if (videoLiveFocusInfo != null && videoLiveFocusInfo.getHostInfo() != null) {
            if (videoLiveFocusInfo.getHostInfo().getIsOnVideo()) {//是在开直播
                tvFocusLiveTag.setVisibility(VISIBLE);
            } else {//没有开直播
                tvFocusLiveTag.setVisibility(GONE);
            }
            // An empty name is set explicitly, so text from any earlier bind is replaced.
            if (StringUtils.isEmpty(videoLiveFocusInfo.getHostInfo().getHostName())) {
                tvFocusName.setText("");
            } else {
                tvFocusName.setText(videoLiveFocusInfo.getHostInfo().getHostName());
            }
            if (!StringUtils.isEmpty(videoLiveFocusInfo.getHostInfo().getLogoImg())) {
                // The avatar loads with circle options; without a URL the default circular head
                // drawable is shown.
                WYImageLoader.getInstance().display(context, videoLiveFocusInfo.getHostInfo().getLogoImg(), ivFocusHeadIcon, WYImageOptions.OPTION_HEAD_CIRCLE);
            } else {
                ivFocusHeadIcon.setImageResource(R.drawable.base_bg_head_circle);
            }
            // The badge shows whenever a level exists; its image URL comes from getMemberIconImg
            // and is not checked for emptiness.
            if (videoLiveFocusInfo.getHostInfo().getLv() != null) {
                ivFocusHeadLv.setVisibility(VISIBLE);
                WYImageLoader.getInstance().display(getContext(), videoLiveFocusInfo.getHostInfo().getMemberIconImg(), ivFocusHeadLv);
            } else {
                ivFocusHeadLv.setVisibility(GONE);
            }
            if (StringUtils.isEmpty(videoLiveFocusInfo.getHostInfo().getResume())) {
                tvFocusDescription.setText("");
            } else {
                tvFocusDescription.setText(videoLiveFocusInfo.getHostInfo().getResume());
            }
            // A new listener is set on every bind; getPosition is called inside onClick, so the
            // position sent is the one current at click time.
            btnFocusCancel.setOnClickListener(new OnClickListener() {
                @SingleClick(interval = 500L)
                @Override
                public void onClick(View v) {
                    // tell the list that the focus of this item should be cancelled
                    obtainEvent(4098, getPosition()).sendToTarget();
                }
            });
        }
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Defers to the base class for the layout resource.
     */
    @Override protected int onAttachView() {
        return super.onAttachView();
    }

    /**
     * The data must be a BXVideoLiveFocusInfo or null; null leaves the row as it was.
     */
    @Override protected void onAttachData(Object data) {
        bindInfo((BXVideoLiveFocusInfo)data);
    }
}
