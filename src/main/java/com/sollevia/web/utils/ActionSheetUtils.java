/*
 * Turns action-sheet entries from the web layer into display items.
 * getQMUIBottomSheetGridItemModel maps an action string to an internal code, then maps the code to
 * a localized name and a bundled icon. It passes these, with the entry's own title and decoded
 * Base64 image, to createBottomSheetItem, where the entry's title and image take priority. Unknown
 * actions still produce an item when the entry supplies both a title and an icon.
 * getIconFontByAction is a separate lookup from an action string to an icon-font string resource.
 */
package com.sollevia.web.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Base64;

import com.sollevia.module.ui.dialog.ActionSheetInfo;
import com.sollevia.web.R;
import com.sollevia.wyui.widget.dialog.ActionSheetItem;

public class ActionSheetUtils {

    /**
     * 根据action获取字体图标
     */
    public static int getIconFontByAction(String action) {
        // -1 is the result for any action not listed below, so callers can tell "no icon font"
        // apart from a real resource id.
        int iconFont = -1;
        // Switching on a String throws NullPointerException when action is null, so callers must
        // pass a non-null action.
        switch (action) {
            case "callService":
                iconFont = R.string.iconfont_phone_line;
                break;
            case "collect":
                iconFont = R.string.iconfont_collect_line;
                break;
            case "collectCancel":
                iconFont = R.string.iconfont_collect_surface;
                break;
            case "report":
                iconFont = R.string.iconfont_tipoff;
                break;
            case "delete":
                iconFont = R.string.iconfont_delete_rubbish;
                break;
            case "claim":
                iconFont = R.string.web_action_sheet_action_claim;
                break;
            case "showExpenses":
                iconFont = R.string.iconfont_close_eye;
                break;
            case "hideExpenses":
                iconFont = R.string.iconfont_open_eye;
                break;
            case "onlineService":
                iconFont = R.string.iconfont_customer;
                break;
            case "qr_scan":
                iconFont = R.string.iconfont_scan;
                break;
            // The h5_ variants reuse the glyphs of their plain counterparts; for example,
            // h5_collect and collect both give iconfont_collect_line.
            case "h5_collect":
                iconFont = R.string.iconfont_collect_line;
                break;
            case "h5_collect_cancel":
                iconFont = R.string.iconfont_collect_surface;
                break;
            case "h5_report":
                iconFont = R.string.iconfont_tipoff;
                break;
            case "h5_mark_frequently_used":
                iconFont = R.string.iconfont_common;
                break;
            case "h5_cancel_frequently_used":
                iconFont = R.string.iconfont_common_active;
                break;
            case "h5_feedback":
                iconFont = R.string.iconfont_feedback;
                break;
            default:
                break;
        }
        return iconFont;
    }


    /**
     * 根据ActionSheetInfo生成BottomSheetGridItemModel
     */
    public static ActionSheetItem getQMUIBottomSheetGridItemModel(Context context, ActionSheetInfo info) {
        String action = info.getAction();
        String icon = info.getIcon();
        String title = info.getTitle();

        Bitmap bitmap = null;
        try {
            // parseBase64 keeps the text after the first comma, so a data-URI style prefix is
            // dropped; a null or empty icon ends up as a null bitmap.
            byte[] bytes = Base64.decode(parseBase64(icon), Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are not an image, and invalid Base64
            // throws an exception that is swallowed below. In both cases bitmap stays null and the
            // bundled icon is used instead.
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception ignored) {
        }

        // -1 marks an action with no built-in name and icon; it falls through to the default
        // branch of the second switch.
        int infoAction = -1;

        // action must be non-null here too, since a null String in a switch throws
        // NullPointerException. Codes 0 to 25 are used only inside this method, to pick the name
        // and icon below.
        switch (action) {
            case "wechat_friends":
                infoAction = 0;
                break;
            case "wechat_timeline":
                infoAction = 1;
                break;
            case "qq_friends":
                infoAction = 2;
                break;
            case "miniProgramData":
                infoAction = 3;
                break;
            case "wechat_pdf":
                infoAction = 4;
                break;
            case "ding_talk":
                infoAction = 5;
                break;

            case "collect":
                infoAction = 6;
                break;
            case "report":
                infoAction = 7;
                break;
            case "delete":
                infoAction = 8;
                break;
            case "update":
                infoAction = 9;
                break;
            case "claim":
                infoAction = 10;
                break;
            case "collectCancel":
                infoAction = 11;
                break;
            case "showExpenses":
                infoAction = 12;
                break;
            case "hideExpenses":
                infoAction = 13;
                break;
            case "onlineService":
                infoAction = 14;
                break;
            case "callService":
                infoAction = 15;
                break;
            case "qr_scan":
                infoAction = 16;
                break;
            case "text_zoom":
                infoAction = 17;
                break;
            case "h5_report":
                infoAction = 18;
                break;
            case "h5_collect":
                infoAction = 19;
                break;
            case "h5_collect_cancel":
                infoAction = 20;
                break;
            case "h5_mark_frequently_used":
                infoAction = 21;
                break;
            case "h5_cancel_frequently_used":
                infoAction = 22;
                break;
            case "h5_feedback":
                infoAction = 23;
                break;
            case "download":
                infoAction = 24;
                break;
            case "image_download":
                infoAction = 25;
                break;
            default:
                break;
        }

        // Both are assigned in every branch that reaches createBottomSheetItem; the default branch
        // either sets null and 0 or returns early.
        String actionName;
        int actionIcon;

        switch (infoAction) {
            case 0:
                actionName = context.getString(R.string.action_sheet_name_chat_friends);
                actionIcon = R.mipmap.commontool_wechat;
                break;
            case 1:
                actionName = context.getString(R.string.action_sheet_name_chat_timeline);
                actionIcon = R.mipmap.commontool_friendcircle;
                break;
            case 2:
                actionName = context.getString(R.string.action_sheet_name_qq_friends);
                actionIcon = R.mipmap.commontool_qq;
                break;
            case 3:
                actionName = context.getString(R.string.action_sheet_name_mini_program_data);
                actionIcon = R.drawable.commontool_mini_program_data;
                break;
            case 4:
                actionName = context.getString(R.string.action_sheet_name_chat_pdf);
                actionIcon = R.drawable.commontool_wechat_pdf;
                break;
            case 5:
                actionName = context.getString(R.string.action_sheet_name_ding_talk);
                actionIcon = R.drawable.commontool_ding_talk;
                break;
            // Plain and h5_ collect actions (codes 6 and 19) share one name and icon; the same
            // pairing holds for report (7 and 18) and collect-cancel (11 and 20).
            case 6:
            case 19:
                actionName = context.getString(R.string.action_sheet_name_collect);
                actionIcon = R.mipmap.commontool_collect;
                break;
            case 7:
            case 18:
                actionName = context.getString(R.string.action_sheet_name_report);
                actionIcon = R.mipmap.commontool_report;
                break;
            case 8:
                actionName = context.getString(R.string.action_sheet_name_delete);
                actionIcon = R.mipmap.commontool_delete;
                break;
            case 9:
                actionName = context.getString(R.string.action_sheet_name_update);
                actionIcon = R.mipmap.commontool_update;
                break;
            case 10:
                actionName = context.getString(R.string.action_sheet_name_claim);
                actionIcon = R.mipmap.commontool_claim;
                break;
            case 11:
            case 20:
                actionName = context.getString(R.string.action_sheet_name_collect_cancel);
                actionIcon = R.mipmap.commontool_uncollect;
                break;
            case 12:
                actionName = context.getString(R.string.action_sheet_name_show_expenses);
                actionIcon = R.drawable.actionsheet_hideexpenses;
                break;
            case 13:
                actionName = context.getString(R.string.action_sheet_name_hide_expenses);
                actionIcon = R.drawable.actionsheet_showexpenses;
                break;
            case 14:
                actionName = context.getString(R.string.action_sheet_name_online_service);
                actionIcon = R.drawable.actionsheet_online_service;
                break;
            case 15:
                actionName = context.getString(R.string.action_sheet_name_call_service);
                actionIcon = R.drawable.actionsheet_call;
                break;
            case 16:
                actionName = context.getString(R.string.action_sheet_name_qr_scan);
                actionIcon = R.drawable.actionsheet_qr_scan;
                break;
            case 17:
                actionName = context.getString(R.string.action_sheet_name_text_zoom);
                actionIcon = R.drawable.actionsheet_text_zoom;
                break;
            case 21:
                actionName = context.getString(R.string.action_sheet_mark_frequently_used);
                actionIcon = R.drawable.actionsheet_mark_frequently_used;
                break;
            case 22:
                actionName = context.getString(R.string.action_sheet_cancel_frequently_used);
                actionIcon = R.drawable.actionsheet_cancel_frequently_used;
                break;
            case 23:
                actionName = context.getString(R.string.action_sheet_feedback);
                actionIcon = R.drawable.actionsheet_feedback;
                break;
            case 24:
                actionName = context.getString(R.string.action_sheet_download);
                actionIcon = R.drawable.actionsheet_download;
                break;
            // image_download shares the download label with code 24 but uses a different drawable.
            case 25:
                actionName = context.getString(R.string.action_sheet_download);
                actionIcon = R.drawable.base_download;
                break;
            default:
                // An unrecognized action such as "custom_action", sent with a title and a Base64
                // icon, still becomes an item: the title is shown, the decoded image is used, and
                // 0 is the resource fallback.
                if (!TextUtils.isEmpty(icon) && !TextUtils.isEmpty(title)) {
                    actionName = null;
                    actionIcon = 0;
                } else {
                    // An unknown action that lacks either a title or an icon returns null, so
                    // callers must skip null items.
                    return null;
                }
                break;
        }

        // The original action string, not the internal code, is passed to the item.
        return createBottomSheetItem(context, action, title, bitmap, actionName, actionIcon);
    }

    /**
     * 获取到baseBase64字符串
     */
    public static String parseBase64(String base64) {
        // Null and empty input fall through to the empty-string result.
        if (!TextUtils.isEmpty(base64)) {
            // A string without a comma is treated as raw Base64 and returned unchanged.
            if (!base64.contains(",")) return base64;
            String[] parts = base64.split(",");
            // For "data:image/png;base64,AAAA" the split gives two parts and "AAAA" is returned.
            // With more commas, only the second part is kept. For "prefix," split drops the
            // trailing empty part and leaves one part, so the result is empty.
            if (parts.length > 1) return parts[1];
        }
        return "";
    }

    private static ActionSheetItem createBottomSheetItem(Context context, String action, String title, Bitmap bitmap, String actionName, int actionIcon) {
        // The entry's own title wins; the localized actionName is used only when the title is null
        // or empty.
        ActionSheetItem model = new ActionSheetItem(TextUtils.isEmpty(title) ? actionName : title, action);
        // A decoded image wins over the bundled resource id in actionIcon.
        if (bitmap != null) {
            model.image(new BitmapDrawable(context.getResources(), bitmap));
        } else {
            model.image(actionIcon);
        }
        return model;
    }
}
