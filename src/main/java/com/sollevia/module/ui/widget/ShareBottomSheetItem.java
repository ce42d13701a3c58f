/*
 * Renders one action-sheet entry as an icon and a label, filled from an ActionSheetInfo.
 * ButterKnife assigns the two view fields in onFinishInflate. Data then arrives through
 * onAttachData. bindActionSheetInfo decodes the item's base64 icon and, for each known action key,
 * picks a fallback string and image resource. updateViews prefers the supplied title and decoded
 * bitmap over those fallbacks. An unrecognised action key has no fallback, so it is displayed only
 * when both an icon string and a title are supplied.
 */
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

import com.sollevia.module.R2;
import com.sollevia.module.ui.dialog.ActionSheetInfo;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.module.R;

public class ShareBottomSheetItem extends ListItem {

    /**
     * Assigned by the generated binding when ButterKnife.bind runs in onFinishInflate; both fields
     * are null before that, so binding data earlier would fail.
     */
    @BindView(R2.id.imv_bottom_sheet)
    ImageView imvBottomSheet;
    @BindView(R2.id.tv_bottom_sheet)
    TextView tvBottomSheet;

    public ShareBottomSheetItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Text and image fall back independently: an empty or null title uses tvResId, and a null
     * bitmap uses imvResId. For example, action "collect" with title "Share" and an undecodable
     * icon shows "Share" beside commontool_collect.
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
        // The attached object must be an ActionSheetInfo, otherwise this cast throws
        // ClassCastException.
        bindActionSheetInfo((ActionSheetInfo) d);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after super so the inflated children already exist; ButterKnife locates
        // ShareBottomSheetItem_ViewBinding and assigns imvBottomSheet and tvBottomSheet.
        ButterKnife.bind(this);
    }

    protected void bindActionSheetInfo(ActionSheetInfo actionSheetInfo) {
        String action = actionSheetInfo.getAction();
        String icon = actionSheetInfo.getIcon();
        String title = actionSheetInfo.getTitle();

        // Stays null when the icon cannot be read: any exception from parsing or Base64 decoding
        // is swallowed, and BitmapFactory itself returns null for bytes that are not an image.
        Bitmap iconBitmap = null;
        try {
            byte[] bytes = Base64.decode(StringUtils.parseBase64(icon), Base64.DEFAULT);
            iconBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception ignored) {}

        // action must be non-null, because switching on a null String throws NullPointerException.
        // Each named case hands updateViews a fallback label and image; several keys, such as
        // report and h5_report or collect and h5_collect, share the same pair.
        switch (action) {
            case "wechat_friends":
                updateViews(title, iconBitmap, R.string.action_sheet_name_chat_friends, R.mipmap.commontool_wechat);
                break;
            case "qq_friends":
                updateViews(title, iconBitmap, R.string.action_sheet_name_qq_friends, R.mipmap.commontool_qq);
                break;
            case "ding_talk":
                updateViews(title, iconBitmap, R.string.action_sheet_name_ding_talk, R.drawable.commontool_ding_talk);
                break;
            case "miniProgramData":
                updateViews(title, iconBitmap, R.string.action_sheet_name_mini_program_data, R.drawable.commontool_mini_program_data);
                break;
            case "wechat_pdf":
                updateViews(title, iconBitmap, R.string.action_sheet_name_chat_pdf, R.drawable.commontool_wechat_pdf);
                break;
            case "wechat_timeline":
                updateViews(title, iconBitmap, R.string.action_sheet_name_chat_timeline, R.mipmap.commontool_friendcircle);
                break;
            case "collect":
                updateViews(title, iconBitmap, R.string.action_sheet_name_collect, R.mipmap.commontool_collect);
                break;
            case "collectCancel":
                updateViews(title, iconBitmap, R.string.action_sheet_name_collect_cancel, R.mipmap.commontool_uncollect);
                break;
            case "report":
                updateViews(title, iconBitmap, R.string.action_sheet_name_report, R.mipmap.commontool_report);
                break;
            case "delete":
                updateViews(title, iconBitmap, R.string.action_sheet_name_delete, R.mipmap.commontool_delete);
                break;
            case "update":
                updateViews(title, iconBitmap, R.string.action_sheet_name_update, R.mipmap.commontool_update);
                break;
            case "claim":
                updateViews(title, iconBitmap, R.string.action_sheet_name_claim, R.mipmap.commontool_claim);
                break;
            case "showExpenses":
                updateViews(title, iconBitmap, R.string.action_sheet_name_show_expenses, R.drawable.actionsheet_hideexpenses);
                break;
            case "hideExpenses":
                updateViews(title, iconBitmap, R.string.action_sheet_name_hide_expenses, R.drawable.actionsheet_showexpenses);
                break;
            case "onlineService":
                updateViews(title, iconBitmap, R.string.action_sheet_name_online_service, R.drawable.actionsheet_online_service);
                break;
            case "callService":
                updateViews(title, iconBitmap, R.string.action_sheet_name_call_service, R.drawable.actionsheet_call);
                break;
            case "qr_scan":
                updateViews(title, iconBitmap, R.string.action_sheet_name_qr_scan, R.drawable.actionsheet_qr_scan);
                break;
            case "text_zoom":
                updateViews(title, iconBitmap, R.string.action_sheet_name_text_zoom, R.drawable.actionsheet_text_zoom);
                break;
            case "h5_report":
                updateViews(title, iconBitmap, R.string.action_sheet_name_report, R.mipmap.commontool_report);
                break;
            case "h5_collect":
                updateViews(title, iconBitmap, R.string.action_sheet_name_collect, R.mipmap.commontool_collect);
                break;
            case "h5_collect_cancel":
                updateViews(title, iconBitmap, R.string.action_sheet_name_collect_cancel, R.mipmap.commontool_uncollect);
                break;

            case "h5_mark_frequently_used":
                updateViews(title, iconBitmap, R.string.action_sheet_mark_frequently_used, R.drawable.actionsheet_mark_frequently_used);
                break;
            case "h5_cancel_frequently_used":
                updateViews(title, iconBitmap, R.string.action_sheet_cancel_frequently_used, R.drawable.actionsheet_cancel_frequently_used);
                break;
            case "h5_feedback":
                updateViews(title, iconBitmap, R.string.action_sheet_feedback, R.drawable.actionsheet_feedback);
                break;
            // Both download keys share one label string but use different drawables.
            case "image_download":
                updateViews(title, iconBitmap, R.string.action_sheet_download, R.drawable.base_download);
                break;
            case "download":
                updateViews(title, iconBitmap, R.string.action_sheet_download, R.drawable.actionsheet_download);
                break;
            case "make_poster":
                updateViews(title, iconBitmap, R.string.action_sheet_make_poster, R.drawable.actionsheet_make_poster);
                break;
            case "one_key_forward":
                updateViews(title, iconBitmap, R.string.action_sheet_one_key_forward, R.drawable.actionsheet_one_key_forward);
                break;
            case "multi_images_compose":
                updateViews(title, iconBitmap, R.string.action_sheet_multi_images_compose, R.drawable.actionsheet_multi_images_compose);
                break;
            default:
                // With no fallback resources, the views change only when the icon and title
                // strings are both non-empty; otherwise they keep their previous contents. A
                // non-empty icon string can still fail to decode, in which case setImageBitmap
                // receives null and the image is cleared.
                if (!TextUtils.isEmpty(icon) && !TextUtils.isEmpty(title)) {
                    tvBottomSheet.setText(title);
                    imvBottomSheet.setImageBitmap(iconBitmap);
                }
                break;
        }
    }
}
