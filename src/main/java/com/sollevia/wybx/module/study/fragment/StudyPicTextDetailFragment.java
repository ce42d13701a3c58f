/*
 * Shows the picture of a BXLNewsContent passed in the arguments, scaled to screen width, and
 * reports page start and end to the analytics agent on resume and pause. onViewCreated reads the
 * content, clears viewDestroyed and starts the download behind a loading placeholder. The Glide
 * target then scales the bitmap and sets the container's height to match, unless onDestroyView has
 * set viewDestroyed in the meantime.
 */
package com.sollevia.wybx.module.study.fragment;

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
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.learning.BXLNewsContent;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.R;

/**
 * 图文详情
 */

public class StudyPicTextDetailFragment extends BaseFragment {

    @BindView(R.id.imv_bg)
    ImageView imvBg;
    @BindView(R.id.rl_container)
    RelativeLayout rv;
    private BXLNewsContent newsContent;

    /**
     * Drops a result that arrives after viewDestroyed is set, so the views of a destroyed layout
     * are not touched.
     */
    private SimpleTarget<Bitmap> imageTarget = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
            if (resource != null && !viewDestroyed) {
                initImageView(imvBg, rv, resource);
            }
        }
    };

    private void loadImage() {
        imvBg.setImageResource(R.mipmap.pic_loading_black);
        WYImageLoader.getInstance().download(getActivity(), newsContent.getImgUrl(), imageTarget, WYImageOptions.GALLERY_BG);
    }

    /**
     * Scales both axes by newWidth / width, so the aspect ratio is kept. For example, a 540x960
     * bitmap with newWidth 1080 has factor 2.0 and comes back 1080x1920. The true argument turns
     * on filtering.
     */
    public static Bitmap getBitmap(Bitmap bitmap, int newWidth) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float includeAlpha = scaleWidth;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        // includeAlpha and scaleWidth hold the same value, so both axes use one factor.
        matrix.postScale(includeAlpha, scaleWidth);
        // 得到新的图片
        Bitmap erasePicture = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return erasePicture;
    }

    public static StudyPicTextDetailFragment newInstance(BXLNewsContent newsContent) {
        StudyPicTextDetailFragment fragment = new StudyPicTextDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("news", newsContent);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Scales the bitmap to screen width and writes its scaled height into the container's layout
     * params, so the container is as tall as the shown image.
     */
    public void initImageView(final ImageView imageView, RelativeLayout container, Bitmap resource) {

        Bitmap bitmap = getBitmap(resource, ScreenUtils.getScreenWidth());
        container.getLayoutParams().height = bitmap.getHeight();
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pic_text_detail, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewDestroyed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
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
        // The content must be read before loadImage, which needs its image URL.
        newsContent = (BXLNewsContent) getArguments().getSerializable("news");
        // Reset because the fragment can get a new view after onDestroyView has set the flag.
        viewDestroyed = false;
        loadImage();
    }
}
