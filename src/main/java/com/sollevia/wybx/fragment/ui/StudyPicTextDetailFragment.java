/*
 * Shows one news image scaled to the screen width, with its container resized to the scaled
 * height. newInstance stores the content in the arguments under "news", and onCreateView inflates
 * the layout and binds the views. onViewCreated then reads the content back, resets viewDestroyed
 * and calls initView. initView shows a loading placeholder and starts a download into
 * bitmapTarget. When the bitmap arrives, it is scaled and displayed, unless the view was destroyed
 * in the meantime. viewDestroyed is an inherited flag shared by the lifecycle callbacks and the
 * download callback.
 */
package com.sollevia.wybx.fragment.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.learning.BXLNewsContent;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

public class StudyPicTextDetailFragment extends BaseFragment {
    private BXLNewsContent newsContent;

    @BindView(R.id.imv_bg)
    ImageView imvBg;
    @BindView(R.id.rl_container)
    RelativeLayout rv;

    /**
     * Scales uniformly so that the width equals screenWidth and the aspect ratio is kept. For
     * example, a 540x300 bitmap with screenWidth 1080 gives a scale of 2.0 and a 1080x600 result.
     * A new bitmap is returned, and the caller's reference is not recycled here.
     */
    public static Bitmap getBitmap(Bitmap bitmap, int screenWidth) {

        int bitWidth = bitmap.getWidth();
        int bitHeight = bitmap.getHeight();

        Matrix matrix = new Matrix();
        float scale = ((float) screenWidth / bitWidth);
        matrix.postScale(scale, scale);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitWidth, bitHeight, matrix, true);
        return bitmap;
    }

    /**
     * @return A new instance of fragment StudyPicTextDetailFragment.
     */
    public static StudyPicTextDetailFragment newInstance(BXLNewsContent newsContent) {
        StudyPicTextDetailFragment fragment = new StudyPicTextDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("news", newsContent);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Glide target that receives the downloaded bitmap. It is a field so that the same target is
     * passed to the loader in initView.
     */
    private SimpleTarget<Bitmap> bitmapTarget = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
            // The download can finish after onDestroyView, so the flag stops the bitmap from being
            // applied to views that are no longer shown.
            if (resource != null && !viewDestroyed) {
                initImageView(imvBg, rv, resource);
            }
        }
    };


    @Override
    public void initData() {
        super.initData();
    }

    /**
     * The container height is set to the scaled bitmap's height, so a 1080x600 result makes the
     * container 600 pixels tall and the image fits it exactly.
     */
    public void initImageView(ImageView iv, RelativeLayout rl, Bitmap resource) {
        resource = getBitmap(resource, ScreenUtils.getScreenWidth());
        rl.getLayoutParams().height = resource.getHeight();
        iv.setImageBitmap(resource);
    }


    @Override
    public void initView(View v) {
        super.initView(v);
        // The placeholder stays visible until bitmapTarget receives the real image.
        imvBg.setImageResource(R.mipmap.pic_loading_black);
        WYImageLoader.getInstance().download(getActivity(), newsContent.getImgUrl(), bitmapTarget, WYImageOptions.GALLERY_BG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_pic_text_detail, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Set after the superclass call, so any download that completes later is ignored by
        // bitmapTarget.
        viewDestroyed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page-time record started in onResume, keyed by the inherited tag.
        MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before initView, which reads newsContent to build the download request.
        newsContent = (BXLNewsContent) getArguments().getSerializable("news");
        // Reset here because a fragment whose view is re-created reuses the same instance, and the
        // flag may still be true from the previous view.
        viewDestroyed = false;
        initView(view);
    }
}
