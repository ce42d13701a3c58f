/*
 * Renders one list row from an audio detail object: a text line and a circular head image, with
 * the whole row opening that object's jump link. Data arrives through onAttachData, and
 * ButterKnife binds the views once inflation finishes. Each click follows the link through the
 * scheme router and records a click event.
 */
package com.sollevia.course;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.bigContent.BXBigContentAudioHigherDetail;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.listitem.ListItem;

/**
 * <p>教练语录子项</p>
 */
public class TeacherVoiceItem extends ListItem{

    @BindView(R2.id.imv_head)
    ImageView imvHead;
    @BindView(R2.id.tv_teacher_voice_title)
    TextView tvTeacherVoiceTitle;

    private Context context;
    public TeacherVoiceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachData(Object o) {
        // Any other data type makes this cast throw ClassCastException.
        BXBigContentAudioHigherDetail lesson = (BXBigContentAudioHigherDetail) o;
        bindDetail(lesson);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_teacher_voice;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindDetail(BXBigContentAudioHigherDetail lesson){
        String showInfo = lesson.getShowInfo();
        String higherLogo = lesson.getHigherLogo();
        // A null or empty showInfo clears the text instead of leaving an earlier row's value.
        tvTeacherVoiceTitle.setText(TextUtils.isEmpty(showInfo)?"":showInfo);
        WYImageLoader.getInstance().display(context,higherLogo,imvHead, WYImageOptions.OPTION_HEAD_CIRCLE);
        String jumpUrl = lesson.getJumpUrl();
        // The link is captured at bind time and each rebind replaces the listener, so a reused row
        // opens its current item's link.
        setOnClickListener(view -> jumpToScheme(jumpUrl,view));
    }

    private void jumpToScheme(String url, View view){
        BxsScheme.bxsSchemeJump(context, url);
        BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment",
                "list_dk", url);
    }
}
