/*
 * Stand-in for the GrowingIO SDK's VdsAgent (GrowingIO is not served by a registry): the calls its
 * build-time instrumentation put into the app. The tracking calls record nothing; the calls that
 * took the place of a show (toast, popup, dialog, dialog fragment) or of setting a web chrome
 * client do that work.
 */
package com.growingio.android.sdk.agent;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class VdsAgent {

    public static void onClick(Object listener, View view) {
    }

    public static void onItemClick(Object listener, AdapterView<?> parent, View view, int position, long id) {
    }

    public static void onGroupClick(Object listener, ExpandableListView parent, View view, int groupPosition, long id) {
    }

    public static void onChildClick(Object listener, ExpandableListView parent, View view, int groupPosition,
                                    int childPosition, long id) {
    }

    public static void handleClickResult(Boolean result) {
    }

    public static void onStopTrackingTouch(Object listener, SeekBar seekBar) {
    }

    public static void onRatingChanged(Object listener, RatingBar ratingBar, float rating, boolean fromUser) {
    }

    public static void onNewIntent(Object activity, Intent intent) {
    }

    public static void onFragmentHiddenChanged(Object fragment, boolean hidden) {
    }

    public static void onFragmentPause(Object fragment) {
    }

    public static void onFragmentResume(Object fragment) {
    }

    public static void setFragmentUserVisibleHint(Object fragment, boolean isVisibleToUser) {
    }

    public static void showToast(Toast toast) {
        toast.show();
    }

    public static void showAtLocation(PopupWindow popupWindow, View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public static void showAsDropDown(PopupWindow popupWindow, View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public static void showDialog(Dialog dialog) {
        dialog.show();
    }

    public static void showDialogFragment(DialogFragment fragment, FragmentManager manager, String tag) {
        fragment.show(manager, tag);
    }

    public static void setWebChromeClient(WebView webView, WebChromeClient client) {
        webView.setWebChromeClient(client);
    }
}
