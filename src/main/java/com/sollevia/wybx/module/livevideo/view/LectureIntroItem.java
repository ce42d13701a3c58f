/*
 * Shows a host's avatar, name and level badge in a list row: ButterKnife binds the child views in
 * onFinishInflate, then each onAttachData call casts its object to BXVideoLiveHostInfo and passes
 * it to bindHostInfo. A tap on the avatar is reported upward through notifyHandler with code
 * 28676. A null host resets all four bound views, so a reused row keeps nothing from the previous
 * host.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

/**
 * 简介中得 讲师简介
 */
public class LectureIntroItem extends AttachableItemView {

    @BindView(R.id.iv_lecture_head_icon)
    ImageView ivLectureHeadIcon;
    @BindView(R.id.ll_watch)
    LinearLayout llWatch;
    @BindView(R.id.tv_lecture_name)
    TextView tvLectureName;
    @BindView(R.id.iv_lecture_lv)
    ImageView ivLectureLv;

    public LectureIntroItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Both branches write the name, the level badge and the avatar click state, so rebinding a row
     * overwrites what the last call set there.
     */
    protected void bindHostInfo(BXVideoLiveHostInfo tmpInfo) {
        if (tmpInfo != null) {
            WYImageLoader.getInstance().display(getContext(), tmpInfo.getLogoImg(), ivLectureHeadIcon, WYImageOptions.CIRCLE_HEAD_IMAGE, new jp.wasabeef.glide.transformations.b_2(getContext()));
            tvLectureName.setText(tmpInfo.getHostName() != null ? tmpInfo.getHostName() : "");
            ivLectureHeadIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击讲师头像
                    notifyHandler(28676);
                }
            });
            // The badge is shown only when a level exists, with its drawable picked by
            // UserUtils.chooseHostLvImage; otherwise it is GONE and takes no space.
            if (tmpInfo.getLv() != null) {
                ivLectureLv.setVisibility(VISIBLE);
                ivLectureLv.setImageResource(UserUtils.chooseHostLvImage(tmpInfo.getLv()));
            } else {
                ivLectureLv.setVisibility(GONE);
            }
        } else {
            ivLectureHeadIcon.setImageResource(R.mipmap.default_head);
            ivLectureLv.setVisibility(GONE);
            tvLectureName.setText("");
            llWatch.setOnClickListener(null);
            ivLectureHeadIcon.setOnClickListener(null);
        }
    }

    @Override
    protected void onAttachData(Object object) {
        BXVideoLiveHostInfo tmpInfo = (BXVideoLiveHostInfo) object;
        bindHostInfo(tmpInfo);
    }

    @Override
    protected int onAttachView() {
        return R.layout.live_main_lecture_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The @BindView fields stay null until this bind runs after inflation, and bindHostInfo
        // needs them set.
        ButterKnife.bind(this);
    }
}
