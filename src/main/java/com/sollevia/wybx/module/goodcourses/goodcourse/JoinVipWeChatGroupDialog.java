/*
 * Shows a dialog with a group image and three actions: copy the group name to the clipboard,
 * download the image and save it to the gallery, or close. newInstance packs the group name, image
 * URL and course id into the arguments, and onCreate reads them back into fields. onCreateView
 * inflates the layout and binds the views through ButterKnife, and only then wires the listeners,
 * because initListeners uses the bound views. Every action records a click event tagged with the
 * course id.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ClipboardUtils;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sollevia.module.utils.imagechooser.MediaSaverUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.wybx.R;

public class JoinVipWeChatGroupDialog extends DialogFragment {

    /**
     * These fields are filled from the arguments in onCreate; they stay null or 0 when no
     * arguments were set.
     */
    private String imageUrl;
    private String groupName;
    private long courseId;

    /**
     * Assigned by ButterKnife.bind in onCreateView and null before it, so no listener or image
     * call can run earlier.
     */
    @BindView(R.id.image) ImageView imageView;
    @BindView(R.id.copy) Button btnCopy;
    @BindView(R.id.save) Button btnSave;
    @BindView(R.id.btn_close) View btnClose;

    private void initListeners() {
        btnCopy.setOnClickListener(view -> {
            // A null or empty name shows the failure toast instead of copying; the click event is
            // recorded in both cases.
            if (TextUtils.isEmpty(groupName)) {
                BxsToastUtils.showShortToast("复制失败");
            } else {
                ClipboardUtils.copyText(groupName);
                BxsToastUtils.showShortToast("复制成功");
            }
            BxsStatsUtils.recordClickEvent("JoinVipWeChatGroupDialog", "tk_fzwxh", String.valueOf(courseId));
        });

        btnSave.setOnClickListener(view -> {
            BxsStatsUtils.recordClickEvent("JoinVipWeChatGroupDialog", "tk_bcewm", String.valueOf(courseId));
            // Downloads the image again as a Bitmap into a custom target that wraps imageView; a
            // failed or cleared load does nothing, so no toast and no save happen.
            WYImageLoader.getInstance().download(
                    getContext(),
                    imageUrl,
                    new CustomViewTarget<ImageView, Bitmap>(imageView) {
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {

                        }

                        @Override
                        protected void onResourceCleared(Drawable placeholder) {

                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                            // getView() is the wrapped imageView, so the downloaded bitmap
                            // replaces what display() showed, and the same bitmap is then passed
                            // to the gallery saver under the label "GoodCourse".
                            getView().setImageBitmap(resource);
                            MediaSaverUtils.savePictureToGallery(JoinVipWeChatGroupDialog.this.getContext(), "GoodCourse", resource);
                        }
                    });
        });

        btnClose.setOnClickListener(view -> {
            dismiss();
            BxsStatsUtils.recordClickEvent("JoinVipWeChatGroupDialog", "tk_gb", String.valueOf(courseId));
        });

        // Loads the image into the view as soon as the view is built, whether or not the save
        // button is ever pressed.
        WYImageLoader.getInstance().display(getContext(), imageUrl, imageView);
    }

    public static JoinVipWeChatGroupDialog newInstance(String group, String url, Long courseId) {
        JoinVipWeChatGroupDialog dialog = new JoinVipWeChatGroupDialog();
        Bundle bundle = new Bundle();
        bundle.putString("extra_group", group);
        bundle.putString("extra_url", url);
        bundle.putLong("extra_course_id", courseId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set in onCreate, before the dialog is built, so the no-title flag and the bottom_dialog
        // theme take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.bottom_dialog);

        Bundle bundle = getArguments();
        if (bundle != null) {
            groupName = bundle.getString("extra_group");
            imageUrl = bundle.getString("extra_url");
            courseId = bundle.getLong("extra_course_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_join_wechat_group_dialog, container, false);
        ButterKnife.bind(this, view);

        initListeners();

        return view;
    }

}
