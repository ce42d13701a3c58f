/*
 * Shows the signed-in sales user's avatar, name and QR code as a card centred in a full-screen
 * popup. The constructor builds the whole view tree in code from the user cached in
 * BXSalesUserManager. show() then starts a fresh user request and displays the popup in
 * anchorView's window. When the request answers, a success stores the new user in the manager, and
 * either outcome calls updateViews, which reloads avatar, QR image and name from the manager. A
 * tap anywhere on the popup dismisses it, and dismissal is forwarded to an optional
 * DismissListener.
 */
package com.sollevia.wybx.fragment.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.user.RxISalesUserService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * @des 显示我的二维码对话框
 *      首页
 */
public class MyQRDialog {

    // 布局参数类型：仅宽高 / 宽高加外边距
    private static final int LAYOUT_PARAMS_LINEAR = 0;
    private static final int LAYOUT_PARAMS_LINEAR_CENTER = 1;

    private Activity activity;
    private View anchorView;
    private PopupWindow popupWindow;
    private DismissListener dismissListener;

    private ImageView qrView,avatarView;

    private TextView nameView;

    /**
     * Reread from BXSalesUserManager at construction and on every updateViews call.
     */
    private BXSalesUser salesUser;

    /**
     * Optional callback run after the popup closes, however it was dismissed.
     */
    public interface DismissListener{
        void onDismiss();
    }

    public MyQRDialog(Activity activity, View anchorView) {
        this.activity = activity;
        this.anchorView = anchorView;
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();
        int textHeight = ConvertUtils.dp2px(10f);

        LinearLayout popupView = new LinearLayout(activity);
        popupView.setOrientation(LinearLayout.VERTICAL);
        popupView.setGravity(Gravity.CENTER);
        // The root fills the screen and no child sets a click listener, so a tap anywhere, card
        // included, closes the popup.
        popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                popupWindow.dismiss();
            }
        });
        // Card width is 80% of screen width, so 1080 px gives 864 px; the info block, QR image and
        // caption all use this width so they stack as one card.
        int qrSize = screenWidth * 8 / 10;//二维码图片的大小
        int infoSize = qrSize /4 + textHeight * 3 /2;//二维码上的一部分的大小

        LinearLayout infoLayout = new LinearLayout(activity);
        infoLayout.setOrientation(LinearLayout.VERTICAL);
        infoLayout.setBackgroundColor(Color.WHITE);
        infoLayout.setGravity(Gravity.CENTER);
        applyLayoutParams(infoLayout, qrSize, LinearLayout.LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, LAYOUT_PARAMS_LINEAR);
        // This drawable replaces the white colour set above; the top shape here and the caption's
        // bottom shape frame the square QR image between them.
        infoLayout.setBackgroundDrawable( activity.getResources().getDrawable(R.drawable.general_big_dialog_top_shape));

        avatarView = new ImageView(activity);
        // A 80 dp square avatar with 16 dp above and below, centred by the parent's CENTER
        // gravity.
        applyLayoutParams(avatarView, ConvertUtils.dp2px(80f), ConvertUtils.dp2px(80f), ConvertUtils.dp2px(0f), ConvertUtils.dp2px(16f), 0, ConvertUtils.dp2px(16f), LAYOUT_PARAMS_LINEAR_CENTER);
        avatarView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        salesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        infoLayout.addView(avatarView);
        // Until the request started in show() answers, the avatar comes from the cached user, with
        // default_head as the fallback.
        if (salesUser != null && salesUser.getLogoImg()!=null)
        {
            WYImageLoader.getInstance().display(this.activity,salesUser.getLogoImg(),avatarView, WYImageOptions.NONE,new CropCircleTransformation());
        }else {
            avatarView.setImageResource(R.mipmap.default_head);
        }

        // The name stays empty here and is filled only by updateViews, after the user request from
        // show() succeeds or fails.
        nameView = new TextView(activity);
        applyLayoutParams(nameView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0, 0,0, 0, LAYOUT_PARAMS_LINEAR_CENTER);
        nameView.setTextSize(14f);
        nameView.setTextColor(activity.getResources().getColor(R.color.text_black));
        nameView.setGravity(Gravity.CENTER);
        infoLayout.addView(nameView);
        popupView.addView(infoLayout);

        qrView = new ImageView(activity);
        applyLayoutParams(qrView, qrSize,qrSize, 0, 0, 0, 0, LAYOUT_PARAMS_LINEAR_CENTER);
        qrView.setBackgroundColor( Color.WHITE);
        // No QR image is set without a cached user and code; updateViews can fill it in later.
        if (salesUser!=null)if (salesUser.getQrcode()!=null) {
            UserUtils.setQRImage(this.activity,salesUser.getQrcode(),qrView);
        }
        popupView.addView(qrView);

        TextView textView = new TextView(activity);
        applyLayoutParams(textView, qrSize, LinearLayout.LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, LAYOUT_PARAMS_LINEAR);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, 0, 0, ConvertUtils.dp2px(16f));
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextSize(17f);
        textView.setTextColor(activity.getResources().getColor(R.color.text_black));
        textView.setText("扫一扫二维码，联系我");
        textView.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.general_big_dialog_bottom_shape) );
        popupView.addView(textView);

        // The window is screen-sized, and the root's CENTER gravity places the card in the middle.
        popupWindow = new PopupWindow(popupView, screenWidth, screenHeight);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A non-null background, together with outside-touchable and focusable, lets outside
        // touches and the back key dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // Reads dismissListener at dismiss time, so setOnDismissListener takes effect whenever it
        // is called before the popup closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if(dismissListener!=null){
                    dismissListener.onDismiss();
                }
            }
        });
    }

    /**
     * Rereads the user from BXSalesUserManager, so it sees whatever getUserInfo just stored, and
     * reapplies avatar, QR image and name. Without a user or logo, the avatar returns to
     * default_head, while the QR image and name keep their previous content.
     */
    private void updateViews()
    {
        //头像
        salesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        if (salesUser != null && salesUser.getLogoImg() != null)
        {
            if (avatarView != null)
            WYImageLoader.getInstance().display(activity,salesUser.getLogoImg(),avatarView, WYImageOptions.NONE,new CropCircleTransformation());
        }else {
            avatarView.setImageResource(R.mipmap.default_head);
        }

        //二维码
        if ((salesUser != null) && (salesUser.getQrcode() != null) && (qrView != null)) {
            UserUtils.setQRImage(activity,salesUser.getQrcode(),qrView);
        }

        //个人姓名
        if (salesUser != null && salesUser.getName() != null){
            nameView.setText(salesUser.getName()+"");

        }

    }

    /**
     * Both types build LinearLayout.LayoutParams because every view here goes into a LinearLayout;
     * LINEAR ignores the margin arguments, and any other type value leaves the view's params
     * unchanged.
     */
    private void applyLayoutParams(View view, int width, int height, int marginLeft, int marginTop, int marginRight, int marginBottom, int paramsType) {
        switch (paramsType) {

            case LAYOUT_PARAMS_LINEAR:
                view.setLayoutParams(new LinearLayout.LayoutParams(width, height));
                break;
            case LAYOUT_PARAMS_LINEAR_CENTER:
                LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(width,
                        height);
                textParams.setMargins(marginLeft, marginTop, marginRight, marginBottom);
                view.setLayoutParams(textParams);
                break;
        }
    }

    //获取当前用户信息
    public void getUserInfo() {
        new RxISalesUserService()
                .getNewUserInfo()
                .subscribe(new UiRpcSubscriber<BXSalesUser>(activity) {
                    @Override
                    public void onApiError(RpcApiError e) {
                        super.onApiError(e);
                        updateViews();
                    }

                    @Override
                    public void onSucceed(BXSalesUser object) {
                        if (object != null) {
                            //更新存在本地的用户资料
                            BXSalesUserManager.getInstance().updateBXSalesUser(object);
                        }
                        updateViews();
                    }
                });
    }

    public void setOnDismissListener(DismissListener listener){
        this.dismissListener = listener;
    }
    /**
     * The request is started before the popup appears, so the popup first shows cached data. It is
     * centred on screen in anchorView's window with no offset.
     */
    public void show(){
        getUserInfo();
        VdsAgent.showAtLocation(popupWindow, anchorView, Gravity.CENTER, 0, 0);
    }
}
