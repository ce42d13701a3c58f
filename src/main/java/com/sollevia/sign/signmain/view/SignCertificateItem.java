/*
 * Renders one certificate in a grid of three per row: it sizes the image from the screen width,
 * picks an image by the certificate's piece count in its achieved or grey form, and shows the
 * picture title. ButterKnife fills the fields after inflation, and onAttachData passes each
 * certificate to bindCertificate.
 */
package com.sollevia.sign.signmain.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.sign.BXPublicWelfareSignCertificate;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.listitem.ListItem;

public class SignCertificateItem extends ListItem<BXPublicWelfareSignCertificate> {

    @BindView(R2.id.iv_sign_main_certificate)
    ImageView ivCertificate;
    @BindView(R2.id.tv_sign_main_certificate)
    TextView tvCertificate;

    public SignCertificateItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(BXPublicWelfareSignCertificate data) {
        bindCertificate(data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The fields must be bound before bindCertificate runs.
        ButterKnife.bind(this);
    }

    protected void bindCertificate(BXPublicWelfareSignCertificate bxPublicWelfareSignCertificate) {
        if (bxPublicWelfareSignCertificate != null) {
            // Three certificates per row with four 15dp gaps
            int size = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15) * 4) / 3;
            // On a 1080-pixel screen where 15dp is 45 pixels, size is (1080 - 180) / 3 = 300, and
            // integer division drops any remainder; the height then follows from that width and
            // the fixed factor.
            int height = ViewUtils.adjustHeight4specificWidth(size, 1.418919f);
            // The layout params are changed in place, and the cast requires the image to sit
            // inside a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivCertificate.getLayoutParams();
            params.width = size;
            params.height = height;
            boolean hasAchieved = bxPublicWelfareSignCertificate.getHasAchieved();
            // Piece counts 6, 9, 12, 18 and 36 have their own images, any other count falls back
            // to the default pair, and hasAchieved chooses between the colored and the grey
            // version.
            if (bxPublicWelfareSignCertificate.getPiecesNum() == 6) {
                ivCertificate.setImageResource(hasAchieved ? R
                        .mipmap.sign_icon_certificate_6 : R.mipmap.sign_icon_certificate_6_grey);
            } else if (bxPublicWelfareSignCertificate.getPiecesNum() == 9) {
                ivCertificate.setImageResource(hasAchieved ? R
                        .mipmap.sign_icon_certificate_9 : R.mipmap.sign_icon_certificate_9_grey);
            } else if (bxPublicWelfareSignCertificate.getPiecesNum() == 12) {
                ivCertificate.setImageResource(hasAchieved ? R
                        .mipmap.sign_icon_certificate_12 : R.mipmap.sign_icon_certificate_12_grey);
            } else if (bxPublicWelfareSignCertificate.getPiecesNum() == 18) {
                ivCertificate.setImageResource(hasAchieved ? R
                        .mipmap.sign_icon_certificate_18 : R.mipmap.sign_icon_certificate_18_grey);
            } else if (bxPublicWelfareSignCertificate.getPiecesNum() == 36) {
                ivCertificate.setImageResource(hasAchieved ? R
                        .mipmap.sign_icon_certificate_36 : R.mipmap.sign_icon_certificate_36_grey);
            } else {
                ivCertificate.setImageResource(hasAchieved ? R
                        .mipmap.sign_icon_certificate_default : R.mipmap.sign_icon_certificate_default_grey);
            }
            tvCertificate.setText(bxPublicWelfareSignCertificate.getPictureTitle());
        }
    }
}
