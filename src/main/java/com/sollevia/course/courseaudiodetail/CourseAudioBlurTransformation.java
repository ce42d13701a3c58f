/*
 * Blurs a Glide-loaded bitmap by drawing the source into a pooled ARGB_8888 bitmap, shrunk by the
 * sampling factor and painted at the given alpha, and then running FastBlur over it at the given
 * radius. The three settings are fixed at construction. They feed equals, hashCode and the disk
 * cache key together, so Glide treats instances with different settings as different
 * transformations and caches their results separately.
 */
package com.sollevia.course.courseaudiodetail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BitmapTransformation;
import jp.wasabeef.glide.transformations.internal.FastBlur;

public class CourseAudioBlurTransformation extends BitmapTransformation {

  private static int MAX_RADIUS = 25;
  private static int DEFAULT_DOWN_SAMPLING = 1;

  /**
   * Blur radius, downsampling divisor and paint alpha (0 to 255, as Paint.setAlpha takes); set
   * only in the constructor and never changed afterwards.
   */
  private int radius;
  private int sampling;
  private int alpha;

  public CourseAudioBlurTransformation() {
    this(MAX_RADIUS, DEFAULT_DOWN_SAMPLING, 255);
  }

  public CourseAudioBlurTransformation(int radius) {
    this(radius, DEFAULT_DOWN_SAMPLING, 255);
  }

  /**
   * @param radius   BlurTransformation 的模糊半径 从0到25
   * @param sampling 对目标位图进行缩小采样的比例因子
   */
  public CourseAudioBlurTransformation(int radius, int sampling, int alpha) {
    this.radius = radius;
    this.sampling = sampling;
    this.alpha = alpha;
  }

  @Override
  protected Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

    int width = toTransform.getWidth();
    int height = toTransform.getHeight();
    // Integer division, so sampling must be positive (zero throws ArithmeticException); a
    // 1080x1920 source with sampling 4 gives a 270x480 target, and odd sizes are truncated.
    int scaledWidth = width / sampling;
    int scaledHeight = height / sampling;
    Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);

    // Shrinks every later draw by the same factor, so the full-size source drawn at 0,0 fills the
    // smaller bitmap.
    canvas.scale(1 / (float) sampling, 1 / (float) sampling);
    Paint paint = new Paint();
    paint.setFlags(Paint.FILTER_BITMAP_FLAG);
    paint.setAntiAlias(true);  //用于防止边缘的锯齿
    paint.setAlpha(alpha);  //设置画笔的透明度
    canvas.drawBitmap(toTransform, 0, 0, paint);

    // Blurring the downsampled copy costs less than blurring the full source; the true flag lets
    // FastBlur reuse this pooled bitmap instead of copying it.
    return FastBlur.blur(bitmap, radius, true);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof CourseAudioBlurTransformation) {
      CourseAudioBlurTransformation other = (CourseAudioBlurTransformation) o;
      return other.radius == radius && other.sampling == sampling && other.alpha == alpha;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: radius 25, sampling 1 and alpha 255 add 25010 + 7905 to the id string's hash.
    return "jp.wasabeef.glide.transformations.BlurTransformation.1".hashCode() + radius * 1000 + sampling * 10 + alpha * 31;
  }

  @Override
  public String toString() {
    return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Must differ whenever equals would, so all three settings go into the key along with the id
    // string.
    messageDigest.update(("jp.wasabeef.glide.transformations.BlurTransformation.1" + radius + "," + sampling + "," + alpha).getBytes(CHARSET));
  }
}
