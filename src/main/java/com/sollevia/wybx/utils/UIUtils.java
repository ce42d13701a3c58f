/*
 * Static helpers for Android UI work: sizing images from the screen width and an aspect ratio, dp
 * and px conversion, resource lookups, JPEG encoding of bitmaps, keyboard control, clipboard copy,
 * dialogs, toasts and routing push-message taps to screens. Most resource helpers go through
 * getResources, which reads from the application context returned by getContext, so they need no
 * caller context but do need that application instance to exist. Thread handling is shared:
 * isRunInMainthread compares the current thread id with the main thread id kept by
 * BaseApplication, and post queues work on a Handler bound to the main looper, so runInMainThread,
 * showSalfToast and showGifToast either run at once or defer to the main thread. Toasts from
 * showToast reuse one Toast held by a single private instance, so a new message replaces the
 * previous one's text instead of stacking.
 */
package com.sollevia.wybx.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.RealVerifyActivity;
import com.sollevia.wybx.module.verify.VerifyPersonalActivity;
import com.sollevia.wybx.base.BaseApplication;
import com.sollevia.wybx.commonlib.ui.dialog.GeneralDialogiOS;
import com.sollevia.wybx.commonlib.ui.dialog.IPriorityListener;
import com.sollevia.wybx.commonlib.ui.gifview.GifView;
import com.sollevia.wybx.fragment.ui.Clickable;
import com.sollevia.wybx.model.MessageObj;
import com.sollevia.wybx.module.customer.activity.CustomerBriefIntroActivity;
import com.sollevia.wybx.module.customer.activity.CustomerManagerActivity;
import com.sollevia.wybx.module.livevideo.activity.LiveAudienceActivity;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.study.utils.StudyUtils;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.module.web.GeneralWebViewMsgActivity;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.util.log.LogUtils;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

/**
 * Android UI相关工具类
 */
public class UIUtils {

    /**
     * Play-type codes for canPlay; only PLAY_VIDEO is tested there, so any other value gets the
     * audio message.
     */
    public static final int PLAY_VIDEO = 1;
    public static final int PLAY_AUDIO = 2;
    /**
     * Created lazily by the first showToast call that has a non-null context, built from that
     * context's application context, and reused afterwards.
     */
    private Toast mToast;
    /**
     * Sole holder of mToast; the field is per instance, so this static instance is what makes one
     * toast shared across all showToast calls.
     */
    private static final UIUtils sToastHolder = new UIUtils();

    /**
     * 根据左右内间距和图片的宽高比例调整图片高度
     *
     * @param left		左内间距
     * @param right		右内间距
     * @param rateYX	宽高比例
     * @return 调整后的高度
     */
    public static int adjustHeight(int left, int right, float rateYX) {
        // The width comes from the application's resources, not a caller context. Negative
        // paddings count as zero. For example, a 1080 px screen with paddings 20 and 20 and ratio
        // 2.0 gives (1080 - 40) / 2.0 = 520. rateYX must be positive for a meaningful height,
        // since it is not checked here.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        left = left < 0 ? 0 : left;
        right = right < 0 ? 0 : right;
        int wantedWidth = screenWidth - left - right;
        int wantedHeight = (int) (wantedWidth / rateYX);
        return wantedHeight;
    }

    /**
     * 根据屏幕宽度和图片的宽高比例调整图片高度
     *
     * @param context	上下文
     * @param left		左内间距
     * @param right		右内间距
     * @param rateYX	宽高比例
     * @return 调整后的高度
     */
    public static int adjustHeight4maxWidth(Context context, int left, int right, float rateYX) {
        // Both checks run before any lookup, so a null context or a ratio of zero or less fails at
        // once with IllegalArgumentException instead of producing a zero or infinite height.
        if(context == null) {
            throw new IllegalArgumentException("context为空，无法获取屏幕信息");
        }
        if(rateYX <= 0) {
            throw new IllegalArgumentException("目标比例错误，请传入大于0的比例");
        }
        int wantedHeight = 0;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            // Up to API 13 the paddings are subtracted one at a time, and the width is clamped at
            // 0 after each step. From API 14 both paddings are subtracted from the display width
            // point.x. For example, (1080 - 0 - 0) / 1.5 = 720.
            if (Build.VERSION.SDK_INT <= 13) {
                int wantedWidth = wm.getDefaultDisplay().getWidth() - left;
                if(wantedWidth <= 0) {
                    wantedWidth = 0;
                } else {
                    wantedWidth = wantedWidth - right;
                    if (wantedWidth <= 0) {
                        wantedWidth = 0;
                    }
                }
                wantedHeight = (int) (wantedWidth / rateYX);
            } else {
                Point point = new Point();
                wm.getDefaultDisplay().getSize(point);
                wantedHeight = (int) ((point.x - left - right) / rateYX);
            }
        }
        // Negative results, which the newer path yields when the paddings exceed the width, are
        // clamped to 0. When no WindowManager is returned, the result is also 0.
        return wantedHeight > 0 ? wantedHeight : 0;
    }

    /**
     * 根据指定宽度和图片的宽高比例调整图片高度
     *
     * @param width		指定的宽度
     * @param rateYX	宽高比例
     * @return 调整后的高度
     */
    public static int adjustHeight4specificWidth(int width, float rateYX) {
        // The height is the width divided by the ratio, truncated toward zero: width 1000 and
        // ratio 3.0 give 333.
        if(width <= 0) {
            throw new IllegalArgumentException("指定的宽度不正确，请检查宽度是否大于0");
        }
        if(rateYX <= 0) {
            throw new IllegalArgumentException("目标比例错误，请传入大于0的比例");
        }
        return (int) (width / rateYX);
    }

    /**
     * 根据高度和图片的宽高比例调整图片宽度
     *
     * @param height		指定的高度
     * @param rateYX	宽高比例
     * @return 调整后的宽度
     */
    public static int adjustWidth4specificHeight(int height, float rateYX) {
        if(height <= 0) {
            throw new IllegalArgumentException("指定的宽度不正确，请检查宽度是否大于0");
        }
        if(rateYX <= 0) {
            throw new IllegalArgumentException("目标比例错误，请传入大于0的比例");
        }
        // This is the inverse of adjustHeight4specificWidth: the height is multiplied by the ratio
        // and truncated, so height 200 and ratio 1.5 give width 300.
        return (int) (height * rateYX);
    }


    /**
     * 将Bitmap转换成byte数组
     *
     * @param bmp 要压缩的Bitmap
     * @return Bitmap转换成的byte数组
     */
    public static byte[] bitmap2Bytes(Bitmap bmp) {
        // Encodes at JPEG quality 100 with no size limit. JPEG has no alpha channel, so any
        // transparency in the bitmap is lost.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int noc = baos.toByteArray().length ;
        System.out.print("" + noc);
        return baos.toByteArray();
    }

    /**
     * 将Bitmap压缩成小于600Kb的byte数组
     *
     * @param bmp 要压缩的Bitmap
     * @return Bitmap转换成的byte数组
     */
    public static byte[] bitmap2BytesWithZoom(Bitmap bmp) {
        // compress appends to the stream, so each retry calls reset first; without it, the sizes
        // of the failed attempts would pile up and the loop would not end.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;

        // The size test uses integer kilobytes, so an array of 615,321 bytes (615321 / 1024 = 600)
        // already passes. Each failing pass re-encodes at the current quality and then lowers it
        // by 10; a large image is tried at 100, 100, 90, 80 and so on until it fits.
        while (baos.toByteArray().length / 1024 > 600) {
            baos.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        return baos.toByteArray();
    }

    /**
     * 检测是否可以播放
     *
     * @param context
     * @param playType 播放类型 PLAY_VIDEO--视频 PLAY_AUDIO--音频
     * @return
     */
    public static boolean canPlay(Context context, int playType) {
        // Returns false only when TDevice.isWifiOpen is false, TDevice.hasInternet is true and the
        // stored "isdowninwifi" flag is set. On that same non-Wi-Fi connection with the flag
        // clear, it shows a video or audio warning toast but still returns true. When hasInternet
        // is false, nothing is shown and the result stays true.
        boolean result = true;
        boolean isDownInWifi = SpUtil.getinstance(context).getBoolean("isdowninwifi");
        if (!TDevice.isWifiOpen()) {
            if (TDevice.hasInternet()) {
                if (isDownInWifi) {
                    showSalfToast(context, context.getString(R.string.isdowninwifi));
                    result = false;
                } else {
                    if (playType == PLAY_VIDEO)
                        showSalfToast(context, context.getString(R.string.player_show_video));
                    else
                        showSalfToast(context, context.getString(R.string.player_show));
                }
            }
        }
        return result;

    }

    @Deprecated
    public static void checkUpdate(final Context context) {
        // Auto-popup is turned off so that the listener alone decides what to show, and checks are
        // allowed on any network. forceUpdate is called last, after the listener is registered, so
        // its result reaches that listener.
        UmengUpdateAgent.setUpdateAutoPopup(false);
        UmengUpdateAgent.setUpdateOnlyWifi(false);

        UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {

            @Override
            public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
                // Status codes outside 0 to 3 fall through the switch with no feedback.
                switch (updateStatus) {
                    case 0: // has update

                        UmengUpdateAgent.showUpdateDialog(context, updateInfo);
                        break;
                    case 1: // has no update
                        Toast toast = Toast.makeText(context, "没有更新", Toast.LENGTH_SHORT);
                        // For a non-null Toast the instanceof test always holds, so every toast in
                        // this class is shown through VdsAgent.showToast.
                        if (toast instanceof Toast) {
                            VdsAgent.showToast(toast);
                        } else {
                            toast.show();
                        }
                        break;
                    case 2: // none wifi
                        Toast toast2 = Toast.makeText(context, "没有wifi连接， 只在wifi下更新", Toast.LENGTH_SHORT);
                        if (toast2 instanceof Toast) {
                            VdsAgent.showToast(toast2);
                        } else {
                            toast2.show();
                        }
                        break;
                    case 3: // time out
                        Toast toast3 = Toast.makeText(context, "网络超时", Toast.LENGTH_SHORT);
                        if (toast3 instanceof Toast) {
                            VdsAgent.showToast(toast3);
                        } else {
                            toast3.show();
                        }
                        break;
                }

            }
        });

        UmengUpdateAgent.forceUpdate(context);
    }

    /**
     * 复制字符串到剪切版
     *
     * @param copystr 想要复制的string类型
     */
    @SuppressWarnings({"deprecation", "ConstantConditions"})
    public static void copyStrToBoard(Context context, String copystr) {
        // From API 11 the content ClipboardManager receives a ClipData labelled "wechatnum"; older
        // versions use the text ClipboardManager, which takes only plain text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("wechatnum", copystr));
        } else {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(copystr);
        }
    }

    /**
     * dp转换成px
     *
     * @param dp the dp
     * @return int int
     */
    public static int dip2px(int dp) {
        // Rounds half up by adding 0.5 before truncating: 10 dp at density 2.75 gives 27.5 + 0.5,
        // so 28 px. Negative inputs round toward zero because the cast truncates.
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * 拨打电话
     *
     * @param start 可点击区域的起始位置
     * @param end   可点击区域的结束位置
     * @return getClickableSpan SpannableString
     */
    public static SpannableString getClickableSpan(final Context context, String content, int start, int end) {
        // Only the range from start to end (end exclusive) reacts to taps. It dials the number in
        // the service_phone string, whatever the content text says. start and end must lie within
        // content, or setSpan throws IndexOutOfBoundsException.
        SpannableString spanableInfo = new SpannableString(content);
        spanableInfo.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                TDevice.openDial(context, context.getString(R.string.service_phone));
            }
        }), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanableInfo;
    }

    public static int getColor(int id) {
        // The one-argument Resources.getColor ignores themes and resolves against the
        // application's resources.
        return getResources().getColor(id);
    }

    public static ColorStateList getColorStateList(int id) {
        return getResources().getColorStateList(id);
    }

    /**
     * 获取上下文
     *
     * @return context context
     */
    public static Context getContext() {
        // The running application is BxsApplication, a module.base.BaseApplication; this package's
        // BaseApplication never runs, so its context() stays null.
        return com.sollevia.module.base.BaseApplication.getInstance();
    }

    /**
     * 根据id获取具体的尺寸
     *
     * @param dimenId the dimen id
     * @return demins demins
     */
    private static int getDemins(int dimenId) {
        // getDimensionPixelSize rounds to whole pixels and returns at least 1 px for any non-zero
        // size.
        return getResources().getDimensionPixelSize(dimenId);
    }


    /**
     * drawable转换成Drawable
     *
     * @param drawId 资源id
     * @return drawable drawable
     */
    @SuppressLint("NewApi")
    private static Drawable getDrawable(int drawId) {
        // Below API 21 the one-argument getDrawable is used. From 21 on, the two-argument form is
        // called with a null theme, so theme attributes in the drawable are not resolved.
        if (Build.VERSION.SDK_INT < 21) {
            return getResources().getDrawable(drawId);
        }
        return getResources().getDrawable(drawId, null);
    }

    /**
     * 获取drawable的高度和宽度
     *
     * @param id 资源id
     * @return 长度为2的数组，0-宽度 1-高度
     */
    public static int[] getDrawableSize(int id) {
        // With inJustDecodeBounds set, decodeResource reads only the image bounds and allocates no
        // pixels. The bitmap it returns is null, and the result is taken from outWidth and
        // outHeight instead.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), id, options);
        options.inSampleSize = 1;
        options.inJustDecodeBounds = false;
        return new int[]{options.outWidth, options.outHeight};
    }

    /**
     * 获取Double对象的格式化输出数值值
     *
     * @param doubleValue the doubleValue
     * @return fromatStr sfromatstr
     */
    public static String getFromatStr(Double doubleValue) {
        // Null gives "0.00"; otherwise the value is shown with two decimals using the default
        // locale, so 3.14159 gives "3.14" and 2.5 gives "2.50", and locales with a comma separator
        // print a comma.
        String sfromatstr = "0.00";
        if (doubleValue != null)
            sfromatstr = String.format("%1$.2f", doubleValue);
        return sfromatstr;
    }

    /**
     * 获取全局handler
     *
     * @return handler handler
     */
    public static Handler getHandler() {
        // Every call builds a fresh Handler on the main looper stored by BaseApplication; post
        // relies on this to move work to the main thread.
        Looper mMainLooper = BaseApplication.getmMainLooper();
        return new Handler(mMainLooper);
    }

    public static Resources getResources(){
        // Every resource helper in this class funnels through here, so they all follow the
        // application context's configuration rather than any Activity's.
        return getContext().getResources();
    }

    /**
     * @category 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        // The context must be an Activity, or the cast throws ClassCastException. Only
        // heightPixels is returned; the other metrics read here do not affect the result.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int mScreenWidth = metrics.widthPixels;

        int mScreenHeight = metrics.heightPixels;
        float mScreenDesity = metrics.density;
        int mScreenDensityDpi = metrics.densityDpi;

        return mScreenHeight;
    }

    /**
     * 获取屏幕的宽度px
     */
    public static int getScreenWidth() {
        // Unlike getScreenHeight, this needs no Activity, because it reads the application
        // resources' display metrics.
        return getResources().getDisplayMetrics().widthPixels;
    }

    public static SpannableString getSearchStr(String temp, String str) {
        SpannableString searchStr = new SpannableString(temp);
        ForegroundColorSpan span = new ForegroundColorSpan(getColor(R.color.color_666666));
        // Colours only the first occurrence of str. If str is absent, indexOf returns -1 and
        // setSpan throws, so str must occur in temp. Example: temp "abcabc" with str "bc" colours
        // index 1 up to 3, exclusive.
        int start = temp.indexOf(str);
        searchStr.setSpan(span, start, start + str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return searchStr;
    }

    /**
     * 获取string资源
     *
     * @param id the id
     * @return string string
     */
    public static String getString(int id) {
        return getResources().getString(id);
    }

    public static String[] getStringArray(int id) {
        return getResources().getStringArray(id);
    }


    /**
     * 获取控件在屏幕中的位置，返回的数组分别为控件左顶点的 x、y 的值
     *
     * @param view the view
     * @return intArray
     */
    public static int[] getlocation(View view) {
        // Index 0 holds x and index 1 holds y, in screen pixels; the values are only meaningful
        // once the view has been laid out.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    /**
     * 收到推送消息，点击跳转到对应界面
     *
     * @param context the context
     * @param message MiPushMessage
     */
    public static void gotoPush(Context context, MiPushMessage message) {
        // The "msgType" extra is itself a JSON string that is parsed into MessageObj, and its turn
        // type picks the screen to open. Turn types not listed, such as 3 or 4, open nothing. In
        // case 1, a cid other than 1 or 2 also opens nothing, while cids 1 and 2 both go to the
        // same message screen.
        Map<String, String> map = message.getExtra();

        // A null or empty extra map skips both the routing and the log below.
        if (map != null && map.size() > 0) {
            String content = map.get("msgType");
            MessageObj mObj = JSON.parseObject(content, MessageObj.class);
            if (mObj != null) {
                switch (mObj.getTurnType()) {
                    case 1:
                        //公告处理
                        long mid = mObj.getMid();
                        int cid = mObj.getCid();
                        if (cid == 1) {
                            GeneralWebViewMsgActivity.jumpToFromPush(context, mid);
                        } else if (cid == 2) {
                            GeneralWebViewMsgActivity.jumpToFromPush(context, mid);
                        }
                        break;
                    case 2:
                        //客户管家处理
                        CustomerManagerActivity.jumpToManagerFromCustomerFragment(context, null);
                        break;
                    case 8:
                        //保单处理
                        GeneralWebViewActivity.jumpToFromPush(context, mObj.getInsureUrl());
                        break;
                    case 7:
                        String agentCustomerUuid = mObj.getClientUuid();
                        CustomerBriefIntroActivity.jumpToFromPush(context, agentCustomerUuid, 0);
                        break;
                    case 6:
                        String jumpUrl = mObj.getJumpUrl();
                        GeneralWebViewActivity.jumpToFromPush(context, jumpUrl);
                        break;
                    case 5:
                        long mID = mObj.getMid();
                        GeneralWebViewMsgActivity.jumpFromCustomerPush(context, mID);
                        break;
                    case 9:
                        // 营销课程
                        int lType = mObj.getLType();
                        int nid = mObj.getNid();
                        int cType = mObj.getCType();
                        StudyUtils.jumpTo(context,2,null,lType,nid,cType,true);
                        break;
                    case 10:
                        Long roomId = mObj.getRoomId();
                        Long needPoints = mObj.getNeedPoints();
                        // roomId is a boxed Long, so it is null-checked before use; a null value
                        // is only logged.
                        if(roomId != null){
                            //是否在直播界面中
                            ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                            // getRunningTasks(1) asks for the top task alone, and on newer Android
                            // versions it may only report the caller's own tasks. The audience
                            // screen opens unless the top activity's class name contains
                            // "LiveAnchorActivity". An empty list gives an empty name, which
                            // passes that check.
                            List<ActivityManager.RunningTaskInfo> tasks = mActivityManager.getRunningTasks(1);
                            String activityClassName = tasks.isEmpty() ? "" : tasks.get(0).topActivity.getClassName();
                            if (!activityClassName.contains("LiveAnchorActivity")) {  //主播自己的直播间
                                LiveAudienceActivity.jumpToFromPush(context,roomId,needPoints,false,false);
                            }
                        }else{
                            LogUtils.e("message=","roomId null!!!!!!!");
                        }
                        break;
                }
            }
            // The raw msgType string is read again and logged at error level together with the map
            // size, once the switch has finished.
            String msgContent = map.get("msgType");
            LogUtils.e("message=", map.size() + "－－" + msgContent);
        }
    }

    /**
     * （强制）隐藏输入键盘
     *
     * @param activity
     */
    public static void hideForceInputMethod(Activity activity) {
        // Returns early for a null or finishing Activity. The keyboard is hidden only when the
        // input method is active and some view has focus, because the window token comes from that
        // focused view. Flag 0 sets neither HIDE_IMPLICIT_ONLY nor HIDE_NOT_ALWAYS.
        if (activity == null) {
            return;
        }

        if (activity.isFinishing()) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && inputMethodManager.isActive()) {
            if (activity.getCurrentFocus() != null
                    && inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus()
                                .getWindowToken(),
                        0);

            }

        }
    }

    /**
     * 隐藏输入键盘
     *
     * @param activity
     */
    public static void hideInputMethod(Activity activity) {
        // Runs the same checks and the same hide call, with flag 0, as hideForceInputMethod, so
        // the two behave alike.
        if (activity == null) {
            return;
        }

        if (activity.isFinishing()) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && inputMethodManager.isActive()) {
            if (activity.getCurrentFocus() != null
                    && inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                        0);

            }

        }
    }

    /**
     * 加载布局
     *
     * @param id the id
     * @return view view
     */
    public static View inflateView(int id) {
        // Inflates with the application context and no parent, so the root element's layout_
        // attributes produce no LayoutParams, and the views take the application theme rather than
        // an Activity's.
        return View.inflate(getContext(), id, null);
    }

    /**
     * 判断当前的线程是否在主线程运行
     *
     * @return RunInMainthread boolean
     */
    public static boolean isRunInMainthread() {
        // Compares the kernel thread id from myTid, widened to long, with the id stored by
        // BaseApplication. The result is correct only if that stored value was also taken from
        // myTid on the main thread.
        int mCurrentTid = android.os.Process.myTid();
        long mMainThreadId = BaseApplication.getmMainThreadId();
        return mCurrentTid == mMainThreadId;
    }

    /**
     * 有登录用户时跳转到身份验证页，否则跳转到手机号验证页
     *
     * @param context
     */
    public static void jumpToUpPwd(Context context) {
        BXSalesUser bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        if (bxSalesUser != null)
            VerifyPersonalActivity.jumpTo(context, 5, bxSalesUser.getMobile());
        else
            VerifyPhoneActivity.jumpTo(context);
    }
    /**
     * 积分不足提示
     *
     * @param context 跳转页正在的上下文
     * @param title 弹窗标题
     * @param jumpurl 弹窗内容
     */
    public static void noEnoughScoreAlert(final Context context, String title, String jumpurl) {
        // A null jumpurl shows nothing. The jumpurl text becomes the dialog body. Only the
        // positive choice acts, opening the sign-in activity page in GeneralWebViewActivity; the
        // listener does nothing for the negative one.
        if (jumpurl != null) {
            String cancelStr = context.getString(R.string.i_get_now);
            String shareStr = context.getString(R.string.i_see_article);
            GeneralDialogiOS.newInstance(context).setTitle(title).setContent(jumpurl).setNegativeBtn(cancelStr).setPositiveBtn(shareStr).setBtnListener(new IPriorityListener() {
                @Override
                public void refreshPriorityUI(boolean isOK) {
                    if (isOK) {//去赚取积分
                        GeneralWebViewActivity.jumpTo(context, "http://app.example/activityArea/sign");
                    }
                }
            }).show();
        }
    }

    /**
     * 将一个可执行的对象运行在runnable线程
     *
     * @param runnable the runnable
     * @return post boolean
     */
    public static boolean post(Runnable runnable) {
        // Returns Handler.post's result, which is false when the runnable could not be queued, for
        // instance because the main looper is quitting.
        return getHandler().post(runnable);
    }

    /**
     * px转换成dp
     *
     * @param pxValue the px value
     * @return int int
     */
    public static int px2dip(int pxValue) {
        // Uses the same half-up rounding as dip2px: 100 px at density 3.0 gives 33.33 + 0.5, so 33
        // dp.
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (pxValue / density + 0.5f);
    }

    /**
     * 将view从其父容器中移除
     *
     * @param view the view
     */
    public static void removeSalfFromParent(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            // Null views, and views whose parent is not a ViewGroup (such as a window's root
            // view), are left in place.
            if (parent != null && parent instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) parent;
                group.removeView(view);
            }
        }
    }

    /**
     * 将一个可执行对象运行在主线程
     *
     * @param runnable the runnable
     */
    public static void runInMainThread(Runnable runnable) {
        // On the main thread the runnable finishes before this returns. Otherwise it is queued and
        // runs later, and the result of post is dropped.
        if (isRunInMainthread()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    /**
     * 限制EditText小数点后可输入的位数
     *
     * @param editText
     * @param decimalDigitsLimit 小数点后允许的位数
     */
    public static void setEtDotLimit(EditText editText, final int decimalDigitsLimit) {
        // Replaces every filter already on the EditText, including any length limit, with this
        // single filter. Deletions arrive with an empty source and are always allowed. Once the
        // current text has a fractional part, the inserted text is cut by len + 1 -
        // decimalDigitsLimit characters from its end. With limit 2: at "3.4", typing "5" gives c =
        // 1 + 1 - 2 = 0 and is accepted; at "3.45", typing "6" gives c = 1, which empties the
        // source and drops the key.
        InputFilter[] filters = {new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned
                    dest, int dstart, int dend) {
                String tempStr = source.toString();
                String tempDest = dest.toString();
                CharSequence tempText;
                if (!"".equals(tempStr)) {
                    // The dot is escaped because split takes a regex. For "3." split drops the
                    // trailing empty string and returns one part, so the first decimal digit is
                    // never trimmed.
                    String[] strs = tempDest.split("\\.");
                    if (strs.length > 1) {
                        String str = strs[1];
                        int len = str.length();
                        int c = len + 1 - decimalDigitsLimit;
                        if (c > 0) {
                            tempText = source.subSequence(start, end - c);
                            return tempText;
                        }
                    }
                }
                return null;
            }
        }};
        editText.setFilters(filters);
    }

    /**
     * The context must be an Activity, and the ImageView must already have layout params. The
     * width is the screen width minus 30 px, and the height divides it by the fixed ratio: a 1080
     * px screen gives width 1050 and height (int) (1050 / 3.2380953) = 324.
     */
    public static void setImageViewWithAndHeight(final Context context, ImageView imageView) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels - 30;
        int screenHeight = (int) (screenWidth / 3.2380953F);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = screenHeight;
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * 显示动画 实现平移效果
     *
     * @param fromx    起点x坐标
     * @param tox      终点x坐标
     * @param fromY    起点y坐标
     * @param toy      终点y坐标
     * @param duration 动画时长
     */
    public static TranslateAnimation showAnimation(float fromx, float tox, float fromY,
                                                   float toy, long duration) {
        // All four values are RELATIVE_TO_SELF fractions of the view's own size, not pixels, so
        // fromx 0 and tox 1 move the view right by one full width. The animation is returned
        // unstarted, and fill behaviour is left at its defaults.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromx,
                Animation.RELATIVE_TO_SELF, tox, Animation.RELATIVE_TO_SELF, fromY,
                Animation.RELATIVE_TO_SELF, toy);
        translateAnimation.setDuration(duration);
        return translateAnimation;
    }

    /**
     * 显示错误提示
     *
     * @param context the context
     * @param tips    the tips
     */
    public static void showErrorTips(Context context, String tips) {
        // The tip text goes in the title, with a single positive button labelled by common_space
        // and a listener that does nothing, so the dialog only informs the user.
        WYCommonDialog.Builder tipsDialogBuilder = new WYCommonDialog
                .Builder(context)
                .setTitle(tips)
                .setPositiveBtn(getString(R.string.common_space))
                .setIsContentClickable(true)
                .setBtnListener(new PriorityListener() {
                    @Override
                    public void refreshPriorityUI(boolean isOK) {
                    }
                });
        WYCommonDialog tipsDialog = tipsDialogBuilder.create();
        tipsDialog.show();
    }

    /**
     * 根据msg抛出一个GIF动画的吐丝
     *
     * @param context
     * @param msg
     */
    public static void showGifToast(final Context context, String msg) {
        // The view is inflated and filled on the calling thread with no parent; only creating and
        // showing the Toast is moved to the main thread when needed. The toast sits at the bottom
        // centre, 96 dp above the edge. Each call creates a new Toast, unlike the shared one in
        // showToast.
        final View gifToast = LayoutInflater.from(context).inflate(R.layout.layout_toast_gif, null);
        GifView gifView = (GifView) gifToast.findViewById(R.id.gifv);
        TextView toastMsgTv = (TextView) gifToast.findViewById(R.id.tv_toast_content);
        toastMsgTv.setText(msg);
        gifView.initStartTime();
        if (isRunInMainthread()) {
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, dip2px(96));
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(gifToast);
            if (toast instanceof Toast) {
                VdsAgent.showToast(toast);
            } else {
                toast.show();
            }
        } else {
            UIUtils.post(new Runnable() {
                @Override
                public void run() {
                    Toast toast = new Toast(context);
                    toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, UIUtils.dip2px(96));
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(gifToast);
                    if (toast instanceof Toast) {
                        VdsAgent.showToast(toast);
                    } else {
                        toast.show();
                    }
                }
            });
        }
    }

    /**
     * 未认证-->未提交
     *
     * @param activity
     * @param title
     */
    public static void showRealVerifyDialog(final Activity activity, String title) {
        // Only a positive choice acts, opening RealVerifyActivity from the given Activity; the
        // listener does nothing for a negative choice.
        WYCommonDialog.Builder noRealVerifyBuilder = new WYCommonDialog
                .Builder(activity)
                .setTitle(title)
                .setNegativeBtn("取消")
                .setPositiveBtn("立即审核")
                .setIsContentClickable(true)
                .setBtnListener(new PriorityListener() {
                    @Override
                    public void refreshPriorityUI(boolean isOK) {
                        if (isOK){
                            RealVerifyActivity.jumpTo(activity,1);
                        }
                    }
                });
        WYCommonDialog noRealVerifyDialog = noRealVerifyBuilder.create();
        noRealVerifyDialog.show();
    }

    /**
     * 显示实名认证提示
     *
     * @param context
     * @param tips    the tips
     */
    public static void showRealVerifyTips(Context context, String tips) {
        // This is the same single-button, no-action dialog as showErrorTips, with the tips text as
        // its title.
        WYCommonDialog.Builder tipsDialogBuilder = new WYCommonDialog
                .Builder(context)
                .setTitle(tips)
                .setPositiveBtn(getString(R.string.common_space))
                .setIsContentClickable(true)
                .setBtnListener(new PriorityListener() {
                    @Override
                    public void refreshPriorityUI(boolean isOK) {
                    }
                });
        WYCommonDialog tipsDialog = tipsDialogBuilder.create();
        tipsDialog.show();
    }

    /**
     * 显示toast
     *
     * @param context 上下文
     * @param id      要显示内容的id
     */
    public static void showSalfToast(Context context, int id) {
        // The id is resolved through the application resources before delegating, so it must exist
        // in the app's own resources.
        showSalfToast(context, getString(id));
    }

    /**
     * 显示toast
     *
     * @param context 上下文
     * @param msg     要显示的内容
     */
    public static void showSalfToast(final Context context, final String msg) {
        // Toast.makeText needs a thread with a Looper, so calls from background threads are posted
        // to the main looper rather than run in place.
        if (isRunInMainthread()) {
            showToast(context, msg);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    showToast(context, msg);
                }
            });
        }

    }

    /**
     * 强制Dialog中的EditText弹出输入法
     *
     * @param dialog
     * @param et
     */
    public static void showSoftInput(Dialog dialog, EditText et) {
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE asks the dialog window to show the keyboard when it
        // gains focus. SHOW_FORCED then keeps the keyboard open until it is hidden explicitly.
        dialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        // Focus is requested first, since showSoftInput only acts on a focused view.
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) et.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 显示自己设计的Toast
     *
     * @param context
     * @param msg
     */
    public static void showToast(Context context, String msg) {
        // A null context shows nothing. The first non-null context's application context builds
        // the toast; later calls reuse it and only change its text, so rapid messages replace one
        // another. setText is still needed after makeText because the cached toast keeps the old
        // text.
        UIUtils uiUtils = sToastHolder;
        if (context != null) {
            if (uiUtils.mToast == null)
                uiUtils.mToast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);

            uiUtils.mToast.setText(msg);
            if (uiUtils.mToast instanceof Toast) {
                VdsAgent.showToast(uiUtils.mToast);
            } else {
                uiUtils.mToast.show();
            }
        }
    }


    /**
     * 开始播放动画
     */
    public static void startViewAnimation(View v) {
        // The view's background must be an AnimationDrawable, or the cast throws
        // ClassCastException. start is posted through the view so that it runs once the view is
        // attached, because starting earlier can leave the animation on its first frame.
        final AnimationDrawable mAnimationDrawable = (AnimationDrawable) v.getBackground();
        v.post(new Runnable() {
            @Override
            public void run() {
                mAnimationDrawable.start();
            }
        });
    }
}
