/*
 * Shows a bottom-styled dialog with a group QR code and buttons to copy the group number, save the
 * QR image to the gallery, or close. newInstance packs the group number, QR URL and course id into
 * the arguments, and onCreate unpacks them into fields. onCreateView inflates the layout, binds
 * the views through ButterKnife, then attaches listeners and starts loading the QR image. Each
 * button click records a stats event tagged with the course id.
 */
package com.sollevia.course.goodcourse;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ClipboardUtils;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sollevia.course.R2;
import com.sollevia.module.utils.imagechooser.MediaSaverUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.course.R;

public class JoinVipWeChatGroupDialog extends DialogFragment {

    @BindView(R2.id.image) ImageView imageView;
    @BindView(R2.id.copy) Button btnCopy;
    @BindView(R2.id.save) Button btnSave;
    @BindView(R2.id.btn_close) View btnClose;

    private String groupNumber;
    private String qrCodeUrl;
    private long courseId;

    /**
     * putLong unboxes courseId, so passing null throws NullPointerException.
     */
    public static JoinVipWeChatGroupDialog newInstance(String groupNumber, String qrCodeUrl, Long courseId) {
        JoinVipWeChatGroupDialog dialog = new JoinVipWeChatGroupDialog();
        Bundle args = new Bundle();
        args.putString("extra_group", groupNumber);
        args.putString("extra_url", qrCodeUrl);
        args.putLong("extra_course_id", courseId);
        dialog.setArguments(args);
        return dialog;
    }

    private void bindListeners() {
        btnCopy.setOnClickListener(this::onCopyClick);
        btnSave.setOnClickListener(view -> onSaveClick(view));
        btnClose.setOnClickListener(this::onCloseClick);
        // Display needs qrCodeUrl from onCreate and imageView from binding, so this runs only from
        // onCreateView.
        WYImageLoader.getInstance().display(getContext(), qrCodeUrl, imageView);
    }

    private void onCloseClick(View view) {
        dismiss();
        BxsStatsUtils.recordClickEvent(JoinVipWeChatGroupDialog.class.getSimpleName(), "tk_gb", String.valueOf(courseId));
    }

    private void onSaveClick(View view) {
        BxsStatsUtils.recordClickEvent(JoinVipWeChatGroupDialog.class.getSimpleName(), "tk_bcewm", String.valueOf(courseId));
        // Fetches the image again as a Bitmap into a target that wraps imageView. Failures and
        // clears are ignored, so a failed download saves nothing and shows no message.
        WYImageLoader.getInstance().download(getContext(), qrCodeUrl, new CustomViewTarget<ImageView, Bitmap>(imageView) {
            @Override
            public void onLoadFailed(Drawable errorDrawable) {

            }

            @Override
            protected void onResourceCleared(Drawable placeholder) {

            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // getView() here is the Glide target's own method and returns imageView, not the
                // fragment's root view. The bitmap is shown, then saved to the gallery under
                // "GoodCourse".
                getView().setImageBitmap(resource);
                MediaSaverUtils.savePictureToGallery(getContext(), "GoodCourse", resource);
            }
        });
    }

    private void onCopyClick(View view) {
        String msg;
        // A null or empty group number shows the failure toast and leaves the clipboard untouched.
        // The stats event is recorded in both cases.
        if (TextUtils.isEmpty(groupNumber)) {
            msg = "复制失败";
        } else {
            ClipboardUtils.copyText(groupNumber);
            msg = "复制成功";
        }
        BxsToastUtils.showShortToast(msg);
        BxsStatsUtils.recordClickEvent(JoinVipWeChatGroupDialog.class.getSimpleName(), "tk_fzwxh", String.valueOf(courseId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.bottom_dialog);
        Bundle args = getArguments();
        // Without arguments the fields keep null and 0, so copying fails and the course id is
        // reported as "0".
        if (args != null) {
            groupNumber = args.getString("extra_group");
            qrCodeUrl = args.getString("extra_url");
            courseId = args.getLong("extra_course_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_join_wechat_group_dialog,
                container, false);
        // Binding has to come before bindListeners, because bindListeners dereferences the bound
        // buttons and image view.
        ButterKnife.bind(this, view);
        bindListeners();
        return view;
    }
}
