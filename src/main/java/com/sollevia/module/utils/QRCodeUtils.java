/*
 * Renders text as a QR code off the main thread and shows it in an ImageView. The two shorter
 * overloads use a margin of 2 and delegate to the five-argument version. That version encodes on
 * the io scheduler with ZXing, turns the module matrix into a pixel array, then sets the image and
 * fires the optional listener on the main thread. A null bitmap is emitted when the content is
 * empty or encoding fails, and the listener still fires in that case.
 */
package com.sollevia.module.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import com.sollevia.module.R;

/**
 *  二维码生成工具类
 */

public class QRCodeUtils {

    /**
     * Called after the result reaches the main thread, whether or not an image was set.
     */
    public interface OnImageCreateListener {
        void onImageCreate();
    }

    /**
     * 设置二维码图片
     *
     * @param content   需要编码的内容
     * @param ivTarget  目标二维码图片
     */
    public static void setQRImage(final Context context, final String content, final ImageView ivTarget){
        setQRImage(context, content, ivTarget, 2, null);
    }

    /**
     * 设置二维码图片
     *
     * @param content   需要编码的内容
     * @param ivTarget  目标二维码图片
     * @param margin    二维码边缘空白处宽度
     * @param listener  回调监听
     */
    public static void setQRImage(final Context context, final String content, final ImageView ivTarget, final int margin, final OnImageCreateListener listener){
        Observable
            .just(content)
            .map(new Func1<String, Bitmap>() {
                @Override
                public Bitmap call(String content) {
                    Bitmap bitmap = null;
                    // The side length is the dimension resource's pixel value, truncated to int,
                    // then passed through dp2px. A value of 100 px at density 2 gives a 200-pixel
                    // square. This line is outside the try, so a failure here goes to the empty
                    // error handler.
                    int QR_WIDTH_HEIGHT = SizeUtils.dp2px((int) context.getResources().getDimension(R.dimen.qr_code_width_and_height));
                    try {
                        if (TextUtils.isEmpty(content) || content.length() < 1) {
                            return null;
                        }

                        Hashtable<EncodeHintType, String> hashtable = new Hashtable<>();
                        hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8"); // 二维码的字符编码
                        // The margin is passed as a string and counts in QR modules, not pixels.
                        hashtable.put(EncodeHintType.MARGIN, String.valueOf(margin)); // 二维码边缘空白
                        // Passing the side length as width and height makes ZXing scale the matrix
                        // to a square of exactly that size.
                        BitMatrix bitmapMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_WIDTH_HEIGHT, QR_WIDTH_HEIGHT, hashtable);

                        // Row-major layout: with a side of 200, the module at x=3, y=2 maps to
                        // index 403.
                        int[] pixels = new int[QR_WIDTH_HEIGHT * QR_WIDTH_HEIGHT];

                        for (int y = 0; y < QR_WIDTH_HEIGHT; y++) {
                            for (int x = 0; x < QR_WIDTH_HEIGHT; x++) {
                                if (bitmapMatrix.get(x, y)) {//true 显示颜色，false 不显示颜色
                                    pixels[y * QR_WIDTH_HEIGHT + x] = 0xff000000;
                                } else {
                                    // RGB_565 stores no alpha, so these pixels come out white
                                    // rather than transparent.
                                    pixels[y * QR_WIDTH_HEIGHT + x] = 0x00ffffff;
                                }

                            }
                        }
                        bitmap = Bitmap.createBitmap(QR_WIDTH_HEIGHT,
                            QR_WIDTH_HEIGHT, Bitmap.Config.RGB_565);
                        bitmap.setPixels(pixels, 0, QR_WIDTH_HEIGHT, 0, 0,
                            QR_WIDTH_HEIGHT, QR_WIDTH_HEIGHT);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return bitmap;
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<Bitmap>() {
                @Override
                public void call(Bitmap bitmap) {
                    // On a null bitmap any image already in the view is kept.
                    if (ivTarget != null && bitmap != null){
                        ivTarget.setImageBitmap(bitmap);
                    }
                    if (listener != null) {
                        listener.onImageCreate();
                    }
                }
            }, new Action1<Throwable>() {
                // Only errors thrown outside the try reach this handler, such as from the resource
                // lookup. They leave both the view and the listener untouched.
                @Override
                public void call(Throwable throwable) {

                }
            });
    }

    /**
     * 设置二维码图片
     *
     * @param content   需要编码的内容
     * @param ivTarget  目标二维码图片
     * @param listener  回调监听
     */
    public static void setQRImage(final Context context, final String content, final ImageView ivTarget, final OnImageCreateListener listener) {
        setQRImage(context, content, ivTarget, 2, listener);
    }
}
