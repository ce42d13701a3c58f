/*
 * Renders one community news post into a list row, filling the name, content, group, time, count
 * and image views from a BXCommunityNews passed in through onAttachData. The views are injected by
 * ButterKnife in onFinishInflate, so they must be bound before any data arrives. The content text
 * starts with an optional coloured tag label drawn as a span, and it turns gray when the post's id
 * appears in a shared read-id array. Taps on the avatar, the group name and the image grid each
 * pass a distinct code to notifyHandler so the host can respond.
 */
package com.sollevia.wybx.module.peerhelp.circle;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.util.LongSparseArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.view.nineimage.NineImageLayout;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.peerhelp.circlenews.NineImageAdapter;
import com.sollevia.wybx.ui.widget.IReplaceSpan;
import com.sollevia.wybx.ui.widget.LabelIconSpan;
import com.sollevia.wybx.utils.MasterLevelUtils;

import java.util.ArrayList;
import java.util.List;

public class PeerHelpCircleItem extends BaseAttachView {
    @BindView(R.id.img_community_head)
    ImageView imgCommunityHead;
    @BindView(R.id.img_community_level)
    ImageView imgCommunityLevel;
    @BindView(R.id.tv_peerhelp_circle_name)
    TextView tvPeerHelpCircleName;
    @BindView(R.id.tv_community_content)
    TextView tvCommunityContent;
    @BindView(R.id.tv_peerhelp_cirle_group_name)
    TextView tvPeerHelpCircleGroupName;
    @BindView(R.id.tv_community_comment_num)
    TextView tvCommunityCommentNum;
    @BindView(R.id.tv_community_praise_num)
    TextView tvCommunityPraiseNum;
    @BindView(R.id.img_main_user_title)
    ImageView imgMainUserTitle;
    @BindView(R.id.tv_community_laizi)
    TextView tvCommunityLaiZi;
    @BindView(R.id.nil_main)
    NineImageLayout nineImageLayout;
    @BindView(R.id.tv_peerhelp_circle_time)
    TextView tvPeerHelpCircleTime;

    /**
     * Set by callers through setCurrentType.
     */
    private String currentType;
    /**
     * Keys are news ids already read; only key presence is checked. It is looked up on every
     * bindNews call, so it must be set before binding for the read colour to apply.
     */
    private LongSparseArray hasReadNewsIdArray;

    public PeerHelpCircleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Null news returns at once and leaves whatever a recycled row showed before. Each branch
     * below sets its view in both cases, so a reused row keeps no stale text or visibility.
     */
    protected void bindNews(BXCommunityNews news) {
        if (news == null) {
            return;
        }

        if (!StringUtils.isEmpty(news.getUserName())) {
            tvPeerHelpCircleName.setText(news.getUserName());
        } else {
            tvPeerHelpCircleName.setText("");
        }

        if (!StringUtils.isEmpty(news.getArtContent())) {
            tvCommunityContent.setText(news.getArtContent());
        } else {
            tvCommunityContent.setText("");
        }
        // The label text and the article text are joined into a single string so one
        // SpannableString can style the label prefix. spanList holds one entry per prefix segment,
        // with null marking a segment that has no span.
        StringBuilder builder=new StringBuilder();
        List<IReplaceSpan> spanList = new ArrayList<>();
        if (!TextUtils.isEmpty(news.getTag())){
            builder.append(news.getTag());
            String tagColor = news.getTagColor();
            if (TextUtils.isEmpty(tagColor)){
                // Fallback hex colour when the post has no tag colour. The "#" is prepended before
                // Color.parseColor, so the stored value must be bare hex digits.
                tagColor="0087FB";
            }
            LabelIconSpan span=new LabelIconSpan(getContext(),Color.parseColor("#"+tagColor),12,
                    news.getTag(),1, (int)(5));
            spanList.add(span);
        }else{
            builder.append("");
            spanList.add((IReplaceSpan) null);
        }
        builder.append(news.getArtContent() != null ? news.getArtContent() : "");
        SpannableString spans=new SpannableString(builder.toString());
        // Spans cover the leading label text, one after another
        int currentPosition=0;
        // Each span's start is the previous span's end. For example, a span reporting a content
        // length of 2 covers characters 0 to 2, and the next span would start at 2. A null entry
        // is skipped and does not advance the position.
        for (int i = 0; i < spanList.size(); i++) {
            IReplaceSpan replaceSpan = spanList.get(i);
            if(replaceSpan==null){
                continue;
            }
            int length = replaceSpan.getTextContentLength();
            spans.setSpan(replaceSpan,currentPosition,length+currentPosition,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            currentPosition+=length;
        }
        // The spannable text replaces the plain content text set earlier in this method.
        tvCommunityContent.setText(spans);
        if (hasReadNewsIdArray != null && hasReadNewsIdArray.indexOfKey(news.getNewsId()) >= 0) {
            tvCommunityContent.setTextColor(ResourcesCompat.getColor(getResources(),R.color.gray_99,null));
        } else {
            tvCommunityContent.setTextColor(ResourcesCompat.getColor(getResources(),R.color.gray_33,null));
        }
        if (!StringUtils.isEmpty(news.getGroupName())) {
            String peer_circle_jinhao = getResources().getString(R.string.peer_circle_jinhao);
            // The group name is placed between two copies of the same resource string.
            tvPeerHelpCircleGroupName.setText(String.format("%s%s%s", peer_circle_jinhao,news.getGroupName(), peer_circle_jinhao));
            tvCommunityLaiZi.setVisibility(View.VISIBLE);
        } else {
            tvPeerHelpCircleGroupName.setText("");
            tvCommunityLaiZi.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(news.getLastReplyTime())) {
            tvPeerHelpCircleTime.setText(news.getLastReplyTime());
            tvPeerHelpCircleTime.setVisibility(View.VISIBLE);
        } else {
            tvPeerHelpCircleTime.setText("");
            tvPeerHelpCircleTime.setVisibility(View.GONE);
        }

        // Missing support or comment counts show "0" instead of blank.
        if (!StringUtils.isEmpty(news.getSupportCount())) {
            tvCommunityPraiseNum.setText(news.getSupportCount());
        } else {
            tvCommunityPraiseNum.setText("0");
        }

        if (!StringUtils.isEmpty(news.getCommentCount())) {
            tvCommunityCommentNum.setText(news.getCommentCount());
        } else {
            tvCommunityCommentNum.setText("0");
        }

        WYImageLoader.getInstance().display(getContext(), news.getLogoImg(), imgCommunityHead,
                WYImageOptions.CIRCLE_HEAD_IMAGE, new jp.wasabeef.glide.transformations.b(getContext()));

        // Only type 2 gives the name the blue colour. Null, 0, 1 and any other value all use
        // gray_33.
        Integer substituteType = news.getSubstituteType();
        if (substituteType != null) {
            switch (substituteType) {
                case 0:
                    tvPeerHelpCircleName.setTextColor(getResources().getColor(R.color.gray_33));
                    break;
                case 1:
                    tvPeerHelpCircleName.setTextColor(getResources().getColor(R.color.gray_33));
                    break;
                case 2:
                    tvPeerHelpCircleName.setTextColor(getResources().getColor(R.color.text_blue));
                    break;
                default:
                    tvPeerHelpCircleName.setTextColor(getResources().getColor(R.color.gray_33));
                    break;
            }
        } else {
            tvPeerHelpCircleName.setTextColor(getResources().getColor(R.color.gray_33));
        }

        // The level image is hidden on every bind, whatever the data holds.
        imgCommunityLevel.setVisibility(View.GONE);
        MasterLevelUtils.chooseMasterLvImage(getContext(), news.getMemberIconImg(), imgMainUserTitle);
        // Code 1007 is passed to the host when the avatar is tapped. The listener is replaced on
        // every bind, so only one is ever attached.
        imgCommunityHead.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                notifyHandler(1007);
            }
        });
        // A new adapter is created on each bind before the image URLs are handed to the layout.
        NineImageAdapter nineImageAdapter = new NineImageAdapter(getContext());
        nineImageLayout.setupVirtualLayoutAdapter(nineImageAdapter);
        List<String> imgUrls = news.getImgUrls();
        nineImageLayout.setupNineImageData(imgUrls);
        if (imgUrls != null && imgUrls.size() > 0) {
            nineImageLayout.setVisibility(View.VISIBLE);
            // The count tip appears only above three images. For example, 5 URLs give "5张", while
            // 3 URLs clear the tip.
            if (imgUrls.size() > 3) {
                nineImageLayout.setTipText(imgUrls.size() + "张");
            } else {
                nineImageLayout.setTipText(null);
            }
        } else {
            nineImageLayout.setTipText(null);
            nineImageLayout.setVisibility(View.GONE);
        }

        tvPeerHelpCircleGroupName.setOnClickListener(v -> notifyHandler(1013));
        // The tapped position is ignored, so every image sends the same code, 1014.
        nineImageLayout.setOnImageItemClickListener(position -> notifyHandler(1014));
    }

    @Override
    protected void onAttachData(Object o) {
        // The cast fails with ClassCastException if the attached object is not a BXCommunityNews.
        bindNews((BXCommunityNews) o);
    }

    @Override
    protected int onAttachView() {
        return R.layout.peerhelp_circle_item;
    }

    @Override
    protected void onFinishInflate() {
        // Binding happens after inflation because the views exist only once the child layout is
        // inflated.
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setCurrentType(String currentType) {
        this.currentType = currentType;
    }

    public void setHasReadNewsIdArray(LongSparseArray hasReadNewsIdArray) {
        this.hasReadNewsIdArray = hasReadNewsIdArray;
    }
}
