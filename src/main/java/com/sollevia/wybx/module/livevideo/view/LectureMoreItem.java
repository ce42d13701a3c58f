/*
 * Renders one host row with avatar, level badge, name, resume text and a follow control.
 * ButterKnife binds the child views in onFinishInflate, and onAttachData then feeds a
 * BXVideoLiveHostInfo into bindHostInfo. Taps leave the view as notifyHandler codes: 24577 from
 * the follow control while the host is not followed, and 24578 from the whole row. A null host
 * blanks both texts, restores the default head image, hides the level badge and removes both
 * listeners.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.live.common.view.WatchView;
import com.sollevia.wybx.utils.DoubleClickUtils;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

/**
 * 讲师列表项 (可关注)
 */
public class LectureMoreItem extends AttachableItemView {

    /**
     * Holds the constructor's context, which is handed to the image loader.
     */
    private Context context;

    @BindView(R.id.iv_lecture_head_icon)
    ImageView ivHeadIcon;
    @BindView(R.id.iv_lecture_head_lv)
    ImageView ivHeadLv;
    @BindView(R.id.tv_item_title)
    TextView tvName;
    @BindView(R.id.tv_item_description)
    TextView tvDescription;
    @BindView(R.id.ll_add_watch)
    WatchView llAddWatch;
    @BindView(R.id.rl_item)
    RelativeLayout rlItem;

    public LectureMoreItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    protected void bindHostInfo(BXVideoLiveHostInfo tmpInfo) {
        if (tmpInfo != null) {
            // CropCircleTransformation crops the loaded avatar to a circle.
            WYImageLoader.getInstance().display(context, tmpInfo.getLogoImg(), ivHeadIcon, WYImageOptions.CIRCLE_HEAD_IMAGE, new jp.wasabeef.glide.transformations.CropCircleTransformation());
            if (tmpInfo.getLv() != null) {
                ivHeadLv.setVisibility(VISIBLE);
                ivHeadLv.setImageResource(UserUtils.chooseHostLvImage(tmpInfo.getLv()));
            } else {
                ivHeadLv.setVisibility(GONE);
            }
            // When StringUtils.isEmpty reports the name empty, the text is cleared explicitly, so
            // a reused row does not keep the previous host's name; the resume below follows the
            // same rule.
            if (StringUtils.isEmpty(tmpInfo.getHostName())) {
                tvName.setText("");
            } else {
                tvName.setText(tmpInfo.getHostName());
            }
            if (StringUtils.isEmpty(tmpInfo.getResume())) {
                tvDescription.setText("");
            } else {
                tvDescription.setText(tmpInfo.getResume());
            }
            llAddWatch.setVisibility(VISIBLE);
            // A followed host gets the watched look and no listener, so tapping the control sends
            // nothing; only an unfollowed host gets a click handler.
            if (tmpInfo.getIsFocus()) {
                llAddWatch.setWatched(true);
                llAddWatch.setOnClickListener(null);
            } else {
                llAddWatch.setWatched(false);
                llAddWatch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Returns before notifying when DoubleClickUtils.isFastDoubleClick(500L)
                        // reports true, so that tap sends nothing.
                        if (DoubleClickUtils.isFastDoubleClick(500L)) return;
                        // 关注讲师
                        notifyHandler(24577);
                    }
                });
            }
            rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击讲师条目
                    notifyHandler(24578);
                }
            });

        } else {
            ivHeadIcon.setImageResource(R.mipmap.default_head);
            tvName.setText("");
            tvDescription.setText("");
            ivHeadLv.setVisibility(GONE);
            // INVISIBLE rather than GONE keeps the follow control's space, so an empty row keeps
            // the same layout as a filled one.
            llAddWatch.setVisibility(INVISIBLE);
            llAddWatch.setOnClickListener(null);
            rlItem.setOnClickListener(null);
        }
    }

    @Override
    protected void onAttachData(Object object) {
        BXVideoLiveHostInfo tmpInfo = (BXVideoLiveHostInfo) object;
        bindHostInfo(tmpInfo);
    }

    @Override
    protected int onAttachView() {
        return R.layout.live_more_lecture_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
