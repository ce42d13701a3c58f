/*
 * Renders one live-room preview card: cover, title, subtitle, host name, avatar, level and
 * membership badges, a follow control, an HD tag and a price. onAttachData casts the bound object
 * to a preview room, and showRoomInfo refills or resets these views on each call. When room or
 * host info is absent, it falls back to default images and hidden badges. Clicks on the follow
 * control and the header area are reported as events 28673 and 28677 through obtainEvent.
 * onFinishInflate binds the views, hides both tags and fixes the cover height.
 */
package com.sollevia.live.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.live.model.LivePreviewRoom;
import com.sollevia.live.utils.LiveUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class LivePreviewSelectedListItem extends ListItem {

    @BindView(R.id.iv_preview_pic) ImageView ivPreviewPic;
    @BindView(R.id.ll_live_header) LinearLayout llHeaderClickArea;
    @BindView(R.id.tv_msg_show_msg) TextView tvMsgShowMsg;
    @BindView(R.id.tv_msg_sub_title) TextView tvMsgSubTitle;
    @BindView(R.id.tv_user_name) TextView tvUserName;
    @BindView(R.id.iv_user_icon) ImageView ivUserIcon;
    @BindView(R.id.iv_user_lv) ImageView ivUserLv;
    @BindView(R.id.iv_user_vip_label) ImageView ivVip;
    @BindView(R.id.tv_tag_1) TextView tvTag1;
    @BindView(R.id.tv_tag_2) TextView tvTag2;
    @BindView(R.id.ll_watch) WatchView llWatch;
    @BindView(R.id.tv_extra_msg) TextView tvExtraMsg;
    @BindView(R.id.tv_hd_live_tag) TextView tvHdLiveTag;//高清直播显示
    @BindView(R.id.tv_preview_status) TextView tvPreviewStatus;
    @BindView(R.id.tv_live_price) TextView tvLivePrice;

    public LivePreviewSelectedListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void showRoomInfo(LivePreviewRoom room) {

        // room itself must be non-null here; only its room info may be missing.
        BXVideoLiveRoomInfo roomInfo = room.getRoomInfo();

        if (roomInfo != null) {
            tvMsgShowMsg.setText(roomInfo.getShowMsg() != null ? roomInfo.getShowMsg() : "");
            tvMsgSubTitle.setText(roomInfo.getSubTitle() != null ? roomInfo.getSubTitle() : "");
            BXVideoLiveHostInfo hostInfo = roomInfo.getHostInfo();
            if (hostInfo != null) {
                tvUserName.setText(hostInfo.getHostName() != null ? hostInfo.getHostName() : "");
                WYImageLoader.getInstance().display(getContext(), hostInfo.getRoomImg(), ivPreviewPic, WYImageOptions.OPTION_LIVE_COVER);
                WYImageLoader.getInstance().display(getContext(), hostInfo.getLogoImg(), ivUserIcon, WYImageOptions.OPTION_HEAD_CIRCLE);
                // The level badge is shown whenever a level value exists, but the image it loads
                // comes from getMemberIconImg.
                if (hostInfo.getLv() != null) {
                    ivUserLv.setVisibility(VISIBLE);
                    WYImageLoader.getInstance().display(getContext(), hostInfo.getMemberIconImg(), ivUserLv);
                } else {
                    ivUserLv.setVisibility(GONE);
                }
                // The membership badge is keyed on the same getter that supplies its image
                // address.
                if (hostInfo.getMemberIconUrl() != null) {
                    ivVip.setVisibility(VISIBLE);
                    WYImageLoader.getInstance().display(getContext(), hostInfo.getMemberIconUrl(), ivVip);
                } else {
                    ivVip.setVisibility(GONE);
                }

                // The follow control takes the host's focus flag, and hasWatched below reads that
                // state back.
                llWatch.setWatched(hostInfo.getIsFocus());

                // The type is null-checked before comparing with 1 so that unboxing cannot throw.
                // Type 1 shows the HD tag.
                if (roomInfo.getType() != null && roomInfo.getType() == 1) {
                    tvHdLiveTag.setVisibility(VISIBLE);
                } else {
                    tvHdLiveTag.setVisibility(GONE);
                }

            } else {
                // Without host info, the host views fall back to default images and hidden badges,
                // and the control shows as not followed.
                tvUserName.setText("");
                ivPreviewPic.setImageResource(R.drawable.base_bg_live_cover);
                ivUserIcon.setImageResource(R.drawable.base_bg_head_circle);
                ivUserLv.setVisibility(GONE);
                ivVip.setVisibility(GONE);
                llWatch.setWatched(false);
                // Even without host info, the HD tag still follows the room type.
                tvHdLiveTag.setVisibility(roomInfo.getType() != null && roomInfo.getType() == 1 ? VISIBLE : GONE);
            }

            llWatch.setVisibility(VISIBLE);
            // When already followed, an empty listener replaces any follow listener left from an
            // earlier call. Otherwise a click sends event 28673, and the inner hasWatched check
            // skips sending if the control has since become followed.
            if (llWatch.hasWatched()) {
                llWatch.setClickable(true);
                llWatch.setOnClickListener((v1) -> {

                });
            } else {
                llWatch.setClickable(true);
                llWatch.setOnClickListener((v1) -> {
                    if (!llWatch.hasWatched()) {
                        obtainEvent(28673).sendToTarget();
                    }
                });
            }

            // Header clicks send event 28677 whatever the host or follow state.
            llHeaderClickArea.setOnClickListener((v1) -> {
                obtainEvent(28677).sendToTarget();
            });

            // TextUtils.isEmpty treats null as empty, so a missing price display shows blank text.
            tvLivePrice.setText(!TextUtils.isEmpty(roomInfo.getNeedPointsShow()) ? roomInfo.getNeedPointsShow() : "");

            // The extra message is hidden in both branches; nothing in this class shows it.
            tvExtraMsg.setVisibility(GONE);

        } else {
            // Without room info, the texts are cleared, the images reset to defaults, and every
            // optional view, including the follow control, is hidden.
            ivPreviewPic.setImageResource(R.drawable.base_bg_live_cover);
            tvMsgShowMsg.setText("");
            tvMsgSubTitle.setText("");
            tvUserName.setText("");
            ivUserIcon.setImageResource(R.drawable.base_bg_head_circle);
            ivUserLv.setVisibility(GONE);
            ivVip.setVisibility(GONE);
            tvTag1.setVisibility(GONE);
            tvTag2.setVisibility(GONE);
            llWatch.setVisibility(GONE);
            tvExtraMsg.setVisibility(GONE);
            tvHdLiveTag.setVisibility(GONE);
            tvLivePrice.setText("");
        }
    }

    @Override
    protected void onAttachData(Object data) {
        showRoomInfo((LivePreviewRoom) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.live_preview_selected_list_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // The tags start hidden, and showRoomInfo only ever sets them to GONE.
        tvTag1.setVisibility(GONE);
        tvTag2.setVisibility(GONE);

        // The cover height is computed once after inflation from LiveUtils.adjustHeight with the
        // arguments 0, 0 and 2.34375, so every card's cover gets the same height whatever image is
        // loaded.
        int viewHeight = LiveUtils.adjustHeight(getContext(), 0, 0, 2.34375f);
        // The existing layout params are edited and set back so that the view lays out again with
        // the new height.
        ViewGroup.LayoutParams layoutParams = ivPreviewPic.getLayoutParams();
        layoutParams.height = viewHeight;
        ivPreviewPic.setLayoutParams(layoutParams);
    }

}
