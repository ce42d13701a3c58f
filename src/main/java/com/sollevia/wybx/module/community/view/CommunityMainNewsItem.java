/*
 * Renders one community post in a list row: the nickname, the body text, a title prefixed by
 * coloured label spans, a title colour for read or unread, either the group name or the last reply
 * time, the praise and comment counts, a round avatar, a level icon and an optional title badge.
 * The list passes data to onAttachData, which casts it to BXCommunityNews and hands it to
 * bindNews. bindNews reads currentType and hasReadNewsIdArray when it runs, so setCurrentType and
 * setHasReadNewsIdArray must be called before binding for them to have any effect. Tapping the
 * avatar reports event 1007 through notifyHandler.
 */
package com.sollevia.wybx.module.community.view;

import android.content.Context;
import android.graphics.Color;
import androidx.core.content.res.ResourcesCompat;
import androidx.collection.LongSparseArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.textstyle.IReplaceSpan;
import com.sollevia.wybx.ui.textstyle.LabelIconSpan;
import com.sollevia.wybx.utils.DoubleClickUtils;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import java.util.ArrayList;
import java.util.List;

public class CommunityMainNewsItem extends AttachableItemView{

    @BindView(R.id.img_community_head)
    ImageView imgCommunityHead;
    @BindView(R.id.img_community_level)
    ImageView imgCommunityLevel;
    @BindView(R.id.tv_community_name)
    TextView tvCommunityName;
    @BindView(R.id.tv_community_title)
    TextView tvCommunityTitle;
    @BindView(R.id.tv_community_content)
    TextView tvCommunityContent;
    @BindView(R.id.img_community_timestamp)
    TextView imgCommunityTimestamp;
    @BindView(R.id.tv_community_comment_num)
    TextView tvCommunityCommentNum;
    @BindView(R.id.tv_community_praise_num)
    TextView tvCommunityPraiseNum;
    @BindView(R.id.rl_main_complete_item)
    CommunityMainNewsItem rlMainCompleteItem;
    @BindView(R.id.img_main_user_title)
    ImageView imgMainUsertitle;
    /**
     * Holds the ids of posts the user has opened, used only as keys. A null array makes every
     * title use the unread colour.
     */
    private LongSparseArray hasReadNewsIdArray;
    /**
     * Chooses what the timestamp view shows: "from_news_list" gives the group name and
     * "from_group_list" gives the last reply time. Any other value, including null, leaves that
     * view's text as it was from the previous bind.
     */
    private String currentType;

    public CommunityMainNewsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the layout is inflated, so the @BindView fields can find their views. Until
        // this runs those fields are null, so bindNews cannot work before it.
        ButterKnife.bind(this);
    }

    @Override
    protected int onAttachView() {
        return R.layout.community_main_news_item;
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast throws ClassCastException for any data that is not a BXCommunityNews. Null
        // passes the cast, and bindNews then changes nothing.
        bindNews((BXCommunityNews) data);
    }

    public void setCurrentType(String currentType) {
        this.currentType = currentType;
    }

    /**
     * Every view except the timestamp is set on each branch, so a recycled row does not keep text,
     * colours or icons from an earlier post.
     */
    protected void bindNews(final BXCommunityNews news) {
        if (news != null) {
            getPosition();

            //设置昵称
            if (!StringUtils.isEmpty(news.getUserName())) {
                tvCommunityName.setText(news.getUserName());
            } else {
                tvCommunityName.setText("");
            }
            //设置文章内容
            if (!StringUtils.isEmpty(news.getArtContent())) {
                tvCommunityContent.setText(news.getArtContent());
            } else {
                tvCommunityContent.setText("");
            }
            //设置标题文章前面的标签
            StringBuilder text = new StringBuilder();
            List<IReplaceSpan> iReplaceSpans = new ArrayList<>();
            if (!TextUtils.isEmpty(news.getTag())) {
                String stringBuilder = news.getTag();
                //获取标签的字体颜色
                String tagColor = news.getTagColor();
                //如果没有就使用默认的 #0087FB
                tagColor = TextUtils.isEmpty(tagColor) ? "0087FB" : tagColor;

                text.append(stringBuilder);
                // The tag label uses text size 12F and the post's colour, while the picture label
                // below uses 13F and a fixed colour.
                iReplaceSpans.add(new LabelIconSpan(getContext(),
                        Color.parseColor("#" + tagColor)
                        , 12F
                        , stringBuilder
                        , 1
                        , 5));
            } else {
                text.append("");
                iReplaceSpans.add(null);
            }
            if (news.getHasPic() != null && news.getHasPic() == 1) {
                //需要显示图片的标签
                String stringBuilder = getResources().getString(R.string.community_news_pic_tag);
                text.append(stringBuilder);
                iReplaceSpans.add(new LabelIconSpan(getContext(),
                        Color.parseColor("#" + "9EC9EC")
                        , 13F
                        , stringBuilder
                        , 1
                        , 5));
            } else {
                text.append("");
                iReplaceSpans.add(null);
            }

            //设置标题
            text.append(news.getTitle());
            SpannableString spannableString = new SpannableString(text.toString());
            // Spans are placed end to end starting at offset 0, and each covers
            // getTextContentLength() characters, so each span is expected to match the label text
            // appended for it. Null entries are skipped without moving the offset, which matches
            // their empty text. Example: a tag span of length 3 and a picture span of length 2
            // give ranges 0–3 and 3–5, and the title starts at offset 5.
            int startPoints = 0;
            for (int i = 0; i < iReplaceSpans.size(); i++) {
                IReplaceSpan replaceSpan = iReplaceSpans.get(i);
                if (replaceSpan != null) {
                    int length = replaceSpan.getTextContentLength();
                    int endPoints = length + startPoints;
                    spannableString.setSpan(replaceSpan, startPoints, endPoints,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    startPoints = endPoints;

                }
            }

            tvCommunityTitle.setText(spannableString);
            // A post counts as read when its id is a key in hasReadNewsIdArray. Read titles use
            // gray_99 and all others use gray_33.
            if (hasReadNewsIdArray!=null&&hasReadNewsIdArray.indexOfKey(news.getNewsId())>=0) {
                tvCommunityTitle.setTextColor(ResourcesCompat.getColor(getResources(),R.color.gray_99,null));
            } else {
                tvCommunityTitle.setTextColor(ResourcesCompat.getColor(getResources(),R.color.gray_33,null));
            }

            //设置来自于哪个小组
            if ("from_news_list".equals(currentType)) {
                if (!StringUtils.isEmpty(news.getGroupName())) {
                    imgCommunityTimestamp.setText("来自："+news.getGroupName());
                } else {
                    imgCommunityTimestamp.setText("");
                }
            }else if ("from_group_list".equals(currentType)){
                //设置时间
                if (!StringUtils.isEmpty(news.getLastReplyTime())) {
                    imgCommunityTimestamp.setText(news.getLastReplyTime());
                } else {
                    imgCommunityTimestamp.setText("");
                }
            }



            //设置点赞数量
            if (!StringUtils.isEmpty(news.getSupportCount())) {
                tvCommunityPraiseNum.setText(news.getSupportCount());
            } else {
                tvCommunityPraiseNum.setText("0");
            }

            //设置单独评论数量
            if (!StringUtils.isEmpty(news.getCommentCount())) {
                tvCommunityCommentNum.setText(news.getCommentCount());
            } else {
                tvCommunityCommentNum.setText("0");
            }

            //设置头像
            WYImageLoader.getInstance().display(getContext(),
                    news.getLogoImg(),
                    imgCommunityHead,
                    WYImageOptions.CIRCLE_HEAD_IMAGE,
                    new CropCircleTransformation());
            Integer substituteType = news.getSubstituteType();
            //根据类型设置昵称颜色和等级图标
            if (substituteType != null && substituteType==0) {
                tvCommunityName.setTextColor(getResources().getColor(R.color.gray_99));
                imgCommunityLevel.setVisibility(GONE);
            } else if (substituteType != null && substituteType == 1) {
                tvCommunityName.setTextColor(getResources().getColor(R.color.gray_99));
                imgCommunityLevel.setVisibility(VISIBLE);
                imgCommunityLevel.setImageResource(UserUtils.chooseHostLvImage(news.getLevel()));
            } else if (substituteType != null && substituteType == 2) {
                tvCommunityName.setTextColor(getResources().getColor(R.color.text_blue));
                imgCommunityLevel.setVisibility(VISIBLE);
                imgCommunityLevel.setImageResource(UserUtils.chooseHostLvImage(news.getLevel()));
            } else {
                tvCommunityName.setTextColor(getResources().getColor(R.color.gray_99));
                imgCommunityLevel.setVisibility(GONE);
            }
            //设置头衔
            String communityUserTitleImgUrl = news.getCommunityUserTitleImgUrl();
            // The badge is hidden whenever the url is empty, so a recycled row never keeps an
            // older post's badge.
            if(!TextUtils.isEmpty(communityUserTitleImgUrl)){
                imgMainUsertitle.setVisibility(VISIBLE);
                WYImageLoader.getInstance().display(getContext(), communityUserTitleImgUrl,imgMainUsertitle, WYImageOptions.NONE);
            }else{
                imgMainUsertitle.setVisibility(GONE);
            }
            //给头像设置点击事件
            imgCommunityHead.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (!DoubleClickUtils.isFastDoubleClick()) {
                        notifyHandler(1007);
                    }
                }
            });
        }
    }

    /**
     * Only the reference is stored. If the caller later adds ids to the same array, they take
     * effect on the next bind.
     */
    public void setHasReadNewsIdArray(LongSparseArray hasReadNewsIdArray) {
        this.hasReadNewsIdArray = hasReadNewsIdArray;
    }
}
