/*
 * Shows one recommended topic card: a blurred, rounded cover image, the topic name prefixed with
 * an inline icon, the participant count and up to three overlapping avatar thumbnails.
 * onAttachData casts the data and bindSubject fills the views, toggling the spacers by first/last
 * position, building the name span with CenteredImageSpan and handing avatars to loadHeaderImages.
 * The cover is loaded through Glide directly and the avatars through WYImageLoader.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.community.BXCommunityNewsSubject;
import com.bumptech.glide.Glide;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 推荐专题
 */

public class StudyRecommendTopicItem extends ListItem implements View.OnClickListener {
    @BindView(R2.id.iv_study_recommend_topic_image)
    ImageView ivImage;
    @BindView(R2.id.tv_study_recommend_topic_name)
    TextView tvTopicName;
    @BindView(R2.id.tv_study_recommend_topic_join_num)
    TextView tvTopicNum;
    @BindView(R2.id.view_blank_head)
    View viewBlankHead;
    @BindView(R2.id.view_blank_end)
    View viewBlankEnd;
    @BindView(R2.id.ll_study_recommend_header)
    LinearLayout llHeader;

    public StudyRecommendTopicItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindSubject((BXCommunityNewsSubject) data);
    }

    protected void bindSubject(BXCommunityNewsSubject subject) {
        // Head spacer only for the first item, end spacer only for the last; a lone item shows
        // both.
        viewBlankHead.setVisibility(getIsFirst() ? View.VISIBLE : View.GONE);
        viewBlankEnd.setVisibility(getIsLast() ? View.VISIBLE : View.GONE);
        if (subject != null) {
            // The leading character plus space acts as a placeholder: the span below replaces
            // index 0 with the icon, leaving the space between the icon and the name.
            String topicName = "图 " + String.format(getContext().getString(R.string.study_item_recommend_topic_name),
                    subject.getName());
            SpannableString spanStr = new SpannableString(topicName);
            // The span covers exactly the placeholder character at index 0 and, being exclusive on
            // both ends, does not grow when text is inserted next to it.
            spanStr.setSpan(new CenteredImageSpan(getContext(), R.drawable.icon_study_recommend_topic),
                    0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTopicName.setText(spanStr);
            tvTopicNum.setText(subject.getNumOfParticipantsStr());

            // loadHeaderImages hides the avatar row when the list is null or empty.
            loadHeaderImages(subject.getInteractLogoImgUrlList());
            // The same color is used while loading, on failure and for a null URL. Transforms run
            // in order: crop to the view's shape, round 6dp corners, then blur with radius 20.
            Glide.with(this)
                    .load(subject.getImgUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.color.base_bg_sku)
                    .error(R.color.base_bg_sku)
                    .fallback(R.color.base_bg_sku)
                    .transforms(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(6)),
                            new BlurTransformation(20))
                    .into(ivImage);
        }
    }

    /**
     * Draws its drawable centered on the text line rather than sitting on the baseline.
     */
    private class CenteredImageSpan extends ImageSpan{
        CenteredImageSpan(Context context, @DrawableRes int resourceId) {
            super(context, resourceId);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end,
                         float x, int top, int y, int bottom, Paint paint) {
            Drawable drawable = getDrawable();
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            // The midpoint of ascent and descent around baseline y, minus half the drawable
            // height; e.g. y=100, ascent=-40, descent=10 and bounds bottom 30 give (110 + 60) / 2
            // - 15 = 70.
            int transY = (y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2 -
                    drawable.getBounds().bottom / 2;
            // save/restore keeps the translation from affecting anything drawn after the icon.
            canvas.save();
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public void onClick(View v) {

    }

    private void loadHeaderImages(List<String> urlList) {
        // Null or empty hides the whole avatar row and returns before its old children are
        // removed.
        if (urlList == null || urlList.size() == 0) {
            llHeader.setVisibility(View.GONE);
            return;
        }
        llHeader.setVisibility(View.VISIBLE);
        // Clears avatars from a previous bind before adding new ones; otherwise they would pile
        // up.
        llHeader.removeAllViews();
        if (urlList.size() > 3) {
            // Only the first three URLs are shown; the reassignment changes only the local
            // reference.
            urlList = urlList.subList(0, 3);
        }
        for (int i = 0; i < urlList.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            // Each avatar is an 18dp square; each one after the first gets a -5dp left margin so
            // it overlaps its neighbour, e.g. three avatars span 18 + 13 + 13 = 44dp.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    SizeUtils.dp2px(18), SizeUtils.dp2px(18));
            if (i != 0) {
                lp.leftMargin = SizeUtils.dp2px(-5);
            }
            // A colored background sits behind each circular image.
            imageView.setBackgroundResource(R.color.bg_study_recommend_topci_head_border);
            llHeader.addView(imageView, lp);
            WYImageLoader.getInstance().display(getContext(), urlList.get(i), imageView, WYImageOptions.OPTION_HEAD_CIRCLE);
        }
    }
}
