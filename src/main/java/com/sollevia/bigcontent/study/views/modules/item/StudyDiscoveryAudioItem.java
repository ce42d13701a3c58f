/*
 * A list row that shows one audio entry: onAttachData casts the bound object to
 * BXBigContentAudioDetail and passes it to bindDetail, which fills in the cover, title, duration,
 * listen count and author details. Views are bound in onFinishInflate, so bindDetail relies on
 * inflation having finished first. The title turns grey when the entry's album id is in the list
 * given through setReadArticleIdArray, so that list has to be set before binding for the colour to
 * reflect it. A tap on the row posts event code 75 to the event handler, carrying the bound data
 * and a one-based position.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.bigContent.BXBigContentAudioDetail;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;

import java.util.List;
import com.sollevia.bigcontent.R;

public class StudyDiscoveryAudioItem extends ListItem implements View.OnClickListener {

    @BindView(R2.id.iv_study_discovery_audio_img)
    ImageView ivImg;
    @BindView(R2.id.tv_study_discovery_audio_title)
    TextView tvTitle;
    @BindView(R2.id.tv_study_discovery_audio_name)
    TextView tvName;
    @BindView(R2.id.tv_study_discovery_audio_num)
    TextView tvNum;
    @BindView(R2.id.tv_study_discovery_audio_length)
    TextView tvLength;
    @BindView(R2.id.iv_study_discovery_audio_head)
    ImageView ivHead;
    @BindView(R2.id.iv_study_discovery_audio_level)
    ImageView ivLevel;
    @BindView(R2.id.iv_study_discovery_audio_badge)
    ImageView ivBadge;

    /**
     * Ids of entries already read, held by reference. bindDetail compares them as strings against
     * the album id, so later changes to the list show up on the next bind.
     */
    private List<String> readArticleIds;

    public StudyDiscoveryAudioItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast throws ClassCastException if the row is bound to any other type. A null passes
        // through, and bindDetail then returns early, leaving the previous contents on screen.
        BXBigContentAudioDetail audio = (BXBigContentAudioDetail) data;
        bindDetail(audio);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_study_discovery_audio;
    }

    @Override
    public void onClick(View v) {
        // arg1 is one-based, so the first row (position 0) sends 1. The message is sent only when
        // an event handler is set.
        Message message = getHandler().obtainMessage(75, getData());
        message.arg1 = getPosition() + 1;
        if (getEventHandler() != null) getEventHandler().sendMessage(message);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding the views here, before the listener is set, makes every field usable by the time
        // data is attached.
        ButterKnife.bind(this);
        setOnClickListener(this);
    }

    public void setReadArticleIdArray(List<String> data) {
        this.readArticleIds = data;
    }

    protected void bindDetail(BXBigContentAudioDetail audio) {
        if (audio == null) return;
        WYImageLoader.getInstance().display(getContext(), audio.getAlbumImgUrl(), ivImg, WYImageOptions.OPTION_SKU);
        tvTitle.setText(audio.getTitle());
        // The album id is converted with String.valueOf, so a numeric id 42 matches the list entry
        // "42". A null list or a null id leaves the title black.
        if (readArticleIds != null && audio.getAlbumId() != null && readArticleIds.contains(String.valueOf(audio.getAlbumId()))) {
            tvTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray_99, null));
        } else {
            tvTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        }
        if (audio.getDuration() != null) {
            tvLength.setVisibility(VISIBLE);
            // The duration is in milliseconds and is shown as total minutes and seconds (mm:ss).
            long totalSeconds = audio.getDuration() / 1000;
            tvLength.setText(String.format("%02d:%02d", totalSeconds / 60, totalSeconds % 60));
        } else {
            tvLength.setVisibility(GONE);
        }
        // An empty or null listen count is shown as "0", so the count line is always made visible
        // at this point.
        String num = !StringUtils.isEmpty(audio.getListenNumStr()) ? audio.getListenNumStr() : "0";
        tvNum.setVisibility(VISIBLE);
        tvNum.setText(String.format(getContext().getString(R.string.study_item_audio_num), num));
        BXCommunityUserInfo userInfo = audio.getUserInfo();
        if (userInfo != null) {
            // 名称
            String name = userInfo.getName();
            if (TextUtils.isEmpty(name)) {
                tvName.setVisibility(GONE);
            } else {
                // Names longer than eight characters are cut to their first eight with no
                // ellipsis, so "ABCDEFGHIJ" becomes "ABCDEFGH".
                if (name.length() > 8) name = name.substring(0, 8);
                tvName.setText(name);
                tvName.setVisibility(VISIBLE);
            }
            // 头像
            ivHead.setVisibility(GONE);
            // The level and badge icons follow the same rule: hidden when their URL is empty,
            // otherwise shown and loaded without extra image options.
            if (StringUtils.isEmpty(userInfo.getCommunityUserTitleImgUrl())) {
                ivLevel.setVisibility(GONE);
            } else {
                ivLevel.setVisibility(VISIBLE);
                WYImageLoader.getInstance().display(getContext(), userInfo.getCommunityUserTitleImgUrl(), ivLevel, WYImageOptions.NONE);
            }
            if (StringUtils.isEmpty(userInfo.getMemberIconUrl())) {
                ivBadge.setVisibility(GONE);
            } else {
                ivBadge.setVisibility(VISIBLE);
                WYImageLoader.getInstance().display(getContext(), userInfo.getMemberIconUrl(), ivBadge, WYImageOptions.NONE);
            }

            // The count gets a 3dp left gap only when something visible sits before it. With
            // nothing before it, the margin is 0 and the count starts flush.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvNum.getLayoutParams();
            if (ivHead.getVisibility() != GONE || ivBadge.getVisibility() != GONE || ivLevel.getVisibility() != GONE ||
                    tvName.getVisibility() != GONE) {
                params.setMargins(SizeUtils.dp2px(3), 0, 0, 0);
            } else {
                params.setMargins(0,0,0,0);
            }
        } else {
            // Without user info the count is hidden as well, overriding the VISIBLE set above, and
            // its margin is reset to 0.
            tvName.setVisibility(GONE);
            ivHead.setVisibility(GONE);
            ivBadge.setVisibility(GONE);
            ivLevel.setVisibility(GONE);
            tvNum.setVisibility(GONE);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvNum.getLayoutParams();
            params.setMargins(0,0,0,0);
        }
    }
}
