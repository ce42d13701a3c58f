/*
 * Puts a brand logo in front of a product name in a TextView. Without a logo URL, or if the
 * download fails, the plain name is set. Otherwise the bitmap is loaded through WYImageLoader with
 * the application context. It is scaled to a little below the text height, and it replaces a
 * "[icon]" placeholder at the start of the text as an image span.
 */
package com.sollevia.module.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sollevia.module.ui.span.OffsetImageSpan;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

/**
 * 产品品牌方LOGO处理
 */

public class ProductBrandingUtils {

    /**
     * 产品名称品牌方logo处理
     *
     * @param nameTextView
     * @param productName
     * @param imageUrl
     */
    public static void brandingProductName(final TextView nameTextView, final String productName, String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            //连logo地址都没有  直接设置文本
            nameTextView.setText(productName);
        } else {
            // The application context is used, so the download does not keep a reference to any
            // Activity.
            final Context context = Utils.getApp();
            WYImageLoader.getInstance().download(context, imageUrl, new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {
                    // The logo is 2dp shorter than the text and keeps its aspect ratio. With 42px
                    // text and 2dp = 6px, the logo is 36px high. A 200x100 bitmap then becomes
                    // 72px wide.
                    float textSize = nameTextView.getTextSize() - SizeUtils.dp2px(2);
                    float width = (float) resource.getWidth() / resource.getHeight() * textSize;
                    // bitmap2Drawable here comes from the utilcode library's ImageUtils, not the
                    // module's own class of that name.
                    Drawable drawable = ImageUtils.bitmap2Drawable(resource);
                    SpannableString spanString = getImageSpanString(drawable, productName, (int) width, (int) textSize);
                    nameTextView.setText(spanString);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    nameTextView.setText(productName);
                }
            });
        }
    }

    private static SpannableString getImageSpanString(Drawable drawable, String text, int width, int height) {
        // The span needs real characters to cover, so the six characters of "[icon]" are put in
        // front of the name for the image to replace.
        String message = "[icon]" + text;
        SpannableString spannableString = new SpannableString(message);
        // With a null drawable no span is set, and the literal "[icon]" prefix stays in the text.
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
            // The span covers exactly the placeholder, so the product name after it stays plain
            // text. The -100 is passed to OffsetImageSpan unchanged.
            spannableString.setSpan(new OffsetImageSpan(drawable, -100), 0, "[icon]".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
