/*
 * Renders one followed host in a list row and lets the user unfollow them. The list machinery
 * passes each data object to onAttachData, which casts it and hands it to showHostInfo. That
 * method fills the live tag, name, avatar, level badge and description from the host info, then
 * rewires the cancel button. The button does not unfollow by itself: it builds a Message with what
 * 4098 and the row position and passes it to notifyHandler for the list's owner. The views can
 * only be used after onFinishInflate has bound them.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLiveFocusInfo;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.DoubleClickUtils;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

public class FocusMoreItem extends AttachableItemView {

    /**
     * 收藏的主播头像
     */
    @BindView(R.id.iv_live_focus_head_icon)
    ImageView ivFocusHeadIcon;

    /**
     * 收藏的主播等级
     */
    @BindView(R.id.iv_live_focus_head_lv)
    ImageView ivFocusHeadLv;

    /**
     * 收藏的主播姓名
     */
    @BindView(R.id.tv_live_focus_name)
    TextView tvFocusName;

    /**
     * 收藏的主播是否在直播的标签
     */
    @BindView(R.id.tv_live_focus_live_tag)
    TextView tvFocusLiveTag;

    /**
     * 收藏的主播简介
     */
    @BindView(R.id.tv_live_focus_description)
    TextView tvFocusDescription;

    /**
     * 收藏的主播取消关注按钮
     */
    @BindView(R.id.btn_live_focus_cancel)
    Button btnFocusCancel;

    /**
     * Kept for the image loader call, which needs a Context.
     */
    private Context context;

    public FocusMoreItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Does nothing when either the info or its host info is null, so a recycled row then keeps
     * what it showed before. Missing texts are set to an empty string rather than skipped, so old
     * text from a recycled row does not linger.
     */
    protected void showHostInfo(final BXVideoLiveFocusInfo videoInfo) {
        if (videoInfo == null) {
            return;
        } else {
            if (videoInfo.getHostInfo() == null) {
                return;
            }
        }

        if (videoInfo.getHostInfo().getIsOnVideo()) tvFocusLiveTag.setVisibility(View.VISIBLE);
        else tvFocusLiveTag.setVisibility(View.GONE);

        // 姓名
        if (StringUtils.isEmpty(videoInfo.getHostInfo().getHostName())) {
            tvFocusName.setText("");
        } else {
            tvFocusName.setText(videoInfo.getHostInfo().getHostName());
        }

        // 头像
        if (!StringUtils.isEmpty(videoInfo.getHostInfo().getLogoImg())) {
            // Only a non-empty logo URL is loaded, with the circular head options plus the extra
            // Glide transformation; otherwise the default head image is used.
            WYImageLoader.getInstance().display(context, videoInfo.getHostInfo().getLogoImg(), ivFocusHeadIcon, WYImageOptions.CIRCLE_HEAD_IMAGE,new jp.wasabeef.glide.transformations.b_2(context));
        } else {
            ivFocusHeadIcon.setImageResource(R.mipmap.default_head);
        }

        // 等级
        if (videoInfo.getHostInfo().getLv() != null) {
            ivFocusHeadLv.setVisibility(View.VISIBLE);
            ivFocusHeadLv.setImageResource(UserUtils.chooseHostLvImage(videoInfo.getHostInfo().getLv()));
        } else {
            ivFocusHeadLv.setVisibility(View.GONE);
        }

        // 简介
        if (StringUtils.isEmpty(videoInfo.getHostInfo().getResume())) {
            tvFocusDescription.setText("");
        } else {
            tvFocusDescription.setText(videoInfo.getHostInfo().getResume());
        }

        // 取消关注
        btnFocusCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the GrowingIO agent before any other handling.
                VdsAgent.onClick(this, v);
                // Taps that isFastDoubleClick(500) flags as repeats are dropped, so one tap sends
                // one message.
                if (DoubleClickUtils.isFastDoubleClick(500)) {
                    // 快速重复点击时忽略
                } else {
                    Message msg = new Message();
                    msg.what = 4098;
                    // getPosition() is read when the click happens, not when the row was bound.
                    msg.obj = getPosition();
                    notifyHandler(msg);
                }
            }
        });
    }

    @Override
    protected void onAttachData(Object o) {
        // Any other object type throws ClassCastException here; null passes the cast and is then
        // ignored by showHostInfo.
        BXVideoLiveFocusInfo videoInfo = (BXVideoLiveFocusInfo) o;
        showHostInfo(videoInfo);
    }

    @Override
    protected int onAttachView() {
        // Leaves the layout choice to AttachableItemView.
        return super.onAttachView();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding needs the child views, which exist only after inflation finishes; the annotated
        // fields stay null before this call.
        ButterKnife.bind(this);
    }
}
