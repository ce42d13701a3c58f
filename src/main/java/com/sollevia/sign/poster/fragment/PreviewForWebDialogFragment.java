/*
 * Shows a full-screen dialog that previews one image and lets the user save or share it. Callers
 * build it through newInstance, which stores a task id, an image URL and Base64 image data as
 * arguments. onCreateView inflates the layout, binds the views and reads those arguments back.
 * onViewCreated then fills the image, preferring the Base64 data and otherwise downloading from
 * the URL, and wires the buttons. The resulting bitmap is kept in a field that all three action
 * buttons read, and tapping the root layout dismisses the dialog.
 */
package com.sollevia.sign.poster.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.share.callback.ShareImageSender;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;

/**
 * If the fragment is created without arguments, imageUrl and imageData stay null and no image is
 * shown.
 */
@Route(path = "/SignIn/previewForWebDialog")
public class PreviewForWebDialogFragment extends DialogFragment {

    /**
     * Any value may be null. If imageData is non-empty, imageUrl is not used; for example, passing
     * both shows only the decoded data.
     */
    public static PreviewForWebDialogFragment newInstance(String taskId, String imageUrl, String imageData){
        PreviewForWebDialogFragment dialogFragment = new PreviewForWebDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TASK_ID, taskId);
        bundle.putString(KEY_IMG_URL, imageUrl);
        bundle.putString(KEY_IMG_DATA, imageData);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    private String taskId;

    /**
     * Created anew in onViewCreated from the fragment's context; each button listener passes the
     * bitmap to it.
     */
    ShareImageSender shareHelper;

    private String imageUrl;

    private String imageData;

    /**
     * Written by the Base64 decode or the download callback and read by the button listeners.
     * While it is null, the buttons do nothing.
     */
    Bitmap bitmap;

    @BindView(R2.id.iv_preview_img)
    ImageView ivImg;

    @BindView(R2.id.tv_preview_img_moment)
    TextView tvMoment;

    @BindView(R2.id.tv_preview_img_wechat)
    TextView tvWeChat;

    @BindView(R2.id.tv_preview_img_download)
    TextView tvDownload;

    @BindView(R2.id.cl_preview_img)
    ConstraintLayout clMain;

    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to clear the bound
     * views.
     */
    private Unbinder unbinder;

    /**
     * Bundle keys shared by newInstance and onCreateView.
     */
    private static final String KEY_TASK_ID = "key_task_id";

    private static final String KEY_IMG_URL = "key_image_url";

    private static final String KEY_IMG_DATA = "key_image_data";

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads the screen size of the host activity's default display so the dialog window can be
        // sized to it.
        DisplayMetrics dm = new DisplayMetrics();
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        }
        // Sets the window size to the display size, for example 1080 by 2340 pixels on such a
        // screen, so the dialog covers the whole display, centred.
        if (getDialog().getWindow() != null){
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = width;
            params.height = height;
            params.gravity = Gravity.CENTER;
            getDialog().getWindow().setAttributes(params);
        }
        // Lets the back key cancel the dialog as well as a tap on the root layout.
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog().getWindow() != null){
            // A transparent window background means only the inflated layout is visible, without
            // the default dialog frame.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Window features must be requested before the dialog's content is set, which is why this
        // runs while the view is being created.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.sign_dialog_fragment_preview_for_web, container, false);
        // Binding must follow inflation, because it looks the views up in the view just inflated.
        unbinder = ButterKnife.bind(this,view);
        // Arguments are read here, before onViewCreated, which decides from imageData and imageUrl
        // how to load the image.
        Bundle bundle = getArguments();
        if (bundle != null){
            taskId = bundle.getString(KEY_TASK_ID);
            imageUrl = bundle.getString(KEY_IMG_URL);
            imageData = bundle.getString(KEY_IMG_DATA);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the layout is destroyed.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        shareHelper = new ShareImageSender(getContext(), null);
        // Base64 data takes priority; the URL is only used when the data is null or empty.
        if (!TextUtils.isEmpty(imageData)){
            try {
                // Decoding bad Base64 throws and is caught below, leaving an empty preview. Bytes
                // that are not an image make decodeByteArray return null, so bitmap stays null and
                // the buttons stay inert.
                byte[] encodeByte = Base64.decode(imageData,Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
                ivImg.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if (!TextUtils.isEmpty(imageUrl)){
            // Downloads through the shared image loader into a target wrapping ivImg. The failure
            // and cleared callbacks are empty, so a failed download leaves the preview blank and
            // bitmap null.
            WYImageLoader.getInstance().download(getContext(), imageUrl, new CustomViewTarget<ImageView, Bitmap>(ivImg) {
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {

                }

                @Override
                protected void onResourceCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Store the bitmap for the buttons, then show it in the ImageView the target
                    // was built with.
                    bitmap = resource;
                    getView().setImageBitmap(resource);
                }
            });
        }
        // All three listeners check for a bitmap first, so taps before an image has loaded are
        // ignored.
        tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                if (bitmap != null){
                    shareHelper.saveShareBitmap(bitmap);
                }
            }
        });
        tvMoment.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                if (bitmap != null){
                    shareHelper.shareMoments(bitmap);
                }
            }
        });
        tvWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                if (bitmap != null){
                    shareHelper.shareWeChat(bitmap);
                }
            }
        });
        // The method reference fits View.OnClickListener, so a tap on the root layout closes the
        // dialog.
        clMain.setOnClickListener(this::dismissDialog);
    }

    private void dismissDialog(View view) {
        // Unlike dismiss, this does not throw when the activity has already saved its state.
        dismissAllowingStateLoss();
    }
}
