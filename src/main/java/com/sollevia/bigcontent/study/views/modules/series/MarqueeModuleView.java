/*
 * Runs a two-level marquee: an image flipper with one page per section, and a text flipper with
 * the titles of the section whose image is showing. Each image page change calls showMarqueeAt,
 * which rebuilds the titles for that section and sets the image flip interval to 3000 ms per
 * title. Taps on either flipper become messages to the module handler. onFinishInflate must run
 * before any data arrives, since it binds both flippers and creates the inflater.
 */
package com.sollevia.bigcontent.study.views.modules.series;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.study.views.modules.base.Modules;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.modules.RelativeLayoutModuleView;
import com.sollevia.wybx.module.study.view.MarqueeView;

import java.util.List;

public class MarqueeModuleView extends RelativeLayoutModuleView<Modules.MarqueeModule> {

    @BindView(R.id.vf_marquee_img)
    MarqueeView vfMarqueeImg;

    @BindView(R.id.vf_marquee_content)
    MarqueeView vfMarqueeContent;

    /**
     * Set in onFinishInflate and used to build every flipper page, so inflation must finish before
     * data is bound.
     */
    private LayoutInflater inflater;

    /**
     * True once a list has been laid out, even a null or empty one, so a later attachData with
     * data draws nothing. While true, setupMarquees does nothing; bindData and
     * onDetachedFromWindow clear it.
     */
    private boolean dataBound = false;

    public MarqueeModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Handles a tap on an image page, whose tag is the section set in setupImageMarquee. ltype 3
     * sends what 3 and ltype 4 sends what 4; a null or any other ltype, such as 7, sends what 5.
     * The section is always the obj.
     */
    private void dispatchSectionClick(View v) {
        BXLLearningSection section = (BXLLearningSection) v.getTag();
        Message message;
        if (section.getLtype() == null) {
            message = getHandler().obtainMessage(5, section);
        } else {
            switch (section.getLtype()) {
                case 3:
                    message = getHandler().obtainMessage(3, section);
                    break;
                case 4:
                    message = getHandler().obtainMessage(4, section);
                    break;
                default:
                    message = getHandler().obtainMessage(5, section);
                    break;
            }
        }
        notifyHandler(message);
    }

    private void showTextMarquee(BXLLearningSection section, int interval) {
        // The image flipper stays on this section while its titles scroll by.
        vfMarqueeImg.setFlipInterval(interval);

        // Old titles are cleared first, so a section with no titles leaves the text flipper empty
        // instead of showing the previous section's.
        vfMarqueeContent.removeAllViews();

        LogUtils.d("MarqueeModuleView", "text removeAllViews");

        List<BXLLearningNewsInfo> newsInfoList = section.getNewsInfoList();
        if (newsInfoList == null || newsInfoList.isEmpty()) return;
        for (BXLLearningNewsInfo newsInfo : newsInfoList) {
            TextView textView = (TextView) inflater.inflate(R.layout.item_study_series_marquee_text, null);

            LogUtils.d("MarqueeModuleView", "text marquee new Text");

            textView.setText(newsInfo.getTitle());
            textView.setTag(newsInfo);
            textView.setOnClickListener(v -> dispatchNewsClick(section, v));
            vfMarqueeContent.addView(textView);
        }
        // A single title is not flipped, and a flipper already running from an earlier section
        // keeps running rather than being restarted.
        if (newsInfoList.size() > 1) {
            if (!vfMarqueeContent.isFlipping()) {
                LogUtils.d("MarqueeModuleView", "text startFlipping");
                vfMarqueeContent.startFlipping();
            } else {
                LogUtils.d("MarqueeModuleView", "text isFlipping");
            }
        }
    }

    /**
     * Handles a tap on a title, whose tag is the news item set in showTextMarquee. A null ltype
     * sends nothing. ltype 3 or 4 sends what 3 or 4 with the enclosing section, not the news item;
     * any other ltype sends what 0 with the news item.
     */
    private void dispatchNewsClick(BXLLearningSection section, View v) {
        BXLLearningNewsInfo newsInfo = (BXLLearningNewsInfo) v.getTag();
        if (newsInfo.getLtype() == null) return;
        Message message;
        switch (newsInfo.getLtype()) {
            case 3:
                message = getHandler().obtainMessage(3, section);
                break;

            case 4:
                message = getHandler().obtainMessage(4, section);
                break;
            default:
                message = getHandler().obtainMessage(0, newsInfo);
                break;
        }
        notifyHandler(message);
    }

    /**
     * The first section's titles are shown here directly, without waiting for a page change. With
     * 4 titles the image interval becomes 4 × 3000 = 12000 ms; with none it is 3000 ms.
     */
    private void setupMarquees(List<BXLLearningSection> marquees) {
        if (!dataBound) {
            if (marquees != null && !marquees.isEmpty()) {
                setupImageMarquee(marquees);
                BXLLearningSection section = marquees.get(0);
                if (section.getNewsInfoList() != null && !section.getNewsInfoList().isEmpty()) {
                    showTextMarquee(section, section.getNewsInfoList().size() * 3000);
                } else {
                    showTextMarquee(section, 3000);
                }
            }
            dataBound = true;
        }
    }

    /**
     * Runs when the image flipper changes page. It reads the section from the tag of the image
     * page at that position, and ignores positions past the last page.
     */
    private void showMarqueeAt(int position) {
        LogUtils.d("MarqueeModuleView", "index is " + position);
        if (position >= vfMarqueeImg.getChildCount()) return;
        BXLLearningSection section = (BXLLearningSection) vfMarqueeImg.getChildAt(position).getTag();
        if (section.getNewsInfoList() != null && !section.getNewsInfoList().isEmpty()) {
            showTextMarquee(section, section.getNewsInfoList().size() * 3000);
        } else {
            showTextMarquee(section, 3000);
        }
    }

    /**
     * Replaces all image pages with one per section in list order, so a page index equals a list
     * index. Only the first thumbnail is loaded. The section is stored as the page tag for
     * showMarqueeAt and dispatchSectionClick.
     */
    private void setupImageMarquee(List<BXLLearningSection> marquees) {
        vfMarqueeImg.removeAllViews();
        for (BXLLearningSection section : marquees) {
            View view = inflater.inflate(R.layout.item_study_series_marquee_img, null);
            ImageView imageView = view.findViewById(R.id.iv_marquee_img);
            if (section.getThumbnails() != null && !section.getThumbnails().isEmpty()) {
                WYImageLoader.getInstance().display(getContext(), section.getThumbnails().get(0), imageView, WYImageOptions.OPTION_SKU);
            }
            view.setTag(section);
            view.setOnClickListener(v -> dispatchSectionClick(v));
            vfMarqueeImg.addView(view);
        }
        // A single section is not flipped, and a flipper that is already running is not restarted.
        if (marquees.size() > 1) {
            if (!vfMarqueeImg.isFlipping()) {
                LogUtils.d("MarqueeModuleView", "image startFlipping");
                vfMarqueeImg.startFlipping();
            } else {
                LogUtils.d("MarqueeModuleView", "image isFlipping");
            }
        }
    }

    @Override
    public void attachData(Modules.MarqueeModule data) {
        super.attachData(data);

        LogUtils.d("MarqueeModuleView", "attachData");

        setupMarquees(data.getMarqueeList());
    }

    /**
     * Clears dataBound so that this list replaces whatever is shown, unlike attachData, which is
     * ignored once data is bound.
     */
    public void bindData(List<BXLLearningSection> subMarquees) {
        dataBound = false;
        setupMarquees(subMarquees);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtils.d("MarqueeModuleView", "onAttachedToWindow");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.d("MarqueeModuleView", "onDetachedFromWindow");
        // Stopping both flippers and clearing dataBound lets the next attachData rebuild the pages
        // and start flipping again. The null checks cover bindings that were never made or were
        // cleared.
        if (vfMarqueeContent != null) {
            LogUtils.d("MarqueeModuleView", "content stopFlipping");
            vfMarqueeContent.stopFlipping();
        }
        if (vfMarqueeImg != null) {
            LogUtils.d("MarqueeModuleView", "image stopFlipping");
            vfMarqueeImg.stopFlipping();
        }
        dataBound = false;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
        inflater = LayoutInflater.from(getContext());

        // Both flippers share these two Animation objects, each 500 ms long.
        Animation inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bc_slide_bottom_in_marquee);
        inAnimation.setDuration(500);
        Animation outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bc_slide_top_out_marquee);
        outAnimation.setDuration(500);

        vfMarqueeContent.setInAnimation(inAnimation);
        vfMarqueeContent.setOutAnimation(outAnimation);
        // 3000 ms is the per-title step that the image intervals are multiplied from.
        vfMarqueeContent.setFlipInterval(3000);

        vfMarqueeImg.setInAnimation(inAnimation);
        vfMarqueeImg.setOutAnimation(outAnimation);
        vfMarqueeImg.setOnFlipperChangedListener(position -> showMarqueeAt(position));
    }
}
