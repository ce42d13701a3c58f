/*
 * Fills one list row from an article record: a single rounded thumbnail, a subject badge, a title
 * with an optional highlighted prefix, read and share counts, tag chips and an optional delete
 * button. onFinishInflate runs ButterKnife.bind to fill the view fields, after which onAttachData
 * casts each record and passes it to showNewsInfo. For every non-null record, each visible part is
 * set in both of its branches, so a row that is filled again keeps nothing from the last record.
 * Row taps and delete taps go out as Message objects with codes 14 and 97 to the inherited event
 * handler.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.module.ui.label.LabelIconSpan;
import com.sollevia.module.ui.label.ActivityComponentBuilder;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class StudyDiscoveryArticleListItem extends StudyArticleBaseListItem implements View.OnClickListener {

    @BindView(R2.id.iv_study_discovery_article_img)
    ImageView ivImg;
    @BindView(R2.id.iv_study_discovery_article_subject_label)
    ImageView ivSubject;
    @BindView(R2.id.tv_study_discovery_article_read_num)
    TextView tvNum;
    @BindView(R2.id.tv_study_discovery_article_title)
    TextView tvTitle;
    @BindView(R2.id.ll_study_discovery_article_tag)
    LinearLayout llTag;
    @BindView(R2.id.rl_study_discovery_article_del)
    RelativeLayout rlDelete;
    public StudyDiscoveryArticleListItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_study_discovery_article;
    }

    @Override
    protected void onAttachData(Object data) {
        // A non-BXLLearningNewsInfo object throws ClassCastException here; null reaches
        // showNewsInfo and leaves the row unchanged.
        showNewsInfo((BXLLearningNewsInfo) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs after super so the layout's children exist; until then the @BindView fields
        // are null.
        ButterKnife.bind(this);

        setOnClickListener(this);
    }

    @Override
    protected void showNewsInfo(final BXLLearningNewsInfo newsInfo) {
        if (newsInfo != null) {
            // Loads the first thumbnail with corners rounded at 6dp and a 0.5dp margin, following
            // RoundedCornersTransformation(radius, margin); when there are no thumbnails, the
            // loader receives null.
            WYImageLoader.getInstance().display(getContext(), getFirstThumbnail(newsInfo), ivImg, WYImageOptions.OPTION_SKU, new RoundedCornersTransformation(SizeUtils.dp2px(6), SizeUtils.dp2px(0.5f)));
            // A null content type and a type of 0 both hide the badge, and any other value shows
            // it.
            if (newsInfo.getContentType() == null || newsInfo.getContentType().equals(0)) {
                ivSubject.setVisibility(View.GONE);
            } else {
                ivSubject.setVisibility(View.VISIBLE);
            }
            //标签文字（精选标签）
            String lltTagString = newsInfo.getCarefullySelectedStr();
            // With no prefix text, the plain title is shown; otherwise the prefix is prepended and
            // covered by a LabelIconSpan.
            if (TextUtils.isEmpty(lltTagString)) {
                tvTitle.setText(newsInfo.getTitle());
            } else {
                List<LabelIconSpan> labelViewList = new ArrayList<>();
                labelViewList.add(new LabelIconSpan(getContext(), Color.parseColor("#" + "ff5000"), 12, lltTagString, 1, 5));

                String showTitle = newsInfo.getTitle();
                SpannableString titleString = new SpannableString(lltTagString + showTitle);
                int length = 0;
                for (int i = 0; i < labelViewList.size(); i++) {
                    ActivityComponentBuilder mview = labelViewList.get(i);
                    if (mview != null) {
                        // The third argument reassigns length, so spans would be placed end to
                        // end; the single span here starts at 0 and ends at its
                        // getTextContentLength().
                        titleString.setSpan(mview, length, length = length + mview.getTextContentLength(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                tvTitle.setText(titleString);
            }
            // The title is gray when String.valueOf(contentId) is in readArticleIds, and black
            // when it is not or when either value is null.
            if (readArticleIds != null && newsInfo.getContentId() != null && readArticleIds.contains(String.valueOf(newsInfo.getContentId())))
                tvTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray_99, null));
            else
                tvTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
            // A blank read count becomes "0"; share counts are formatted by toThousandString and
            // default to "0" when null.
            String readNum = !StringUtils.isEmpty(newsInfo.getReadCount()) ? newsInfo.getReadCount() : "0";
            String turnNum = newsInfo.getShareCount() != null ? StringUtils.toThousandString(newsInfo.getShareCount()) : "0";
            tvNum.setVisibility(View.VISIBLE);
            // There are four outcomes: both non-"0" shows the combined text, both "0" hides the
            // view, shares only shows the share text, and reads only shows the read text. Example:
            // a blank readCount with a null shareCount makes both "0", so the view is hidden.
            if (!turnNum.equals("0") && !readNum.equals("0"))
                tvNum.setText(String.format(getContext().getString(R.string.study_item_article_read_and_turn_num), readNum, turnNum));
            else if (turnNum.equals("0") && readNum.equals("0"))
                tvNum.setVisibility(View.GONE);
            else if (!turnNum.equals("0")) {
                // This is already guaranteed by the branches above.
                if (readNum.equals("0"))
                    tvNum.setText(String.format(getContext().getString(R.string.study_item_article_turn_num), turnNum));
            } else
                tvNum.setText(String.format(getContext().getString(R.string.study_item_article_new_read_num), readNum));

            //标签
            List<String> listTag = newsInfo.getTagList();
            if (listTag != null && listTag.size() > 0) {
                llTag.setVisibility(View.VISIBLE);
                // Removes chips left from the previous record before inflating new ones.
                llTag.removeAllViews();
                for (int i = 0; i < listTag.size(); i++) {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.view_study_article_tag, null);
                    TextView textView = (TextView)view.findViewById(R.id.tv_study_article_tag);
                    textView.setText(listTag.get(i));
                    // Adds a 12dp gap after each chip except the last, so a single tag gets no
                    // margin.
                    if (i < listTag.size() - 1) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                        params.setMargins(0, 0, SizeUtils.dp2px(12), 0);
                        textView.setLayoutParams(params);
                    }
                    llTag.addView(view);
                }
            } else {
                llTag.setVisibility(View.GONE);
            }

            // The button is shown only with showDeleteFlag set and a non-empty dislike list, and
            // the lambda keeps the record from this call.
            if (showDeleteFlag && newsInfo.getBigContentDislikeInfoList() != null && newsInfo.getBigContentDislikeInfoList().size() > 0) {
                rlDelete.setVisibility(View.VISIBLE);
                rlDelete.setOnClickListener((v) -> sendDeleteMessage(newsInfo,v));
            } else {
                rlDelete.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Posts code 97 with the record as obj and getPosition() as arg1, using a Message from the
     * view's Handler; nothing is sent when getEventHandler() is null.
     */
    private void sendDeleteMessage(BXLLearningNewsInfo newsInfo,View view){
        Message message = getHandler().obtainMessage(97, newsInfo);
        message.arg1 = getPosition();
        if (getEventHandler() != null) {
            getEventHandler().sendMessage(message);
        }
    }

    /**
     * Returns null for a null or empty list, and element 0 otherwise.
     */
    private String getFirstThumbnail(BXLLearningNewsInfo newsInfo) {
        List<String> thumbnails = newsInfo.getThumbnails();
        if (thumbnails == null || thumbnails.isEmpty()) return null;
        return thumbnails.get(0);
    }

    @Override
    public void onClick(View v) {
        // Code 14 carries getData(); arg1 is getPosition()+1, and arg2 is
        // originData.getLogIndex()+1, or 0 when originData is null. Example: position 0 with log
        // index 0 gives arg1 1 and arg2 1.
        Message message = getHandler().obtainMessage(14, getData());
        message.arg1 = getPosition() + 1;
        if (originData != null) {
            message.arg2 = originData.getLogIndex() + 1;
        }
        if (getEventHandler() != null) {
            getEventHandler().sendMessage(message);
        }
    }
}
