/*
 * Renders one article entry in a study discovery list. Attached data is cast to
 * BXLLearningNewsInfo, and bindData fills in the thumbnail, title, an optional subject marker,
 * read and support counts, the author name with level and badge images, and an optional text
 * label. It then sets the count's left margin according to which of those views stayed visible. A
 * click sends message code 14 with the item data to notifyHandler. setReadArticleIdArray supplies
 * the ids whose titles are drawn in gray, and it only affects rows bound after the call.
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
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.view.tag.WyTag;
import com.sollevia.wybx.R;

import java.util.List;

public class StudyDiscoveryArticleListItem extends BaseAttachView implements View.OnClickListener{
    @BindView(R.id.iv_study_discovery_article_img)
    ImageView ivImg ;
    @BindView(R.id.tv_study_discovery_article_title)
    TextView tvTitle ;
    @BindView(R.id.tv_study_discovery_article_name)
    TextView tvName ;
    @BindView(R.id.tv_study_discovery_article_read_num)
    TextView tvNum ;
    @BindView(R.id.iv_study_discovery_article_subject_label)
    ImageView ivSubject;

    @BindView(R.id.iv_study_discovery_article_head)
    ImageView ivHead;
    @BindView(R.id.iv_study_discovery_article_level)
    ImageView ivLevel ;
    @BindView(R.id.iv_study_discovery_article_badge)
    ImageView ivBadge ;
    @BindView(R.id.iv_study_discovery_article_label)
    WyTag tagLabel ;

    /**
     * Ids are compared as text against each item's content id; when this is null, every title
     * stays black.
     */
    private List<String> readArticleIds;

    public StudyDiscoveryArticleListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_study_discovery_article;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills the @BindView fields after inflation; bindData dereferences them without null
        // checks, so data must not be bound before this runs.
        ButterKnife.bind(this);
        setOnClickListener(this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindData((BXLLearningNewsInfo) data);
    }

    @Override
    public void onClick(View v) {
        // Sends message code 14 carrying this item's data, with arg1 one more than getPosition(),
        // so position 0 is reported as 1.
        Message msg=getHandler().obtainMessage(14,getData());
        msg.arg1=getPosition() + 1;
        notifyHandler(msg);
    }

    /**
     * Returns the first thumbnail URL, or null when the list is null or empty; that null is passed
     * straight to the image loader.
     */
    private String getFirstThumbnail(BXLLearningNewsInfo info){
        List<String> thumbnails = info.getThumbnails();
        if(null != thumbnails && !thumbnails.isEmpty()){
            return thumbnails.get(0);
        }
        return null;
    }
    /**
     * Null info returns without touching any view, so a reused row keeps whatever the previous
     * bind left in it.
     */
    protected void bindData(BXLLearningNewsInfo info){
        if(null != info){
           WYImageLoader.getInstance().display(getContext(),getFirstThumbnail(info),ivImg, WYImageOptions.SMALL_IMAGE);
            // The subject marker shows only for a non-null content type other than 0; both null
            // and 0 hide it.
            if(info.getContentType()!=null){
                if(info.getContentType().equals(0)){
                    ivSubject.setVisibility(View.GONE);
                }else {
                    ivSubject.setVisibility(View.VISIBLE);
                }
            }else{
                ivSubject.setVisibility(View.GONE);
            }
            tvTitle.setText(info.getTitle());
            // Read state matches by text: content id 123 is looked up as "123" in readArticleIds.
            // A match grays the title; otherwise the title is reset to black so a reused row never
            // keeps the gray.
            if(info.getContentId()!=null && null!=readArticleIds &&readArticleIds.contains(String.valueOf(info.getContentId()))){
                tvTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray_99, null));
            }else{
                tvTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
            }
            // Empty counts default to "0", and both counts are then compared as text with "0" to
            // pick one of four outcomes.
            String readNum = "";
             String commentNum = "";
            if (!StringUtils.isEmpty(info.getReadCount())) {
                readNum =  String.valueOf(info.getReadCount());
            }else{
                readNum = "0";
            }
            if (!StringUtils.isEmpty(info.getSupportCountShow())) {
                commentNum =  String.valueOf(info.getSupportCountShow());
            }else{
                commentNum = "0";
            }
            tvNum.setVisibility(View.VISIBLE);
            // Example: read count 12 with an empty support count gives readNum "12" and commentNum
            // "0", so the read-only string is used with "12"; when both are "0" the count view is
            // hidden.
            if(!commentNum.equals("0") && !readNum.equals("0")){
                tvNum.setText(String.format(getContext().getString(R.string.study_item_article_read_and_comment_num), readNum, commentNum));
            }else if(commentNum.equals("0") && readNum.equals("0")){
                tvNum.setVisibility(View.GONE);
            }else if(commentNum.equals("0")){
                tvNum.setText(String.format(getContext().getString(R.string.study_item_article_read_num), readNum));
            }else if(readNum.equals("0")){
                tvNum.setText(String.format(getContext().getString(R.string.study_item_article_comment_num), commentNum));
            }

            // ivHead is hidden on every path. An empty name also hides the level and badge. A
            // non-empty name is cut to its first 8 characters (a 10-character name keeps 8), and
            // the level and badge show only when their image URLs are non-empty.
            BXCommunityUserInfo user=info.getUserInfo();
            if(user!=null){
                String name=user.getName();
                ivHead.setVisibility(View.GONE);
                if(TextUtils.isEmpty(name)){
                    tvName.setVisibility(View.GONE);
                    ivLevel.setVisibility(View.GONE);
                    ivBadge.setVisibility(View.GONE);
                }else{
                    if (name.length() > 8) {
                        name = name.substring(0,8);
                    }
                    tvName.setText(name);
                    tvName.setVisibility(View.VISIBLE);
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
                }

            }else {
                ivHead.setVisibility(View.GONE);
                ivLevel.setVisibility(View.GONE);
                ivBadge.setVisibility(View.GONE);
                tvName.setVisibility(View.GONE);
            }

            // Runs after the user block so that a non-empty label wins: it hides the name, head,
            // level and badge that may just have been shown.
            if(StringUtils.isEmpty(info.getOutShowLabel())){
                tagLabel.setVisibility(View.GONE);
            }else{
                tagLabel.setVisibility(View.VISIBLE);
                tagLabel.setTagText(info.getOutShowLabel());
                ivHead.setVisibility(View.GONE);
                ivLevel.setVisibility(View.GONE);
                ivBadge.setVisibility(View.GONE);
                tvName.setVisibility(View.GONE);
            }

            // Decided last, once the head, badge, level, name and label have their final
            // visibility. The count gets the SizeUtils.dp2px(3) left margin only when one of them is
            // visible.
            LinearLayout.LayoutParams lp =(LinearLayout.LayoutParams) tvNum.getLayoutParams();
            if(ivHead.getVisibility() == View.GONE && ivBadge.getVisibility() == View.GONE
                    && ivLevel.getVisibility() == View.GONE && tvName.getVisibility() == View.GONE && tagLabel.getVisibility() == View.GONE){
                lp.setMargins(0,0,0,0);
            }else{
                lp.setMargins(SizeUtils.dp2px(3),0,0,0);
            }
        }
    }


    /**
     * Keeps the given list by reference without copying; rows already bound keep their title color
     * until bindData runs again.
     */
    public void setReadArticleIdArray(List<String> readArticleIds){
        this.readArticleIds = readArticleIds;
    }
}
