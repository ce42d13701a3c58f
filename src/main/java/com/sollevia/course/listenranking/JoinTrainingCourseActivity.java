/*
 * Shows a join page for a training course: an HTML description, a QR code image loaded from a URL,
 * and a button that downloads the QR image and saves it to the device gallery. Callers build the
 * launch Intent with intent(), and initVariable reads its two extras back into fields. initData
 * then renders those fields and wires the save button, so it depends on initVariable having filled
 * them first. The annotated fields are bound through the R2 ids.
 */
package com.sollevia.course.listenranking;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.imagechooser.MediaSaverUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.ued.button.BxsCommonButton;

public class JoinTrainingCourseActivity extends BaseActivity {

    @BindView(R2.id.tv_join_desc) TextView tvJoinDesc;
    @BindView(R2.id.imv_qr_code) ImageView imvQrCode;
    @BindView(R2.id.btn_save_qr_code) BxsCommonButton btnSaveQrCode;

    private String description;
    private String qrCodeUrl;
    private Context context;

    /**
     * The extra keys written here must match the ones read in initVariable; a null URL or
     * description is stored as it is.
     */
    public static Intent intent(Context context, String qrCodeUrl, String description) {
        Intent intent = new Intent(context, JoinTrainingCourseActivity.class);
        intent.putExtra("extra_code_qr_code", qrCodeUrl);
        intent.putExtra("extra_code_desc", description);
        return intent;
    }

    @Override
    public boolean initializeTitleBar() {
        // The left icon closes the page through closePage, which only finishes the activity.
        setLeftTitle(R.string.iconfont_arrows_left, this::closePage);
        setCenterTitle(R.string.excellent_course_title_join_training);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_join_training;
    }

    @Override
    protected void initVariable() {
        super.initVariable();

        // Kept so the anonymous download target in saveQrCode can reach the activity context.
        context = this;

        Intent intent = getIntent();
        if (intent != null) {
            description = intent.getStringExtra("extra_code_desc");
            qrCodeUrl = intent.getStringExtra("extra_code_qr_code");
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // An empty or null description becomes an empty string, so fromHtml never receives null.
        tvJoinDesc.setText(Html.fromHtml(TextUtils.isEmpty(description) ? "" : description));
        WYImageLoader.getInstance().display(this, qrCodeUrl, imvQrCode, WYImageOptions.NONE);

        btnSaveQrCode.setOnClickListener(this::saveQrCode);
    }

    private void saveQrCode(View view) {
        // Fetches the bitmap from qrCodeUrl again instead of reading it from the ImageView; on
        // success it puts the bitmap into imvQrCode and writes it to the gallery under the
        // "GoodCourse" name.
        WYImageLoader.getInstance().download(context, qrCodeUrl, new CustomViewTarget<ImageView, Bitmap>(imvQrCode) {
            @Override
            public void onLoadFailed(Drawable drawable) {

            }

            @Override
            protected void onResourceCleared(Drawable drawable) {

            }

            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                getView().setImageBitmap(bitmap);
                MediaSaverUtils.savePictureToGallery(JoinTrainingCourseActivity.this.context, "GoodCourse", bitmap);
            }
        });

    }

    private void closePage(View view) {
        finish();
    }
}
