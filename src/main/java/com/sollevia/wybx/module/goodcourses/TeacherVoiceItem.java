/*
 * Shows one row of a recycler list: a heading text and a circular avatar taken from a
 * BXBigContentAudioHigherDetail. Tapping the row opens the detail's jump URL in a web page and
 * records a click event. Views are bound once after inflation, and each data attach then rewrites
 * the text, the image and the click listener.
 */
package com.sollevia.wybx.module.goodcourses;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherDetail;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.rvitem.RvListItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

public class TeacherVoiceItem extends RvListItem {

    /**
     * Kept for the image loader and for starting the web activity from the click listener.
     */
    private Context context;

    @BindView(R.id.imv_head)
    ImageView imvHead;

    @BindView(R.id.tv_teacher_voice_title)
    TextView tvTeacherVoiceTitle;

    public TeacherVoiceItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here, after the layout is inflated, fills imvHead and tvTeacherVoiceTitle before
        // any showDetail call uses them.
        ButterKnife.bind(this);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_teacher_voice;
    }

    @Override
    protected void onAttachData(Object object) {
        showDetail((BXBigContentAudioHigherDetail) object);
    }
    protected void showDetail(final BXBigContentAudioHigherDetail detail) {
        super.onAttachData(detail);
        String title = detail.getShowInfo();
        String url = detail.getHigherLogo();
        // A null or empty title shows as empty text.
        tvTeacherVoiceTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        WYImageLoader.getInstance().display(context, url, imvHead, WYImageOptions.OPTION_HEAD_CIRCLE);
        // Copied to a final local at bind time; setOnClickListener replaces any earlier listener,
        // so a reused row always opens the URL of its latest data.
        final String jumpUrl = detail.getJumpUrl();
        setOnClickListener((v)->{
            GeneralWebViewActivity.jumpTo(context,jumpUrl);

            BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "list_dk", jumpUrl);
        });

    }
}
