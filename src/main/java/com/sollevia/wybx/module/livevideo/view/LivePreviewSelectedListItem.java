/*
 * Shows a preview row for a live room from a BXVideoLiveRoomInfo: a rounded cover image, three
 * text lines and a WatchView follow toggle. ButterKnife binds the views after inflation, and
 * showRoomInfo fills them on each data attach. Missing host info or missing text falls back to a
 * bundled cover, an unwatched state and empty strings. A tap on an unwatched WatchView passes code
 * 28673 to notifyHandler.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.live.common.view.WatchView;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class LivePreviewSelectedListItem extends AttachableItemView {

    @BindView(R.id.iv_preview_pic)
    ImageView ivPreviewPic;

    @BindView(R.id.tv_msg_show_msg)
    TextView tvMsgShowMsg;

    @BindView(R.id.tv_msg_sub_title)
    TextView tvMsgSubTitle;

    @BindView(R.id.tv_msg_title)
    TextView tvMsgTitle;

    @BindView(R.id.wv_watch)
    WatchView wvWatch;

    /**
     * There is no stored context; the class reads getContext() where one is needed.
     */
    public LivePreviewSelectedListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

    }

    @Override
    protected void onAttachData(Object data) {
        // Data must be a BXVideoLiveRoomInfo; null takes the reset branch in showRoomInfo.
        showRoomInfo((BXVideoLiveRoomInfo)data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.live_preview_selected_list_item;
    }

    protected void showRoomInfo(BXVideoLiveRoomInfo room) {
        if (room != null) {
            if (room.getHostInfo() != null) {
                // getDimension returns pixels as a float, and the int cast drops the fraction. The
                // cover corners are rounded by that radius with a margin of 0.
                WYImageLoader.getInstance().display(getContext() , room.getHostInfo().getRoomImg() , ivPreviewPic , WYImageOptions.LIVE_BG,
                        new RoundedCornersTransformation(getContext(),(int) getContext().getResources().getDimension(R.dimen.radius_4),0));
            } else {
                // Without host info, the bundled fengmian image is shown instead of a loaded
                // cover.
                ivPreviewPic.setImageResource(R.mipmap.fengmian);
            }
            // Null strings become "" so each TextView is overwritten rather than keeping text from
            // earlier data.
            tvMsgShowMsg.setText(room.getShowMsg() != null ? room.getShowMsg() : "");
            tvMsgSubTitle.setText(room.getSubTitle() != null ? room.getSubTitle() : "");
            tvMsgTitle.setText(room.getCourseName() != null ? room.getCourseName() : "");
            // The watched state follows the host's focus flag; with no host, the toggle shows as
            // not watched.
            if (room.getHostInfo() != null) {
                wvWatch.setWatched(room.getHostInfo().getIsFocus());
            } else {
                wvWatch.setWatched(false);
            }

            // A new listener replaces the previous one on every attach with a non-null room.
            wvWatch.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // A tap on an already watched view only reaches VdsAgent; code 28673 is sent
                    // only when the view is not yet watched.
                    if (!wvWatch.hasWatched()) {
                        notifyHandler(28673);
                    }
                }
            });

        } else {
            // For a null room, only the cover and texts are reset. The WatchView's state and
            // listener stay as they were.
            ivPreviewPic.setImageResource(R.mipmap.fengmian);
            tvMsgShowMsg.setText("");
            tvMsgSubTitle.setText("");
            tvMsgTitle.setText("");
        }
    }

}
