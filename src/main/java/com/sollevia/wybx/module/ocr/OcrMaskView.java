/*
 * Draws a scan-window overlay over the full screen: a translucent dark veil with a clear rectangle
 * cut out, a thin light border around that rectangle and thicker coloured corner marks. init
 * measures the screen, turns resource percentages into the rectangle's edges and builds two solid
 * black bitmaps once. onDraw composes those bitmaps with a SRC_OUT transfer mode and strokes the
 * paths on every draw. The static helpers add a navigation bar height to the measured screen
 * height on some devices.
 */
package com.sollevia.wybx.module.ocr;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.provider.Settings;
import androidx.core.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.blankj.utilcode.util.DeviceUtils;
import com.sollevia.wybx.R;

import java.lang.reflect.Method;

public class OcrMaskView extends View {

    private Paint paint = new Paint();

    /**
     * SRC_OUT keeps the source only where the destination is empty, which is what punches the
     * window out of the veil in onDraw.
     */
    private Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);

    /**
     * 扫描窗口 矩形外的bitmap 宽为全屏 高为全屏
     */
    private Bitmap fullMaskBitmap;

    /**
     * 扫描窗口 矩形内的bitmap
     */
    private Bitmap rectMaskBitmap;

    /**
     * 扫描窗口 矩形path
     */
    private Path rectPath = new Path();

    /**
     * 扫描窗口 矩形path的border的宽度
     */
    private float strokeWidth;

    /**
     * 扫描窗口 矩形path的角的长度
     */
    private float cornerLength;

    /**
     * 扫描窗口 矩形path的角的宽度
     */
    private float cornerStrokeWidth;

    /**
     * 扫描窗口 矩形的left
     */
    private float rectLeft;

    /**
     * 扫描窗口 矩形的top
     */
    private float rectTop;

    /**
     * 扫描窗口 矩形的right
     */
    private float rectRight;

    /**
     * 扫描窗口 矩形的bottom
     */
    private float rectBottom;

    /**
     * 屏幕宽
     */
    private int screenWidth;

    /**
     * 屏幕高
     */
    private int screenHeight;

    public OcrMaskView(Context context) {
        super(context);
        init();
    }

    public OcrMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OcrMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // The field is still 0 on the single init call from each constructor, so the screen is
        // measured here: the resources' metrics when a navigation bar is reported, otherwise the
        // display's real metrics, then the height grows by the MIUI supplement.
        if (screenWidth == 0) {
            DisplayMetrics metrics = new DisplayMetrics();
            if (checkDeviceHasNavigationBar()) {
                metrics = getResources().getDisplayMetrics();
            } else {
                ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                        .getRealMetrics(metrics);
            }
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels + getMiSupplementHeight(getContext());
        }

        int screenPercent = getResources().getInteger(R.integer.ocr_screen_percent);
        int rectLeftPercent = getResources().getInteger(R.integer.ocr_scan_rect_left);
        int rectTopPercent = getResources().getInteger(R.integer.ocr_scan_rect_top);
        int rectRightPercent = getResources().getInteger(R.integer.ocr_scan_rect_right);
        int rectBottomPercent = getResources().getInteger(R.integer.ocr_scan_rect_bottom);
        // Integer maths, truncated before widening to float: with a width of 1080, a left value of
        // 10 and a percent base of 100, rectLeft becomes 1080 * 10 / 100 = 108.
        rectLeft = screenWidth * rectLeftPercent / screenPercent;
        rectTop = screenHeight * rectTopPercent / screenPercent;
        rectRight = screenWidth * rectRightPercent / screenPercent;
        rectBottom = screenHeight * rectBottomPercent / screenPercent;

        strokeWidth = getResources().getDimension(R.dimen.ocr_scan_rect_stroke_width);
        cornerLength = getResources().getDimension(R.dimen.ocr_scan_rect_corner_len);
        cornerStrokeWidth = getResources().getDimension(R.dimen.ocr_scan_rect_corner_stroke_width);
        // The transfer mode composes against this view's own hardware layer, so the cleared pixels
        // affect only the overlay and not what lies beneath it.
        setLayerType(View.LAYER_TYPE_HARDWARE, paint);

        fullMaskBitmap = createFullMaskBitmap();
        rectMaskBitmap = createRectMaskBitmap();
    }

    private Bitmap createFullMaskBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        canvas.drawRect(new RectF(0, 0, screenWidth, screenHeight), paint);
        return bitmap;
    }

    private Bitmap createRectMaskBitmap() {
        float rectWidth = rectRight - rectLeft;
        float rectHeight = rectBottom - rectTop;
        // Width and height are truncated to ints; Bitmap.createBitmap rejects a zero or negative
        // size, so the right and bottom percentages must exceed the left and top ones.
        Bitmap bitmap = Bitmap.createBitmap((int) rectWidth, (int) rectHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        canvas.drawRect(0, 0, rectWidth, rectHeight, paint);
        return bitmap;
    }

    /**
     * get MI full screen SupplementHeight
     */
    public static int getMiSupplementHeight(Context context) {
        // Returns 0 unless isMIUI holds and the global setting force_fsg_nav_bar is non-zero; then
        // it returns the system navigation_bar_height dimension in pixels, or still 0 if that
        // resource is absent.
        int supplementHeight = 0;
        if (isMIUI()) {
            // 判断开关
            boolean isFsgNavBarMode = Settings.Global.getInt(context.getContentResolver(), "force_fsg_nav_bar", 0) != 0;
            if (isFsgNavBarMode) {
                Resources resources = context.getResources();
                int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                int navigationBarHeight = 0;
                if (resourceId > 0) {
                    navigationBarHeight = resources.getDimensionPixelSize(resourceId);
                    supplementHeight = navigationBarHeight;
                }
            }
        }
        return supplementHeight;
    }

    /**
     * is MIUI
     */
    public static boolean isMIUI() {
        // The test uses the device model string from DeviceUtils.getModel, lower-cased and checked
        // for the prefix "mi"; a null model yields false.
        String manufacturer = DeviceUtils.getModel();
        return manufacturer != null && manufacturer.toLowerCase().startsWith("mi");
    }

    public boolean checkDeviceHasNavigationBar() {
        Resources resources = getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        //判断是否显示了虚拟键
        boolean show = false;
        // The framework boolean config_showNavigationBar gives the default answer; a missing
        // resource leaves it false.
        if (id > 0) {
            show = resources.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // SystemProperties.get is reached by reflection: a value of "1" forces false, "0"
            // forces true, any other value keeps the resource answer, and a reflection failure is
            // swallowed so the resource answer stands.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                show = false;
            } else if ("0".equals(navBarOverride)) {
                show = true;
            }
        } catch (Exception e) {
        }
        return show;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setFilterBitmap(false);

        // 扫描窗口 矩形内的bitmap
        canvas.drawBitmap(rectMaskBitmap, rectLeft, rectTop, paint);

        // 扫描窗口 矩形外的bitmap
        paint.setXfermode(xfermode);
        // The rectangle bitmap drawn just before is the destination; the full black bitmap, drawn
        // now at partial alpha, survives only outside it, leaving the window fully clear and the
        // rest darkened.
        paint.setAlpha(0x50);
        canvas.drawBitmap(fullMaskBitmap, 0, 0, paint);
        // Resetting the mode and alpha matters because the same paint is reused for the strokes
        // below and on the next frame.
        paint.setXfermode(null);
        paint.setAlpha(0xff);

        // 扫描窗口 矩形border
        rectPath.reset();
        rectPath.moveTo(rectLeft, rectTop);
        rectPath.lineTo(rectRight, rectTop);
        rectPath.lineTo(rectRight, rectBottom);
        rectPath.lineTo(rectLeft, rectBottom);
        rectPath.close();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setAlpha(0xa0);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawPath(rectPath, paint);

        // 扫描窗口 矩形各角
        rectPath.reset();
        // Each corner mark is its own sub-path that starts cornerLength along one edge, runs to
        // the corner and then cornerLength along the other edge; the moveTo calls keep the four L
        // shapes unconnected.
        rectPath.moveTo(rectLeft, rectTop + cornerLength);
        rectPath.lineTo(rectLeft, rectTop);
        rectPath.lineTo(rectLeft + cornerLength, rectTop);
        rectPath.moveTo(rectRight - cornerLength, rectTop);
        rectPath.lineTo(rectRight, rectTop);
        rectPath.lineTo(rectRight, rectTop + cornerLength);
        rectPath.moveTo(rectRight, rectBottom - cornerLength);
        rectPath.lineTo(rectRight, rectBottom);
        rectPath.lineTo(rectRight - cornerLength, rectBottom);
        rectPath.moveTo(rectLeft + cornerLength, rectBottom);
        rectPath.lineTo(rectLeft, rectBottom);
        rectPath.lineTo(rectLeft, rectBottom - cornerLength);
        // setColor replaces the alpha that was set for the border, so the corners are drawn with
        // the primary colour's own alpha.
        paint.setColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null));
        paint.setStrokeWidth(cornerStrokeWidth);
        canvas.drawPath(rectPath, paint);
    }
}
