/*
 * Renders one daily-reading card as a list row in one of two layouts, chosen by getIsFirst(): a
 * headline block with image, overlay icons and a possibly tappable title, or a compact subhead row
 * with a tag or icon beside the title. ButterKnife fills the view fields in onFinishInflate, and
 * onAttachData then casts the data and passes it to bindCardItem. The card's integer type drives
 * updateTypeLayout in the headline case and updateSubheadStyle in the subhead case. bindCardItem
 * fetches the two layout-param fields before calling updateTypeLayout, which writes into them, so
 * updateTypeLayout relies on bindCardItem having run first.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.peerhelp.circledetails.ColoredClickableSpan;
import com.sollevia.bxs.model.bigContent.BXBigContentDailyReadingCardItem;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.module.ui.label.LabelIconSpan;
import com.sollevia.module.ui.label.ActivityComponentBuilder;
import com.sollevia.module.utils.ShapeDrawableBuilder;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.ClickSpanTextView;
import com.sollevia.view.widgets.IconFont;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class StudyDailyReadingItem extends ListItem {

    /**
     * Views used only in the headline layout, when getIsFirst() is true; they stay null until
     * onFinishInflate binds them.
     */
    @BindView(R2.id.rl_study_daily_reading_headline) RelativeLayout rlHeadline;
    @BindView(R2.id.tv_study_daily_reading_headline_title) ClickSpanTextView tvTitle;
    @BindView(R2.id.iv_study_daily_reading_headline_image) ImageView ivImage;
    @BindView(R2.id.view_study_daily_reading_headline_shadow) View viewShadow;
    @BindView(R2.id.iv_study_daily_reading_headline_video) ImageView ivVideo;
    @BindView(R2.id.ic_study_daily_reading_headline_audio) IconFont icAudio;
    @BindView(R2.id.view_study_daily_reading_headline_border) View viewBorder;

    /**
     * Views used only in the subhead layout, when getIsFirst() is false.
     */
    @BindView(R2.id.rl_study_daily_reading_subhead) RelativeLayout rlSubhead;
    @BindView(R2.id.iv_study_daily_reading_subhead) ImageView ivSubheadIcon;
    @BindView(R2.id.tv_study_daily_reading_subhead_tag) TextView tvSubheadTag;
    @BindView(R2.id.tv_study_daily_reading_subhead_title) TextView tvSubheadTitle;

    /**
     * These hold the LayoutParams objects that ivVideo and ivImage already own, fetched again on
     * every bind; updateTypeLayout edits them in place and never calls setLayoutParams. They are
     * null until bindCardItem runs.
     */
    private RelativeLayout.LayoutParams videoLayoutParams;
    private RelativeLayout.LayoutParams imageLayoutParams;

    public StudyDailyReadingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * For each known type, sets which overlays show, the image width and scale type, and the
     * play-icon size. Types 1 and 2 show only the border. Type 4 narrows the image to 40dp with a
     * 21dp icon and FIT_XY. The other types keep full width with a 30dp icon and CENTER_CROP.
     */
    private void updateTypeLayout(Integer type) {
        // A null or unknown type changes nothing, so the views keep whatever the previous bind set
        // on them.
        if (type == null) return;

        switch (type) {
            case 1:
            case 2:
                viewBorder.setVisibility(VISIBLE);
                viewShadow.setVisibility(GONE);
                ivVideo.setVisibility(GONE);
                icAudio.setVisibility(GONE);
                // Every known type sets the width again, because type 4 narrows this same params
                // object to 40dp and a later bind with another type must widen it back.
                imageLayoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                videoLayoutParams.width = SizeUtils.dp2px(30);
                videoLayoutParams.height = SizeUtils.dp2px(30);
                ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 3: // 视频
                viewBorder.setVisibility(GONE);
                viewShadow.setVisibility(VISIBLE);
                ivVideo.setVisibility(VISIBLE);
                icAudio.setVisibility(GONE);
                imageLayoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                videoLayoutParams.width = SizeUtils.dp2px(30);
                videoLayoutParams.height = SizeUtils.dp2px(30);
                ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case 4:
                viewBorder.setVisibility(GONE);
                viewShadow.setVisibility(GONE);
                ivVideo.setVisibility(VISIBLE);
                icAudio.setVisibility(GONE);
                // Type 4 is the only layout that uses a narrow image, a smaller icon and FIT_XY
                // scaling.
                imageLayoutParams.width = SizeUtils.dp2px(40);
                videoLayoutParams.width = SizeUtils.dp2px(21);
                videoLayoutParams.height = SizeUtils.dp2px(21);
                ivImage.setScaleType(ImageView.ScaleType.FIT_XY);
                break;
            case 5: // 音频
                viewBorder.setVisibility(GONE);
                viewShadow.setVisibility(VISIBLE);
                ivVideo.setVisibility(GONE);
                icAudio.setVisibility(VISIBLE);
                imageLayoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                videoLayoutParams.width = SizeUtils.dp2px(30);
                videoLayoutParams.height = SizeUtils.dp2px(30);
                ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            default:
                break;
        }
    }

    /**
     * Gives the tag an outlined, rounded white background, then shows a text tag for types 1 and 2
     * or an icon for types 3 to 5. For type 2 the tag text depends on enableCarefullySelected.
     */
    private void updateSubheadStyle(Integer type, boolean enableCarefullySelected) {
        if (type == null) return;
        // This background is applied for every non-null type, including types 3 to 5, which hide
        // the tag, and unknown types that the switch ignores.
        new ShapeDrawableBuilder(tvSubheadTag)
                .setStroke(SizeUtils.dp2px(0.5f), Color.parseColor("#FF5000"))
                .setSolidColor(Color.WHITE)
                .setCornerRadius(SizeUtils.dp2px(2))
                .build();

        switch (type) {
            case 1: // 火爆
                ivSubheadIcon.setVisibility(GONE);
                tvSubheadTag.setVisibility(VISIBLE);
                tvSubheadTag.setText(getContext().getString(R.string.study_item_daily_reading_tag_hot));
                break;
            case 2:
                ivSubheadIcon.setVisibility(GONE);
                tvSubheadTag.setVisibility(VISIBLE);
                if (enableCarefullySelected) {
                    tvSubheadTag.setText(getContext().getString(R.string.study_item_daily_reading_tag_featured));
                } else {
                    tvSubheadTag.setText(getContext().getString(R.string.study_item_daily_reading_tag_article));
                }
                break;
            case 3:
            case 4:
                ivSubheadIcon.setVisibility(VISIBLE);
                tvSubheadTag.setVisibility(GONE);
                ivSubheadIcon.setImageResource(R.drawable.study_daily_reading_video);
                break;
            case 5:
                ivSubheadIcon.setVisibility(VISIBLE);
                tvSubheadTag.setVisibility(GONE);
                ivSubheadIcon.setImageResource(R.drawable.study_daily_reading_audio);
                break;
            default:
                break;
        }
    }

    /**
     * The cast expects the adapter to pass a BXBigContentDailyReadingCardItem; any other type
     * throws ClassCastException. A null casts without error and bindCardItem ignores it.
     */
    @Override protected void onAttachData(Object data) {
        BXBigContentDailyReadingCardItem model = (BXBigContentDailyReadingCardItem) data;
        bindCardItem(model);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // This fills the @BindView fields through StudyDailyReadingItem_ViewBinding; bindCardItem
        // dereferences them, so data must not be attached before inflation finishes.
        ButterKnife.bind(this);
    }

    protected void bindCardItem(final BXBigContentDailyReadingCardItem cardItem) {
        // A null card leaves every view as it was.
        if (cardItem == null) return;
        // The params are fetched before updateTypeLayout runs, because that method writes straight
        // into these objects.
        videoLayoutParams = (RelativeLayout.LayoutParams) ivVideo.getLayoutParams();
        imageLayoutParams = (RelativeLayout.LayoutParams) ivImage.getLayoutParams();
        if (getIsFirst()) {
            rlHeadline.setVisibility(VISIBLE);
            rlSubhead.setVisibility(GONE);
            updateTypeLayout(cardItem.getType());
            // Type 4 is loaded without rounded corners to match its narrow FIT_XY thumbnail. Every
            // other type uses RoundedCornersTransformation with a 4dp radius and a 0.5dp margin.
            if (null != cardItem.getType() && 4 == cardItem.getType()) {
                WYImageLoader.getInstance().display(getContext(),
                    cardItem.getImgUrl(), ivImage, WYImageOptions.OPTION_SKU);
            } else {
                WYImageLoader.getInstance().display(getContext(), cardItem.getImgUrl(), ivImage,
                    WYImageOptions.OPTION_SKU, new RoundedCornersTransformation(SizeUtils.dp2px(4),
                        SizeUtils.dp2px(0.5f)));
            }
            // A null or empty album name gives a plain subject title; otherwise the album name
            // becomes a styled, clickable prefix.
            String title = cardItem.getVideoAlbumName();
            if (TextUtils.isEmpty(title)) {
                tvTitle.setText(cardItem.getSubjectTitle());
            } else {
                List<ActivityComponentBuilder> appendableList = new ArrayList<>();
                // This span draws the album name as a label; its getTextContentLength sets how
                // many characters the spans below cover.
                ActivityComponentBuilder yellowGoldLabel =
                    new LabelIconSpan.Builder(getContext()).labelIconColorResId(Color.parseColor("#508cee"))
                        .labelIconText(title)
                        .labelIconTextSize(10)
                        .labelIconRadius(1)
                        .labelIconRightMargin(10)
                        .labelIconPadding(3)
                        .labelStrokeColorResId(Color.parseColor("#80508cee"))
                        .labelBgColorResId(Color.parseColor("#0a508cee"))
                        .build();
                appendableList.add(yellowGoldLabel);
                String label = cardItem.getSubjectTitle();
                // For example, title "Album" plus subject "Intro" gives "AlbumIntro"; if the label
                // reports length 5, both spans cover [0,5) and "Intro" stays plain text.
                String result = title + label;
                SpannableString sp = new SpannableString(result);
                // 用于跟踪当前要处理的标签在 result 中的索引
                int currentIndex = 0;
                // 遍历匹配项并应用样式
                for (int i = 0; i < appendableList.size(); i++) {
                    // The list holds only one builder, so the loop runs once; currentIndex would
                    // let several labels sit end to end.
                    ActivityComponentBuilder textLengthProvider = appendableList.get(i);
                    if (textLengthProvider != null) {
                        // 获取标签的长度
                        int textLengthOfLabel = textLengthProvider.getTextContentLength();

                        // 计算当前标签在字符串中的起始和结束位置
                        int start = currentIndex;
                        int end = start + textLengthOfLabel;

                        // 应用标签样式和点击事件
                        sp.setSpan(textLengthProvider, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The click span covers the same range as the label, so tapping the label
                        // opens the short-video route for this card and records a click stat.
                        ColoredClickableSpan colorClickableSpan = new ColoredClickableSpan(getContext()) {
                            @Override
                            public void onClick(@NonNull View widget) {
                                // A null source id is sent as 0 rather than unboxed.
                                BigContentRoutes.ShortVideoContentRoutes.postcard(cardItem.getSourceId() == null ? 0 : cardItem.getSourceId())
                                        .navigation(StudyDailyReadingItem.this.getContext());
                                BxsStatsUtils.recordClickEvent("MvpDiscoverTabFragment", "tag_mrbd");
                            }
                        };
                        sp.setSpan(colorClickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // 更新当前处理的索引
                        currentIndex = end;
                    }
                }
                // Installs the view's link movement method so taps reach the clickable span;
                // without it the span never receives clicks.
                tvTitle.setMovementMethod(ClickSpanTextView.ClickSpanLinkMovementMethod.getInstance());
                tvTitle.setText(sp);
            }
        } else {
            // Non-first rows hide the headline and load no image.
            rlHeadline.setVisibility(GONE);
            rlSubhead.setVisibility(VISIBLE);
            updateSubheadStyle(cardItem.getType(), cardItem.getEnableCarefullySelected());
            tvSubheadTitle.setText(cardItem.getSubjectTitle());
        }
    }
}
