/*
 * Renders one article entry in the older list layout. Attached data is cast to
 * BXLLearningNewsInfo, and bindData shows the first thumbnail, title, subject marker, read and
 * support counts, and the author name. It has no avatar, level, badge or label views, and the name
 * comes from getAuthor rather than from user info. Read state comes from a LongSparseArray keyed
 * by content id, so lookups are by numeric key. A click sends message code 14 with arg1 set to the
 * position plus one.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.os.Message;
import androidx.core.content.res.ResourcesCompat;
import androidx.collection.LongSparseArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.wybx.R;

import java.util.List;

public class StudyDiscoveryOldArticleListItem extends BaseAttachView implements View.OnClickListener{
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

    /**
     * Raw LongSparseArray: only its keys are checked and its values are never read. When this is
     * null, no title is grayed.
     */
    private LongSparseArray readArticleIds;

    public StudyDiscoveryOldArticleListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_study_discovery_old_article;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        setOnClickListener(this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindData((BXLLearningNewsInfo) data);
    }

    @Override
    public void onClick(View v) {
        Message msg=getHandler().obtainMessage(14,getData());
        msg.arg1=getPosition() + 1;
        notifyHandler(msg);
    }

    /**
     * Returns the first thumbnail URL, or null when the list is null or empty.
     */
    private String getFirstThumbnail(BXLLearningNewsInfo info){
        List<String> thumbnails = info.getThumbnails();
        if(null != thumbnails && !thumbnails.isEmpty()){
            return thumbnails.get(0);
        }
        return null;
    }

    /**
     * Null info leaves every view as the previous bind set it.
     */
    protected void bindData(BXLLearningNewsInfo info){
        if(null != info){
           WYImageLoader.getInstance().display(getContext(),getFirstThumbnail(info),ivImg, WYImageOptions.SMALL_IMAGE);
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
            // The content id's text must parse as a long, or Long.parseLong throws
            // NumberFormatException. Content id 123 looks up key 123L, and any index >= 0 means
            // the article has been read.
            if (info.getContentId() != null && null != readArticleIds && readArticleIds.indexOfKey(Long.parseLong(info.getContentId().toString())) >= 0) {
                tvTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray_99, null));
            }else{
                tvTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
            }
            // Same four-way choice as the newer item: both "0" hides the count, one "0" shows only
            // the other count, and neither shows both.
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
            if(!commentNum.equals("0") && !readNum.equals("0")){
                tvNum.setText(String.format(getContext().getString(R.string.study_item_article_read_and_comment_num), readNum, commentNum));
            }else if(commentNum.equals("0") && readNum.equals("0")){
                tvNum.setVisibility(View.GONE);
            }else if(commentNum.equals("0")){
                tvNum.setText(String.format(getContext().getString(R.string.study_item_article_read_num), readNum));
            }else if(readNum.equals("0")){
                tvNum.setText(String.format(getContext().getString(R.string.study_item_article_comment_num), commentNum));
            }
            String name = info.getAuthor();
            if(TextUtils.isEmpty(name)){
                tvName.setVisibility(View.GONE);
            }else{
                // Unlike the other items, a cut name gets "..." appended: a 10-character author
                // becomes its first 8 characters plus "...", 11 in all, while a name of exactly 8
                // stays as it is.
                if(name.length() > 8){
                    name = name.substring(0,8) + "...";
                }
                tvName.setText(name);
                tvName.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Stores the array by reference; the title color changes only when bindData next runs.
     */
    public void setReadArticleIdArray(LongSparseArray readArticleIds){
        this.readArticleIds = readArticleIds;
    }
}
