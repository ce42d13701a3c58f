package com.sollevia.module.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.module.ModuleResources;
import com.sollevia.module.R2;
import com.sollevia.module.ui.dialog.ActionSheetInfo;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;

/**
 * Shows one action sheet entry. The action key picks a default label and icon, and a non-empty
 * title or decodable icon from the data replaces them.
 */
public class ShareBottomSheetItem extends ListItem {

    @BindView(R2.id.imv_bottom_sheet)
    ImageView imvBottomSheet;
    @BindView(R2.id.tv_bottom_sheet)
    TextView tvBottomSheet;

    public ShareBottomSheetItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A non-empty title wins over tvResId, and a non-null bitmap wins over imvResId. So each view
     * always gets either supplied or default content.
     */
    private void updateViews(String title, Bitmap bitmap, int tvResId, int imvResId) {
        if (!TextUtils.isEmpty(title)) {
            tvBottomSheet.setText(title);
        } else {
            tvBottomSheet.setText(tvResId);
        }
        if (null != bitmap) {
            imvBottomSheet.setImageBitmap(bitmap);
        } else {
            imvBottomSheet.setImageResource(imvResId);
        }
    }

    @Override
    protected void onAttachData(Object d) {
        // The attached data must be an ActionSheetInfo, or this cast throws ClassCastException.
        bindActionSheetInfo((ActionSheetInfo) d);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must follow super.onFinishInflate so the child views exist. Until then both view
        // fields are null, and attaching data earlier would fail.
        ButterKnife.bind(this);
    }

    protected void bindActionSheetInfo(ActionSheetInfo actionSheetInfo) {
        String action = actionSheetInfo.getAction();
        String icon = actionSheetInfo.getIcon();
        String title = actionSheetInfo.getTitle();

        Bitmap iconBitmap = null;
        // Any failure while parsing or decoding the icon is swallowed, and iconBitmap then stays
        // null. BitmapFactory also returns null for bytes it cannot decode. Either way the entry
        // falls back to the default drawable.
        try {
            byte[] bytes = Base64.decode(StringUtils.parseBase64(icon), Base64.DEFAULT);
            iconBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception ignored) {}

        // A switch on a String throws NullPointerException when action is null, and this sits
        // outside the try. So action must be set.
        switch (action) {
            case "wechat_friends":
                updateViews(title, iconBitmap, ModuleResources.StringRes.action_sheet_name_chat_friends, ModuleResources.DrawableRes.commontool_wechat);
                break;
            case "qq_friends":
                updateViews(title, iconBitmap, ModuleResources.StringRes.action_sheet_name_qq_friends, ModuleResources.DrawableRes.commontool_qq);
                break;
            case "ding_talk":
                updateViews(title, iconBitmap, ModuleResources.StringRes.action_sheet_name_ding_talk, ModuleResources.DrawableRes.commontool_ding_talk);
                break;
            case "miniProgramData":
                updateViews(title, iconBitmap, ModuleResources.StringRes.action_sheet_name_mini_program_data, ModuleResources.DrawableRes.commontool_mini_program_data);
                break;
            case "wechat_pdf":
                updateViews(title, iconBitmap, ModuleResources.StringRes.action_sheet_name_chat_pdf, ModuleResources.DrawableRes.commontool_wechat_pdf);
                break;
            case "wechat_timeline":
                updateViews(title, iconBitmap, ModuleResources.StringRes.action_sheet_name_chat_timeline, ModuleResources.DrawableRes.commontool_friendcircle);
                break;
            case "collect":
                updateViews(title, iconBitmap, ModuleResources.StringRes.action_sheet_name_collect, ModuleResources.DrawableRes.commontool_collect);
                break;
            case "collectCancel":
                updateViews(title, iconBitmap, ModuleResources.StringRes.action_sheet_name_collect_cancel, ModuleResources.DrawableRes.commontool_uncollect);
                break;
            case "report":
                updateViews(title, iconBitmap, ModuleResources.StringRes.action_sheet_name_report, ModuleResources.DrawableRes.commontool_report);
                break;
            case "delete":
                updateViews(title, iconBitmap, ModuleResources.StringRes.action_sheet_name_delete, ModuleResources.DrawableRes.commontool_delete);
                break;
            case "update":
                updateViews(title, iconBitmap, ModuleResources.StringRes.action_sheet_name_update, ModuleResources.DrawableRes.commontool_update);
                break;
            case "claim":
                updateViews(title, iconBitmap, ModuleResources.StringRes.action_sheet_name_claim, ModuleResources.DrawableRes.commontool_claim);
                break;
            case "showExpenses":
                updateViews(title, iconBitmap, ModuleResources.StringRes.action_sheet_name_show_expenses, ModuleResources.DrawableRes.actionsheet_hideexpenses);
                break;
            case "hideExpenses":
                updateViews(title, iconBitmap, ModuleResources.StringRes.action_sheet_name_hide_expenses, ModuleResources.DrawableRes.actionsheet_showexpenses);
                break;
            case "onlineService":
                updateViews(title, iconBitmap, ModuleResources.StringRes.action_sheet_name_online_service, ModuleResources.DrawableRes.actionsheet_online_service);
                break;
            case "callService":
                updateViews(title, iconBitmap, ModuleResources.StringRes.action_sheet_name_call_service, ModuleResources.DrawableRes.actionsheet_call);
                break;
            case "qr_scan":
                updateViews(title, iconBitmap, ModuleResources.StringRes.action_sheet_name_qr_scan, ModuleResources.DrawableRes.actionsheet_qr_scan);
                break;
            case "text_zoom":
                updateViews(title, iconBitmap, ModuleResources.StringRes.action_sheet_name_text_zoom, ModuleResources.DrawableRes.actionsheet_text_zoom);
                break;
            // The h5_ keys reuse the label and drawable of their plain counterparts.
            case "h5_report":
                updateViews(title, iconBitmap, ModuleResources.StringRes.action_sheet_name_report, ModuleResources.DrawableRes.commontool_report);
                break;
            case "h5_collect":
                updateViews(title, iconBitmap, ModuleResources.StringRes.action_sheet_name_collect, ModuleResources.DrawableRes.commontool_collect);
                break;
            case "h5_collect_cancel":
                updateViews(title, iconBitmap, ModuleResources.StringRes.action_sheet_name_collect_cancel, ModuleResources.DrawableRes.commontool_uncollect);
                break;

            case "h5_mark_frequently_used":
                updateViews(title, iconBitmap, ModuleResources.StringRes.action_sheet_mark_frequently_used, ModuleResources.DrawableRes.actionsheet_mark_frequently_used);
                break;
            case "h5_cancel_frequently_used":
                updateViews(title, iconBitmap, ModuleResources.StringRes.action_sheet_cancel_frequently_used, ModuleResources.DrawableRes.actionsheet_cancel_frequently_used);
                break;
            case "h5_feedback":
                updateViews(title, iconBitmap, ModuleResources.StringRes.action_sheet_feedback, ModuleResources.DrawableRes.actionsheet_feedback);
                break;
            // Same label as "download", but a different drawable.
            case "image_download":
                updateViews(title, iconBitmap, ModuleResources.StringRes.action_sheet_download, ModuleResources.DrawableRes.base_download);
                break;
            case "download":
                updateViews(title, iconBitmap, ModuleResources.StringRes.action_sheet_download, ModuleResources.DrawableRes.actionsheet_download);
                break;
            case "make_poster":
                updateViews(title, iconBitmap, ModuleResources.StringRes.action_sheet_make_poster, ModuleResources.DrawableRes.actionsheet_make_poster);
                break;
            case "one_key_forward":
                updateViews(title, iconBitmap, ModuleResources.StringRes.action_sheet_one_key_forward, ModuleResources.DrawableRes.actionsheet_one_key_forward);
                break;
            case "multi_images_compose":
                updateViews(title, iconBitmap, ModuleResources.StringRes.action_sheet_multi_images_compose, ModuleResources.DrawableRes.actionsheet_multi_images_compose);
                break;
            // An unknown action is drawn only when both icon and title are non-empty. Otherwise
            // the views keep whatever they showed before. A non-empty icon that fails to decode
            // passes null here and clears the image.
            default:
                if (!TextUtils.isEmpty(icon) && !TextUtils.isEmpty(title)) {
                    tvBottomSheet.setText(title);
                    imvBottomSheet.setImageBitmap(iconBitmap);
                }
                break;
        }
    }
}
