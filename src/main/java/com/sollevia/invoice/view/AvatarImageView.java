/*
 * Draws a circular avatar either from a bitmap, scaled and center-cropped to fill the circle, or
 * from text painted over a filled colored circle, with an optional ring border on top. The image
 * setters turn any drawable into a bitmap and switch to image mode, setTextAndColor switches to
 * text mode, and onDraw picks its path from the current mode. onSizeChanged must run before
 * drawing, since it sets the radius, the circle center and the text font metrics that both paths
 * read. init copies attribute values into the paints, so readAttributes has to run first.
 */
package com.sollevia.invoice.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import com.sollevia.invoice.R;


public class AvatarImageView extends AppCompatImageView {
     /**
      * Background colors handed out by getColorBySeed, which maps a seed to one entry by its hash.
      */
     public static final int[] PALETTE = new int[]{0xff44bb66, 0xff55ccdd, 0xffbb7733, 0xffff6655, 0xffffbb44, 0xff44aaff};
    private static final int PALETTE_SIZE = PALETTE.length;
    /**
     * 图片模式
     */
    private final static int NORMAL = 0;

    /**
     * 首字符模式
     */
    private final static int FIRST_CHAR = 1;

    /**
     * Config for drawables painted into bitmaps by toBitmap; text bitmaps use the smaller 4444
     * config below.
     */
    private static final Bitmap.Config highQualityConfig = Bitmap.Config.ARGB_8888;
    private static final Bitmap.Config lowQualityConfig = Bitmap.Config.ARGB_4444;

    private Bitmap bitmap;
    private BitmapShader shader;
    private Matrix matrix;

    /**
     * Selects the onDraw path: NORMAL draws the bitmap and FIRST_CHAR draws the text. Each setter
     * that supplies new content also switches it.
     */
    private int mode = NORMAL;

    //圆中心
    private int centerX;
    private int centerY;
    //圆的半径
    private int radius;

    /**
     * Fill color of the text circle; syncColors copies it into pickPaint only when drawing.
     */
    private int backgroundColor = PALETTE[0];
    private int textColor = Color.WHITE;
    private Paint textPaint;
    /**
     * Stays null until the first onSizeChanged; the single-character text path reads it.
     */
    private Paint.FontMetrics fontMetrics;
    private int borderColor = Color.WHITE;

    //画笔
    private Paint newPaint;
    private Paint pickPaint;

    /**
     * Border stroke width in pixels; drawBorder draws the ring half this width inside the circle
     * edge.
     */
    private int borderWidth = 4;
    /**
     * Text size as a fraction of the circle diameter, e.g. 0.4 with radius 50 gives 40 px.
     */
    private float textSizeRatio = 0.4F;
    /**
     * For multi-character text the radius is divided by this to size the offscreen text bitmap, so
     * a value below 1 makes that bitmap larger than the circle and its edge is cut off.
     */
    private float textMaskRatio = 0.8F;
    private boolean showBorder = false;

    private String text = "";

    public AvatarImageView(Context context) {
        super(context);
        init();
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before init because init copies textColor, borderColor and
        // borderWidth into the paints.
        readAttributes(context, attrs);
        init();
    }

    public AvatarImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        init();
    }

    /**
     * Paints a colored circle of radius defaultTextSize in a square bitmap twice that size, with
     * the text centered on it; the text size follows the view radius, not the bitmap size.
     */
    private Bitmap createTextBitmap(final int defaultTextSize) {
        int width = defaultTextSize * 2;
        Bitmap roundedBitmap = Bitmap.createBitmap(width, width, lowQualityConfig);
        Canvas canvas = new Canvas(roundedBitmap);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(backgroundColor);
        canvas.drawCircle(defaultTextSize, defaultTextSize, defaultTextSize, paint);
        paint.setTextSize(textSizeRatio * radius * 2);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.CENTER);

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // The baseline goes half of |top + bottom| below the center; top is negative and bottom
        // positive, so this centers the glyph box vertically.
        canvas.drawText(text, 0, text.length(), defaultTextSize, defaultTextSize + Math.abs(fontMetrics.top + fontMetrics.bottom) / 2, paint);

        return roundedBitmap;
    }

    /**
     * Returns null for null input or when painting fails. A BitmapDrawable's own bitmap is
     * returned as is; any other drawable is painted into a new bitmap.
     */
    private Bitmap toBitmap(Drawable drawable) {

        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;

            if (drawable instanceof ColorDrawable) {
                // A color has no intrinsic size, so one pixel is enough; the shader's clamp mode
                // spreads it over the whole circle.
                bitmap = Bitmap.createBitmap(1, 1, highQualityConfig);
            } else {
                // Bitmap.createBitmap throws for a zero or negative size, as with drawables that
                // report no intrinsic size; the catch turns that into null, and setBitmap then
                // ignores it.
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), highQualityConfig);
            }

            //创建一个画布
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            //将画绘制到画布中
            drawable.draw(canvas);

            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void init() {
        matrix = new Matrix();
        //init textPaint
        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        newPaint = new Paint();
        newPaint.setAntiAlias(true);
        newPaint.setStyle(Paint.Style.FILL);

        pickPaint = new Paint();
        pickPaint.setAntiAlias(true);
        pickPaint.setStyle(Paint.Style.FILL);

        //init bordPaint
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AvatarImageView);
        if (a == null) {
            return;
        }

        // Only attributes actually set are visited, so every other field keeps its declared
        // default.
        final int N = a.getIndexCount();
        for (int i = 0; i < N; ++i) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.AvatarImageView_aiv_TextSizeRatio) {
                textSizeRatio = a.getFloat(attr, 0.4F);
            } else if (attr == R.styleable.AvatarImageView_aiv_TextMaskRatio) {
                textMaskRatio = a.getFloat(attr, 0.8F);
            } else if (attr == R.styleable.AvatarImageView_aiv_BoarderWidth) {
                borderWidth = a.getDimensionPixelSize(attr, 4);
            } else if (attr == R.styleable.AvatarImageView_aiv_BoarderColor) {
                borderColor = a.getColor(attr, Color.WHITE);
            } else if (attr == R.styleable.AvatarImageView_aiv_TextColor) {
                textColor = a.getColor(attr, Color.WHITE);
            } else if (attr == R.styleable.AvatarImageView_aiv_ShowBoarder) {
                showBorder = a.getBoolean(attr, false);
            }

        }
        // The array goes back to the framework pool and must not be read after this.
        a.recycle();
    }

    /**
     * Builds a clamped shader with a local matrix that places the bitmap on the circle at the
     * padding offset. With needDraw the bitmap is scaled so its shorter side equals the diameter,
     * and the longer side is centered and cropped. Without it the bitmap keeps its size and is
     * only centered on the circle.
     */
    private void updateShader(final Bitmap shaderBitmap, final boolean needDraw) {
        //获取bitmap的着色器
        shader = new BitmapShader(shaderBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        //重置矩阵
        matrix.reset();
        //计算矩阵
        int width = shaderBitmap.getWidth();
        int height = shaderBitmap.getHeight();
        int length = radius * 2;
        if (needDraw) {
            int smallWidth = Math.min(width, height);
            float scale = length / (smallWidth * 1.0F);
            matrix.setScale(scale, scale);
            if (width > height) {
                // Example: a 200x100 bitmap with radius 50 gives scale 1.0, and x shifts by -(100
                // - 50 - paddingLeft), so the middle 100 px column falls inside the circle.
                matrix.postTranslate(-(width * scale / 2 - radius - getPaddingLeft()), getPaddingTop());
            } else {
                matrix.postTranslate(getPaddingLeft(), -(height * scale / 2 - radius - getPaddingTop()));
            }

        } else {
            // Example: radius 50 and a 124 px text bitmap shift by -(62 - 50 - padding), which
            // puts the bitmap center on the circle center.
            matrix.postTranslate(-(width / 2 - radius - getPaddingLeft()), -(height / 2 - radius - getPaddingTop()));
        }
        //将矩阵设置到shader中
        shader.setLocalMatrix(matrix);
    }

    /**
     * A single character is drawn straight onto the canvas. Any other length goes through an
     * offscreen bitmap, e.g. radius 50 with ratio 0.8 gives a 62 px circle in a 124 px bitmap, and
     * the view circle cuts off its outer part.
     */
    private void drawContent(final Canvas canvas) {
        if (text.length() == 1) {
            drawTextAvatar(canvas);
        } else {
            int defaultTextSize = (int) (radius / textMaskRatio);
            Bitmap textBitmap = createTextBitmap(defaultTextSize);
            drawBitmap(canvas, textBitmap, false);
        }
    }

    private void drawBitmap(final Canvas canvas, final Bitmap needDraw, final boolean scale) {
        updateShader(needDraw, scale);
        newPaint.setShader(shader);
        // The circle is filled through the shader, so only the part of the bitmap inside the
        // circle shows.
        canvas.drawCircle(centerX, centerY, radius, newPaint);
    }

    /**
     * Equality that allows null: two nulls match, while null and non-null do not.
     */
    private boolean isSameText(String oldText, String newText) {
        if (oldText == null) {
            return newText == null;
        } else {
            return newText != null && oldText.equals(newText);
        }
    }

    /**
     * Depends on radius, so it has to run after onSizeChanged computes it.
     */
    private void updateTextMetrics() {
        textPaint.setTextSize(textSizeRatio * 2 * radius);
        fontMetrics = textPaint.getFontMetrics();
    }

    private void drawImage(final Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        drawBitmap(canvas, bitmap, true);
    }

    /**
     * Copies the colors into the paints only when they differ; setTextAndColor changes
     * backgroundColor without touching pickPaint.
     */
    private void syncColors() {
        if (backgroundColor != pickPaint.getColor()) {
            pickPaint.setColor(backgroundColor);
        }
        if (textColor != textPaint.getColor()) {
            textPaint.setColor(textColor);
        }
    }

    private void drawTextAvatar(final Canvas canvas) {
        syncColors();
        //画圆
        canvas.drawCircle(centerX, centerY, radius, pickPaint);

        canvas.drawText(text, 0, text.length(), centerX, centerY + Math.abs(fontMetrics.top + fontMetrics.bottom) / 2, textPaint);
    }

    private Paint borderPaint;

    private void drawBorder(final Canvas canvas) {
        // A stroke is centered on its path, so shrinking the radius by half the width keeps the
        // whole ring inside the circle.
        canvas.drawCircle(centerX, centerY, radius - borderWidth / 2, borderPaint);
    }

    public int getColorBySeed(final String seed) {
        if (TextUtils.isEmpty(seed)) {
            return PALETTE[0];
        } else {
            // The remainder is taken before Math.abs, so every hash, Integer.MIN_VALUE included,
            // maps into 0..5; e.g. a hash of -7 gives -1, which becomes index 1.
            return PALETTE[Math.abs(seed.hashCode() % PALETTE_SIZE)];
        }
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // The superclass onDraw is not called, so only these paths paint; with no bitmap or null
        // text, only the border is drawn, if enabled.
        if (bitmap != null && mode == NORMAL) {
            drawImage(canvas);
        } else if (text != null && mode == FIRST_CHAR) {
            drawContent(canvas);
        }

        if (showBorder) {
            drawBorder(canvas);
        }
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        final int offsetLeft = getPaddingLeft();
        final int offsetTop = getPaddingTop();
        final int width = w - offsetLeft - getPaddingRight();
        final int height = h - offsetTop - getPaddingBottom();

        // The circle uses the smaller content side and starts at the padding corner. Example:
        // 200x120 with 10 px padding on every side gives 180x100 content, radius 50 and center
        // (60, 60).
        radius = width < height ? width / 2 : height / 2;
        centerX = offsetLeft + radius;
        centerY = offsetTop + radius;

        updateTextMetrics();

    }

    public void setBitmap(final Bitmap bitmap) {
        // A null bitmap is ignored and the current content stays.
        if (bitmap == null) {
            return;
        }
        // Redraws only on a mode change or a different bitmap object; the same instance with
        // changed pixels does not trigger a redraw.
        if (mode != NORMAL || bitmap != this.bitmap) {
            this.bitmap = bitmap;
            mode = NORMAL;
            invalidate();
        }
    }

    public void setDrawable(final Drawable drawable) {
        setBitmap(toBitmap(drawable));
    }

    @Override
    public void setImageDrawable(final Drawable drawable) {
        // Sent through toBitmap instead of the superclass, so the ImageView keeps no drawable of
        // its own.
        setDrawable(drawable);
    }

    @Override
    public void setImageResource(final int resId) {
        // Context.getDrawable exists from API 21; older versions use the Resources method.
        setDrawable(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? getContext().getDrawable(resId) : getContext().getResources().getDrawable(resId));
    }

    public void setTextAndColor(final String text, final int color) {
        // Does nothing when already in text mode with equal text and color. Null text is stored,
        // but onDraw then draws no content for it.
        if (mode != FIRST_CHAR || !isSameText(text, this.text) || color != backgroundColor) {
            this.text = text;
            backgroundColor = color;
            mode = FIRST_CHAR;
            invalidate();
        }
    }

    public void setTextColor(final int textColor) {
        if (this.textColor != textColor) {
            this.textColor = textColor;
            textPaint.setColor(this.textColor);
            invalidate();
        }
    }

}
