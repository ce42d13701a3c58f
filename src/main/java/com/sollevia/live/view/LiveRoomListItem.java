/*
 * Shows one live room as a list row: host name, avatar, level and member badges, cover, title,
 * live status with audience count, price, an HD tag and a follow control. The list hands a
 * LiveRoomModel to onAttachData, and bindRoomInfo spreads it over the views bound in
 * onFinishInflate; because rows are reused, each branch puts the views it touches into a known
 * state. Taps on the follow control and the header leave the row as events built by obtainEvent
 * and sent to its target, so the list's owner decides what happens. isSearchResult has to be set
 * before binding, since it decides whether the follow control shows.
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

import com.sollevia.util.ViewUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.live.model.LiveRoomModel;
import com.sollevia.live.utils.LiveUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.wyutils.WyStringUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

public class LiveRoomListItem extends ListItem {
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    @BindView(R.id.iv_user_lv)
    ImageView ivUserLv;
    @BindView(R.id.iv_user_vip_label)
    ImageView ivVip;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    @BindView(R.id.tv_tag_1)
    TextView tvTag1;
    @BindView(R.id.tv_tag_2)
    TextView tvTag2;

    @BindView(R.id.tv_live_title)
    TextView tvLiveTitle;

    @BindView(R.id.iv_live_cover)
    ImageView ivLiveCover;

    @BindView(R.id.tv_extra_msg)
    TextView tvExtraMsg;
    @BindView(R.id.tv_live_audience_count)
    TextView tvLiveAudienceCount;
    @BindView(R.id.iv_live_status)
    ImageView ivLiveStatus;
    @BindView(R.id.ll_live_status)
    LinearLayout llLiveStatus;

    @BindView(R.id.ll_watch)
    WatchView llWatch;
    @BindView(R.id.tv_hd_live_tag)
    TextView tvHdLiveTag;
    @BindView(R.id.tv_live_price)
    TextView tvLivePrice;
    @BindView(R.id.ll_live_header)
    LinearLayout llHeaderClickArea;

    /**
     * False by default, so the follow control is shown unless isSearchResult(true) is called
     * before the next bind.
     */
    private boolean searchMode = false;

    public LiveRoomListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void isSearchResult(boolean mode) {
        searchMode = mode;
    }

    /**
     * A null model, or one without room info, returns with every view left as the previous bind
     * set it.
     */
    protected void bindRoomInfo(LiveRoomModel room) {
        if (room != null && room.getRoomInfo() != null) {
            BXVideoLiveRoomInfo roomInfo = room.getRoomInfo();
            if (roomInfo != null) {
                tvLiveTitle.setText(LiveUtils.getHighLightStr(getContext(), roomInfo.getRoomTitle(), null));

                BXVideoLiveHostInfo hostInfo = roomInfo.getHostInfo();
                if (hostInfo != null) {
                    // A null host name becomes an empty string so a reused row never keeps the
                    // last host's name.
                    tvUserName.setText(hostInfo.getHostName() != null ? hostInfo.getHostName() : "");

                    WYImageLoader.getInstance().display(getContext(), hostInfo.getRoomImg(), ivLiveCover);
                    WYImageLoader.getInstance().display(getContext(), hostInfo.getLogoImg(), ivUserIcon, WYImageOptions.OPTION_HEAD_CIRCLE);
                    // The level slot is shown when getLv is non-null and is then filled from
                    // getMemberIconImg; otherwise it is hidden.
                    if (hostInfo.getLv() != null) {
                        ivUserLv.setVisibility(VISIBLE);
                        WYImageLoader.getInstance().display(getContext(), hostInfo.getMemberIconImg(), ivUserLv);
                    } else {
                        ivUserLv.setVisibility(GONE);
                    }

                    // The member badge is shown and loaded only when its URL is non-null; an empty
                    // string still counts as present.
                    if (hostInfo.getMemberIconUrl() != null) {
                        ivVip.setVisibility(VISIBLE);
                        WYImageLoader.getInstance().display(getContext(), hostInfo.getMemberIconUrl(), ivVip);
                    } else {
                        ivVip.setVisibility(GONE);
                    }

                    // The host's follow state set here decides, a few lines below, which click
                    // handler the follow control gets.
                    llWatch.setWatched(hostInfo.getIsFocus());

                } else {
                    // Without host info the row falls back to placeholder cover and avatar, hidden
                    // badges and an unfollowed control, so nothing of a previous host stays
                    // visible.
                    tvUserName.setText("");
                    ivLiveCover.setImageResource(R.drawable.base_bg_live_cover);
                    ivUserIcon.setImageResource(R.drawable.base_bg_head_circle);
                    ivUserLv.setVisibility(GONE);
                    ivVip.setVisibility(GONE);
                    llWatch.setWatched(false);
                }
                // In search results the control is hidden, but its click listener is still
                // replaced below.
                llWatch.setVisibility(searchMode ? GONE : VISIBLE);
                // The handler is chosen from the state at bind time: a followed host gets a
                // listener that does nothing, so taps are consumed without sending an event.
                if (llWatch.hasWatched()) {
                    llWatch.setClickable(true);
                    // already following: the click is swallowed
                    llWatch.setOnClickListener(v -> {
                    });
                } else {
                    llWatch.setClickable(true);
                    // ask the list's owner to follow this host
                    llWatch.setOnClickListener(v -> {
                        // The follow state is checked again at tap time, so if the control was
                        // marked followed after binding no second follow event goes out.
                        if (!llWatch.hasWatched()) obtainEvent(28673).sendToTarget();
                    });
                }
                // Header taps send their event whatever the follow state or search mode.
                llHeaderClickArea.setOnClickListener(v -> obtainEvent(28677).sendToTarget());
                // Only status 0 shows the live badge, the extra message and the audience count;
                // any other or missing status hides the badge, while tvExtraMsg keeps the
                // visibility it already had.
                if (roomInfo.getVStatus() != null && roomInfo.getVStatus() == 0) {
                    if (!TextUtils.isEmpty(roomInfo.getShowMsg())) {
                        tvExtraMsg.setVisibility(VISIBLE);
                        tvExtraMsg.setText(roomInfo.getShowMsg());
                    } else {
                        tvExtraMsg.setVisibility(GONE);
                    }
                    llLiveStatus.setVisibility(VISIBLE);
                    // The count is formatted by WyStringUtils.changeTenThousandNum and placed into
                    // live_audience_watching; a missing count shows as "0".
                    tvLiveAudienceCount.setText(getResources().getString(R.string.live_audience_watching,
                            roomInfo.getAudienceAmount() != null ? WyStringUtils.changeTenThousandNum(getContext(), roomInfo.getAudienceAmount()) : "0"));
                } else {
                    llLiveStatus.setVisibility(GONE);
                }

                // A null or empty price text clears the view instead of leaving a reused row's
                // price.
                tvLivePrice.setText(!TextUtils.isEmpty(roomInfo.getNeedPointsShow()) ? roomInfo.getNeedPointsShow() : "");
                // Type 1 shows the HD tag; any other or missing type hides it.
                if (roomInfo.getType() != null && roomInfo.getType() == 1) {
                    tvHdLiveTag.setVisibility(VISIBLE);
                } else {
                    tvHdLiveTag.setVisibility(GONE);
                }

            } else {
                llLiveStatus.setVisibility(GONE);
                ivLiveCover.setImageResource(R.drawable.base_bg_banner);
                tvLiveTitle.setText("");
                tvUserName.setText("");
                ivUserIcon.setImageResource(R.drawable.base_bg_head_circle);
                ivUserLv.setVisibility(GONE);
                ivVip.setVisibility(GONE);
                tvTag1.setVisibility(GONE);
                tvTag2.setVisibility(GONE);
                llWatch.setVisibility(GONE);
                tvExtraMsg.setVisibility(GONE);
                tvHdLiveTag.setVisibility(GONE);
            }
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // Data that is not a LiveRoomModel fails on this cast; null passes through and
        // bindRoomInfo ignores it.
        bindRoomInfo((LiveRoomModel) data);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to come first, since every following line uses the bound fields.
        ButterKnife.bind(this);
        // Both tag views start hidden here, and bindRoomInfo never makes them visible.
        tvTag1.setVisibility(GONE);
        tvTag2.setVisibility(GONE);
        // The cover height comes from LiveUtils.adjustHeight with ratio 2.34375 and is fixed in
        // the cover's layout params once, so every row keeps that height whatever image loads.
        int coverHeight = LiveUtils.adjustHeight(getContext(), 0, 0, 2.34375f);
        ViewGroup.LayoutParams layoutParams = ivLiveCover.getLayoutParams();
        layoutParams.height = coverHeight;
        ivLiveCover.setLayoutParams(layoutParams);


        // The status icon's animation starts once per inflated row, not on each bind.
        ViewUtils.startViewAnimation(ivLiveStatus);
    }

    @Override
    protected int onAttachView() {
        return R.layout.live_video_list_item;
    }
}
