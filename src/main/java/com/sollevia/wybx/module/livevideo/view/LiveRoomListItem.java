/*
 * Renders one live-room card in a list. The base class inflates the layout named by onAttachView,
 * ButterKnife fills the view fields in onFinishInflate, and each data item handed to onAttachData
 * is cast to BXVideoLiveRoomInfo and drawn by bindRoom. bindRoom sizes the cover, then fills the
 * title, host block, status badge, free marker and up to two tags. It sets visibility in both
 * branches for most views, so a recycled card does not keep the previous room's badge, tags or
 * watch control. Clicks on the watch control and the avatar are passed upward through
 * notifyHandler with fixed codes rather than handled here.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.live.common.view.WatchView;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.wyutils.WyStringUtils;
import com.sollevia.wybx.utils.wyutils.WyUiUtitls;

import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.b_2;

public class LiveRoomListItem extends AttachableItemView {
    /**
     * These fields stay null until onFinishInflate binds them, so bindRoom must not run before
     * inflation finishes.
     */
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    @BindView(R.id.iv_user_lv)
    ImageView ivUserLv;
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
    @BindView(R.id.iv_live_free)
    ImageView ivLiveFree;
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

    public LiveRoomListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * When the room has a course name, it is written before the title as a colored "[name] "
     * prefix. For example, course "Math" and title "Live" give "[Math] Live", with only "[Math] "
     * colored. A null view is ignored, and a null room or null title gives empty text rather than
     * "null".
     */
    private void bindRoomTitle(TextView titleTextView, BXVideoLiveRoomInfo room) {
        if (titleTextView != null) {
            if (room == null) {
                titleTextView.setText("");
            } else {
                if (TextUtils.isEmpty(room.getCourseName())) {
                    titleTextView.setText(null != room.getRoomTitle() ? room.getRoomTitle() : "");
                } else {
                    SpannableStringBuilder titleBuilder = new SpannableStringBuilder();
                    SpannableString courseName = new SpannableString(String.format(Locale.CHINA, "[%1$s] ", room.getCourseName()));
                    // The span covers the whole prefix, including the trailing space, and
                    // EXCLUSIVE_EXCLUSIVE keeps the title appended after it uncolored.
                    courseName.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.live_main_list_course_name)),
                            0, courseName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    titleBuilder.append(courseName);
                    titleBuilder.append(null != room.getRoomTitle() ? room.getRoomTitle() : "");
                    titleTextView.setText(titleBuilder);
                }
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This must run after super.onFinishInflate so the child views exist when the fields are
        // looked up.
        ButterKnife.bind(this);
    }

    @Override
    protected int onAttachView() {
        return R.layout.live_video_list_item;
    }

    @Override
    protected void onAttachData(Object data) {
        // The adapter must supply a BXVideoLiveRoomInfo or null; any other type throws
        // ClassCastException.
        bindRoom((BXVideoLiveRoomInfo) data);
    }

    protected void bindRoom(final BXVideoLiveRoomInfo room) {
        // The cover height is recomputed from WyUiUtitls.adjustHeight on every bind, using two
        // 10dp values and the ratio 2.34375. It runs before the null check, so an empty card keeps
        // the same height as a filled one.
        int height = WyUiUtitls.adjustHeight(getContext(), SizeUtils.dp2px(10.0F), SizeUtils.dp2px(10.0F), 2.34375f);
        ViewGroup.LayoutParams params = ivLiveCover.getLayoutParams();
        params.height = height;
        ivLiveCover.setLayoutParams(params);
        if (room != null) {
            bindRoomTitle(tvLiveTitle, room);
            BXVideoLiveHostInfo hostInfo = room.getHostInfo();
            if (hostInfo != null) {
                tvUserName.setText(null != hostInfo.getHostName() ? hostInfo.getHostName() : "");
                //直播封面
                WYImageLoader.getInstance().display(getContext(), hostInfo.getRoomImg(), ivLiveCover);
                //头像
                WYImageLoader.getInstance().display(getContext(), hostInfo.getLogoImg(), ivUserIcon, WYImageOptions.CIRCLE_HEAD_IMAGE, new b_2(getContext()));
                // The level badge is hidden when there is no level, so a reused card never shows
                // the previous host's badge.
                if (hostInfo.getLv() != null) {
                    ivUserLv.setVisibility(VISIBLE);
                    ivUserLv.setImageResource(UserUtils.chooseHostLvImage(hostInfo.getLv()));
                } else {
                    ivUserLv.setVisibility(GONE);
                }
                // The click handler below reads this state back through hasWatched.
                llWatch.setWatched(hostInfo.getIsFocus());
            } else {
                // Without host info, placeholder images replace the cover and avatar, and the host
                // is shown as not followed.
                tvUserName.setText("");
                ivLiveCover.setImageResource(R.mipmap.fengmian);
                ivUserIcon.setImageResource(R.mipmap.default_head);
                ivUserLv.setVisibility(GONE);
                llWatch.setWatched(false);
            }
            // Showing the control here undoes the GONE set by the null-room branch on a recycled
            // view.
            llWatch.setVisibility(VISIBLE);
            // A new listener replaces the previous one on each bind; the receiver of notifyHandler
            // decides what each code means.
            llWatch.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // only report a follow request while the host is not followed yet
                    if (!llWatch.hasWatched()) {
                        notifyHandler(28673);
                    }
                }
            });
            ivUserIcon.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // report a click on the host avatar
                    notifyHandler(28677);
                }
            });

            // Status 0 shows the audience count plus an optional extra message. Status 1 reuses
            // the show message as the badge text, or hides the badge when that message is empty.
            // Null or any other value hides the badge.
            if (room.getVStatus() != null) {
                if (room.getVStatus() == 0) { //直播中
                    if (!TextUtils.isEmpty(room.getShowMsg())) {
                        tvExtraMsg.setVisibility(VISIBLE);
                        tvExtraMsg.setText(room.getShowMsg());
                    } else {
                        tvExtraMsg.setVisibility(GONE);
                    }
                    llLiveStatus.setVisibility(VISIBLE);
                    llLiveStatus.setBackgroundResource(R.drawable.bg_live_room_status_living);
                    ivLiveStatus.setImageResource(R.mipmap.live_main_list_status_living);
                    // A null amount shows "0"; otherwise changeTenThousandNum formats the number
                    // before it fills the live_audience_watching string.
                    String audienceCount = room.getAudienceAmount() != null ? WyStringUtils.changeTenThousandNum(getContext(), room.getAudienceAmount()) : "0";
                    tvLiveAudienceCount.setText(getResources().getString(R.string.live_audience_watching, audienceCount));
                } else if (room.getVStatus() == 1) {
                    tvExtraMsg.setVisibility(GONE);
                    if (!TextUtils.isEmpty(room.getShowMsg())) {
                        llLiveStatus.setVisibility(VISIBLE);
                        llLiveStatus.setBackgroundResource(R.drawable.bg_live_room_status_preview);
                        ivLiveStatus.setImageResource(R.mipmap.live_main_list_status_preview);
                        tvLiveAudienceCount.setText(room.getShowMsg());
                    } else {
                        llLiveStatus.setVisibility(GONE);
                    }
                } else {
                    llLiveStatus.setVisibility(GONE);
                }
            } else {
                llLiveStatus.setVisibility(GONE);
            }
            // The free marker shows when needPoints is null or 0. Any other value, negative
            // included, hides it.
            ivLiveFree.setVisibility(room.getNeedPoints() != null && room.getNeedPoints() != 0 ? GONE : VISIBLE);
            List<String> tags = room.getRoomTags();
            // At most two tags are shown, and entries after index 1 are ignored. A null or empty
            // list hides both tag views.
            if (tags != null && tags.size() != 0) {
                if (tags.size() == 1) {
                    tvTag1.setText(tags.get(0));
                    tvTag1.setVisibility(VISIBLE);
                    tvTag2.setVisibility(GONE);
                } else {
                    tvTag1.setText(tags.get(0));
                    tvTag1.setVisibility(VISIBLE);
                    tvTag2.setText(tags.get(1));
                    tvTag2.setVisibility(VISIBLE);
                }
            } else {
                tvTag1.setVisibility(GONE);
                tvTag2.setVisibility(GONE);
            }
        } else {
            // A null room clears or hides the content views, and the cover uses bg_common_banner
            // instead of the fengmian placeholder used when only the host is missing.
            llLiveStatus.setVisibility(GONE);
            ivLiveCover.setImageResource(R.drawable.bg_common_banner);
            tvLiveTitle.setText("");
            tvUserName.setText("");
            ivUserIcon.setImageResource(R.mipmap.default_head);
            ivUserLv.setVisibility(GONE);
            tvTag1.setVisibility(GONE);
            tvTag2.setVisibility(GONE);
            llWatch.setVisibility(GONE);
            tvExtraMsg.setVisibility(GONE);
        }
    }
}
