/*
 * Shows a full-width notification-style toast with its own layout and an optional click handler.
 * One static platform Toast is kept for all instances. show() puts the text into the inflated view
 * and sets that view on the toast. It then reflects into the Toast's private mTN object to widen
 * the window, change its flags, type and animations, and store its hide method. A click calls the
 * listener and then hide(), which invokes that stored method, so hide() needs show() to have run
 * first.
 */
package com.sollevia.view.ued.toast;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.sollevia.view.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 通知样式的toast
 */
public class NotifyToast {
    /**
     * Shared by all instances; makeText replaces it, while the constructor only creates one when
     * none exists.
     */
    private static Toast toast;
    private Context context;
    private View view;
    private ClickListener clickListener;

    /**
     * -1 keeps the toast's default window animations.
     */
    private int animations = -1;
    private boolean typePhone;
    /**
     * tn and hideMethod are filled by adjustWindowParams() and stay null until show() runs.
     */
    private Object tn;
    private Method hideMethod;

    public static NotifyToast makeText(Context context, int resId, int duration) throws Resources.NotFoundException {
        return makeText(context, context.getResources().getText(resId), duration);
    }

    public static NotifyToast makeText(Context context, CharSequence text, int duration) {
        // The toast is always created with the long length; the duration argument is not read.
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        NotifyToast customToast = new NotifyToast(context);
        // Assigned after the constructor, so the constructor's null check sees the previous toast
        // and this one then replaces it.
        NotifyToast.toast = toast;
        return customToast;
    }

    public NotifyToast(Context context) {
        this.context = context;
        if (toast == null) {
            toast = new Toast(context);
        }

        // inflate the view
        LayoutInflater inflate = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflate.inflate(R.layout.ued_bxs_notify_toast, null);

        // 处理事件
        view.setOnClickListener(this::onViewClicked);
    }

    private void adjustWindowParams() {
        try {
            Field mTN = toast.getClass().getDeclaredField("mTN");
            mTN.setAccessible(true);
            tn = mTN.get(toast);
            //拿到 hide 方法，到时候用来消除 toast
            hideMethod = tn.getClass().getMethod("hide");
            //获取 mParams 对象，以为这是 WindowManger.LayoutParams 类型，所以进行修改参数
            Field tnParams = tn.getClass().getDeclaredField("mParams");
            tnParams.setAccessible(true);
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) tnParams.get(tn);

            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // FLAG_NOT_TOUCH_MODAL without FLAG_NOT_TOUCHABLE lets the view receive touches inside
            // its bounds while outside touches pass to windows behind, which is how clicks reach
            // onViewClicked.
            params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            if (typePhone) {
                //设置类型为 type = TYPE_PHONE
                params.type = WindowManager.LayoutParams.TYPE_PHONE;
            } else {
                //设置类型为 type = TYPE_TOAST
                params.type = WindowManager.LayoutParams.TYPE_TOAST;
            }
            //设置动画
            if (animations != -1) {
                params.windowAnimations = animations;
            }
        } catch (Exception e) {
            // Any reflection failure is printed, and the params keep whatever was set before the
            // failure; the gravity below is still applied.
            e.printStackTrace();
        }

        //设置位置，设置到左上角
        setGravity(Gravity.LEFT | Gravity.TOP, 0, 0);
    }

    public void hide() {
        try {
            //拿到 hide 方法，消除 toast
            hideMethod.invoke(tn);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onViewClicked(View view) {
        // Without a listener a click does nothing, and the toast stays until its duration ends.
        if (clickListener != null) {
            clickListener.onClick();
            hide();
        }
    }

    public int getAnimations() {
        return animations;
    }

    public int getGravity() {
        return toast.getGravity();
    }

    public float getHorizontalMargin() {
        return toast.getHorizontalMargin();
    }

    public float getVerticalMargin() {
        return toast.getVerticalMargin();
    }

    public View getView() {
        return toast.getView();
    }

    public int getXOffset() {
        return toast.getXOffset();
    }

    public int getYOffset() {
        return toast.getYOffset();
    }

    public void setAnimations(int animations) {
        this.animations = animations;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setGravity(int gravity, int xOffset, int yOffset) {
        toast.setGravity(gravity, xOffset, yOffset);
    }

    public void setMargin(float horizontalMargin, float verticalMargin) {
        toast.setMargin(horizontalMargin, verticalMargin);
    }

    public void setText(int resId) {
        setText(context.getText(resId));
    }

    public void setText(CharSequence s) {
        toast.setText(s);
    }

    public void setTypePhone(boolean typePhone) {
        this.typePhone = typePhone;
    }

    public void setView(View view) {
        toast.setView(view);
    }

    /**
     * Each call rewrites the text, reattaches the view, repeats the window changes and shows the
     * toast for the long length.
     */
    public void show(String content) {
        //设置文字
        TextView tvContent = (TextView) view.findViewById(R.id.tv_chat_private_popup_content);
        tvContent.setText(content);
        //设置view
        toast.setView(view);
        adjustWindowParams();

        //设置show时间
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }


    public interface ClickListener {
        void onClick();
    }
}
