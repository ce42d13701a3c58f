/*
 * Shows a dialog announcing an earned certificate. The title comes from the popup info given to
 * the constructor, and the message is a formatted string in which the info's content text is
 * highlighted in bold and a fixed color. onCreate reads that info, so it must be non-null before
 * the dialog is shown. Tapping the see button opens the certificate screen for the info's id,
 * records a click event and dismisses the dialog.
 */
package com.sollevia.course.goodcourse.excellentcourse;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXLevelUpMustReadCertPopupInfo;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.course.goodcourse.certificate.CourseCertificateActivity;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.ued.button.BxsCommonButton;

import java.util.Locale;

//获得证书弹框
public class CourseGetCertificateDialog extends Dialog {
    /**
     * Kept from the constructor and used for string lookups, the highlight color and building the
     * certificate intent.
     */
    private Context hostContext;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.btn_see)
    BxsCommonButton btnSee;

    /**
     * Popup data read once in onCreate. Nothing here guards against null.
     */
    BXLevelUpMustReadCertPopupInfo certificateInfo;

    public CourseGetCertificateDialog(Context context, BXLevelUpMustReadCertPopupInfo certificateInfo) {
        super(context, R.style.MyDialogStyle);
        this.certificateInfo = certificateInfo;
        hostContext = context;
    }

    //高位keyword的spannableString
    public static SpannableString getHighLightSpannableStringByKeyWord(String str, String keyWord, int keyWordColor) {
        SpannableString msp = new SpannableString(str);
        // A null or empty keyword returns the text unstyled, because there is nothing to look for.
        if (TextUtils.isEmpty(keyWord)) {
            return msp;
        }
        int keywordColor = keyWordColor;
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(keywordColor);

        // Both strings are upper-cased, so the match ignores case, and only the first occurrence
        // is styled. For example, with str "You earned GOLD" and keyWord "gold", index is 11 and
        // the spans cover 11 to 15.
        int index = str.toUpperCase().indexOf(keyWord.toUpperCase());
        if (-1 == index) {
            return msp;
        }
        // The color span and the bold span share one range. EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge from taking on the style.
        msp.setSpan(foregroundColorSpan, index, index + keyWord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new StyleSpan(Typeface.BOLD), index, index + keyWord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return msp;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.course_dialog_layout_get_certificate);
        // Binding must follow setContentView, because the views are looked up inside the dialog's
        // window.
        ButterKnife.bind(this);

        final String title = certificateInfo.getTitle();
        final String content = certificateInfo.getContent();
        // The id may be null. The stats call in openCertificate sends 0 in that case.
        final Long certificateId = certificateInfo.getId();

        tvTitle.setText(title);

        final String fullText =
                String.format(Locale.getDefault(), hostContext.getString(R.string.course_certificate_dialog_content), content);
        // The content text is highlighted inside the already formatted message, so only the
        // substituted part gets the color and bold.
        final SpannableString spannableString = TextUtils.isEmpty(fullText) ? new SpannableString("")
                : getHighLightSpannableStringByKeyWord(fullText, content, hostContext.getResources().getColor(R.color.course_color_AD2DFF));

        tvContent.setText(spannableString);

        btnSee.setOnClickListener(view -> openCertificate(certificateId, view));

        // Both back and a tap outside close the dialog without opening the certificate.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

    }

    private void openCertificate(Long certificateId, View view) {

        Intent result = CourseCertificateActivity.intent(hostContext, certificateId);
        getContext().startActivity(result);

        BxsStatsUtils.recordClickEvent("GoodCourseIndexFragment", "btn_ljck", String.valueOf(certificateId == null ? 0 : certificateId));

        // Dismissed after the activity start, so the dialog does not stay over the certificate
        // screen.
        dismiss();
    }

}
