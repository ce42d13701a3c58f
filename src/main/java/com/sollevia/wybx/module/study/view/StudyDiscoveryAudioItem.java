/*
 * Renders one audio entry in a study discovery list. Attached data is cast to
 * BXBigContentAudioDetail, and bindData shows the album image, the title, a mm:ss length and the
 * listen count. When user info exists it also shows the name, level and badge, then sets the
 * count's left margin. A click sends message code 75 with the item data to notifyHandler.
 * setReadArticleIdArray supplies the ids that turn titles gray, matched against the album id.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.os.Message;
import androidx.core.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.bigContent.BXBigContentAudioDetail;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.wybx.R;

import java.util.List;

public class StudyDiscoveryAudioItem extends BaseAttachView implements View.OnClickListener{
    @BindView(R.id.iv_study_discovery_audio_img)
    ImageView ivImg ;
    @BindView(R.id.tv_study_discovery_audio_title)
    TextView tvTitle ;
    @BindView(R.id.tv_study_discovery_audio_name)
    TextView tvName ;
    @BindView(R.id.tv_study_discovery_audio_num)
    TextView tvNum ;

    @BindView(R.id.iv_study_discovery_audio_head)
    ImageView ivHead;
    @BindView(R.id.iv_study_discovery_audio_level)
    ImageView ivLevel ;
    @BindView(R.id.iv_study_discovery_audio_badge)
    ImageView ivBadge ;
    @BindView(R.id.tv_study_discovery_audio_length)
    TextView tvLength ;

    /**
     * Ids are compared as text with each detail's album id, not a content id; when this is null,
     * every title stays black.
     */
    private List<String> readArticleIds;

    public StudyDiscoveryAudioItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_study_discovery_audio;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        setOnClickListener(this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindData((BXBigContentAudioDetail) data);
    }

    @Override
    public void onClick(View v) {
        // Message code 75 carries this item's data; arg1 is getPosition() plus one, so position 4
        // is sent as 5.
        Message msg=getHandler().obtainMessage(75,getData());
        msg.arg1=getPosition() + 1;
        notifyHandler(msg);
    }

    /**
     * Null detail returns without touching the views, which keep the previous bind's content.
     */
    protected void bindData(BXBigContentAudioDetail detail){
        if(null != detail){
           WYImageLoader.getInstance().display(getContext(),detail.getAlbumImgUrl(),ivImg, WYImageOptions.SMALL_IMAGE);

            tvTitle.setText(detail.getTitle());
            // Album id 88 matches the entry "88". The else branch resets the title to black so a
            // reused row does not stay gray.
            if(detail.getAlbumId()!=null && null!=readArticleIds &&readArticleIds.contains(String.valueOf(detail.getAlbumId()))){
                tvTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray_99, null));
            }else{
                tvTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
            }
            // The duration is in milliseconds and is shown as total minutes and seconds (mm:ss).
            // A null duration hides the length text.
            Long interval=detail.getDuration();
            if(interval!=null){
                tvLength.setVisibility(View.VISIBLE);
                // Integer division drops leftover milliseconds, and minutes are never wrapped into
                // hours: 125999 ms gives 125 s, shown as "02:05", and 3600000 ms gives "60:00".
                long totalSeconds = interval / 1000;
                tvLength.setText(String.format("%02d:%02d", totalSeconds / 60, totalSeconds % 60));
            }else{
                tvLength.setVisibility(View.GONE);
            }

            // Unlike the article items, an empty listen count still shows, as "0", whenever user
            // info is present.
            String num = "0";
            if (!StringUtils.isEmpty(detail.getListenNumStr())) {
                num = detail.getListenNumStr();
            }
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText(String.format(getContext().getString(R.string.study_item_audio_num), num));
            BXCommunityUserInfo user=detail.getUserInfo();
            // An empty name hides only the name; the level and badge are still decided by their
            // own URLs, and ivHead is hidden either way.
            if(user!=null){
                String name=user.getName();
                if(TextUtils.isEmpty(name)){
                    tvName.setVisibility(View.GONE);
                }else{
                    if (name.length() > 8) {
                        name = name.substring(0,8);
                    }

                    tvName.setText(name);
                    tvName.setVisibility(View.VISIBLE);
                }
                ivHead.setVisibility(View.GONE);
                if(StringUtils.isEmpty(user.getCommunityUserTitleImgUrl())){
                    ivLevel.setVisibility(View.GONE);
                }else{
                    ivLevel.setVisibility(View.VISIBLE);
                    WYImageLoader.getInstance().display(getContext(),user.getCommunityUserTitleImgUrl(), ivLevel, WYImageOptions.NONE);
                }
                if(StringUtils.isEmpty(user.getMemberIconUrl())){
                    ivBadge.setVisibility(View.GONE);
                }else{
                    ivBadge.setVisibility(View.VISIBLE);
                    WYImageLoader.getInstance().display(getContext(),user.getMemberIconUrl(), ivBadge, WYImageOptions.NONE);
                }

                    // This margin check has no label view to consider; with name, level and badge
                    // all hidden, the count sits flush at margin 0.
                    LinearLayout.LayoutParams lp =(LinearLayout.LayoutParams) tvNum.getLayoutParams();
                    if(ivHead.getVisibility() == View.GONE && ivBadge.getVisibility() == View.GONE
                            && ivLevel.getVisibility() == View.GONE && tvName.getVisibility() == View.GONE){
                        lp.setMargins(0,0,0,0);
                    }else{
                        lp.setMargins(SizeUtils.dp2px(3),0,0,0);
                    }
            }else {
                // Without user info the listen count is hidden along with the user views, and its
                // margin is reset so a reused row loses the 3 dp offset.
                tvName.setVisibility(View.GONE);
                ivHead.setVisibility(View.GONE);
                ivBadge.setVisibility(View.GONE);
                ivLevel.setVisibility(View.GONE);
                tvNum.setVisibility(View.GONE);
                LinearLayout.LayoutParams lp =(LinearLayout.LayoutParams) tvNum.getLayoutParams();
                lp.setMargins(0,0,0,0);
            }

        }
    }

    /**
     * The list is kept by reference; titles change color only on the next bindData.
     */
    public void setReadArticleIdArray(List<String> readArticleIds){
        this.readArticleIds = readArticleIds;
    }
}
