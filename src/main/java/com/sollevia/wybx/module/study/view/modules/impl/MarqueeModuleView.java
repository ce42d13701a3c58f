/*
 * Runs two linked flippers: an image flipper with one page per learning section, and a text
 * flipper listing the news titles of the section whose image is showing. setupMarquee builds both
 * once, guarded by dataBound; bindData clears the guard to force a rebuild, and detaching from the
 * window stops both flippers and clears it as well. Each image flip fires a listener that rebuilds
 * the text flipper for the new section and resets the image interval so each image stays about
 * 3000 ms per title. Taps on images and titles send handler messages whose code depends on the
 * tapped item's ltype.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningSection;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.modules.BaseDataView;
import com.sollevia.wybx.module.study.view.MarqueeView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.view.modules.base.Modules;

import java.util.List;

public class MarqueeModuleView extends BaseDataView<Modules.MarqueeModule> {
    @BindView(R.id.vf_marquee_img) MarqueeView vfMarqueeImg;//图片轮播
    @BindView(R.id.vf_marquee_content) MarqueeView vfMarqueeContent;
    /**
     * Set in onFinishInflate; both setup methods use it, so neither may run before inflation has
     * finished.
     */
    private LayoutInflater inflater;
    /**
     * True once setupMarquee has run, which turns later attachData calls into no-ops; cleared by
     * bindData and onDetachedFromWindow.
     */
    private boolean dataBound = false;

    public MarqueeModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        inflater = LayoutInflater.from(getContext());
        // The same two Animation objects are handed to both flippers.
        Animation anim_in = AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_in_marquee);
        anim_in.setDuration(500);

        Animation anim_out = AnimationUtils.loadAnimation(getContext(), R.anim.slide_top_out_marquee);
        anim_out.setDuration(500);

        vfMarqueeContent.setInAnimation(anim_in);
        vfMarqueeContent.setOutAnimation(anim_out);
        // Titles flip every 3000 ms, the same share used for the image interval: with 4 titles the
        // image stays 12000 ms, so each title shows once per image.
        vfMarqueeContent.setFlipInterval(3000);

        vfMarqueeImg.setInAnimation(anim_in);
        vfMarqueeImg.setOutAnimation(anim_out);
        // each time the image flips, show the text entries of the section now on screen
        vfMarqueeImg.setOnFlipperChangedListener(new MarqueeView.OnFlipperChangedListener() {
            @Override
            public void onChanged(int index) {
                LogUtils.d("MarqueeModuleView", "index is " + index);
                // An index past the current pages is ignored, for example when the pages were just
                // removed.
                if (index >= vfMarqueeImg.getChildCount()) return;
                // Pages built in setupImageMarquee carry their section as the tag, which this cast
                // relies on.
                BXLLearningSection section = (BXLLearningSection) vfMarqueeImg.getChildAt(index).getTag();
                if (section.getNewsInfoList() != null && !section.getNewsInfoList().isEmpty()) {
                    setupTextMarquee(section, section.getNewsInfoList().size() * 3000);
                } else {
                    setupTextMarquee(section, 3000);
                }
            }
        });

    }

    /**
     * Sets the image interval first, then replaces all title views with those of the given
     * section; for a null or empty list the text flipper is left empty and the interval is
     * whatever the caller passed.
     */
    private void setupTextMarquee(BXLLearningSection section, int flipInterval) {
        vfMarqueeImg.setFlipInterval(flipInterval);
        vfMarqueeContent.removeAllViews();
        LogUtils.d("MarqueeModuleView","text removeAllViews");

        List<BXLLearningNewsInfo> infoList = section.getNewsInfoList();
        if (infoList != null && !infoList.isEmpty()) {
            for (BXLLearningNewsInfo newsInfo : infoList) {
                // Inflated without a parent, so each title view is added with the flipper's
                // default layout params.
                TextView textView = (TextView) inflater.inflate(R.layout.item_marquee_text, null);
                LogUtils.d("MarqueeModuleView","text marquee new Text");
                textView.setText(newsInfo.getTitle());
                textView.setTag(newsInfo);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BXLLearningNewsInfo newsInfo = (BXLLearningNewsInfo) v.getTag();
                        // A null ltype makes the tap do nothing; 3 and 4 send the whole section
                        // with that code, and any other value sends code 0 with the tapped news
                        // item.
                        if (newsInfo.getLtype() != null) {
                            if (newsInfo.getLtype() == 3) {
                                sendHandlerMessage(getHandler().obtainMessage(3, section));
                            } else if (newsInfo.getLtype() == 4) {
                                sendHandlerMessage(getHandler().obtainMessage(4, section));
                            } else {
                                sendHandlerMessage(getHandler().obtainMessage(0, newsInfo));
                            }
                        }
                    }
                });
                vfMarqueeContent.addView(textView);
            }
            // With a single title no flipping is started.
            if (infoList.size() > 1) {
                if (!vfMarqueeContent.isFlipping()) {
                    LogUtils.d("MarqueeModuleView", "text startFlipping");
                    vfMarqueeContent.startFlipping();
                } else {
                    LogUtils.d("MarqueeModuleView", "text isFlipping");
                }

            }
        }
    }

    private void setupMarquee(List<BXLLearningSection> sections) {
        // Skipped entirely while already bound, so repeated attachData calls keep the existing
        // pages and their flipping state.
        if (!dataBound) {
            if (sections != null && !sections.isEmpty()) {
                setupImageMarquee(sections);
                // The first section's titles are built right away so the text flipper has content
                // without waiting for the flip listener.
                BXLLearningSection section = sections.get(0);
                if (section.getNewsInfoList() != null && !section.getNewsInfoList().isEmpty()) {
                    setupTextMarquee(section, section.getNewsInfoList().size() * 3000);
                } else {
                    setupTextMarquee(section, 3000);
                }
            }
            // Set even when the list is null or empty, so a later attachData with real data does
            // nothing until bindData or a detach clears the flag.
            dataBound = true;
        }
    }

    private void setupImageMarquee(List<BXLLearningSection> sections) {
        // Old pages are dropped so the flipper holds exactly one page per section in list order.
        vfMarqueeImg.removeAllViews();
        for (BXLLearningSection section : sections) {
            View view = inflater.inflate(R.layout.item_marquee_img, null);
            ImageView imageView = view.findViewById(R.id.iv_marquee_img);
            // Only the first thumbnail is shown; a section without thumbnails gets a page with no
            // image loaded.
            if (section.getThumbnails() != null && !section.getThumbnails().isEmpty()) {
                WYImageLoader.getInstance().display(getContext(), section.getThumbnails().get(0), imageView, WYImageOptions.SMALL_IMAGE);
            }

            view.setTag(section);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BXLLearningSection section = (BXLLearningSection) v.getTag();
                    // Sections with ltype 3 or 4 send that code; a null or any other ltype sends
                    // code 5, each carrying the section.
                    if (section.getLtype() != null) {
                        if (section.getLtype() == 3) {
                            sendHandlerMessage(getHandler().obtainMessage(3, section));
                        } else if (section.getLtype() == 4) {
                            sendHandlerMessage(getHandler().obtainMessage(4, section));
                        } else {
                            sendHandlerMessage(getHandler().obtainMessage(5, section));
                        }
                    } else {
                        sendHandlerMessage(getHandler().obtainMessage(5, section));
                    }
                }
            });
            vfMarqueeImg.addView(view);
        }
        // A single section gets no flipping, so its page stays fixed and the flip listener does
        // not switch sections.
        if (sections.size() > 1) {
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
        LogUtils.d("MarqueeModuleView","attachData");
        // data must not be null, since getMarqueeList is read from it directly.
        setupMarquee(data.getMarqueeList());
    }

    /**
     * Clears the guard so the given list is always rebuilt, even if data was bound before.
     */
    public void bindData(List<BXLLearningSection> marqueeList) {
        dataBound = false;
        setupMarquee(marqueeList);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtils.d("MarqueeModuleView","onAttachedToWindow");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.d("MarqueeModuleView","onDetachedFromWindow");
        if (vfMarqueeContent != null) {
            LogUtils.d("MarqueeModuleView","content stopFlipping");
            vfMarqueeContent.stopFlipping();
        }
        if (vfMarqueeImg != null) {
            LogUtils.d("MarqueeModuleView","image stopFlipping");
            vfMarqueeImg.stopFlipping();
        }
        // Cleared so that after reattaching, the next attachData rebuilds both flippers and
        // restarts flipping.
        dataBound = false;
    }
}
