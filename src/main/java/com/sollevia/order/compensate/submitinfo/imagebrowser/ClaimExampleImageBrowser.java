/*
 * Opens a full-screen viewer over a claim example's detail images, always starting at the first
 * image. Each entry point flattens the detail list into image URLs, and the plain viewer also
 * collects descriptions, then hands them to a private builder. The plain builder uses UBrowser
 * with descriptions, no tap-to-dismiss and no download button; the upload builder uses
 * UBrowserWithUpload with no descriptions, tap-to-dismiss, a download button and the caller's
 * upload callback. check lets callers confirm an example has at least one detail before opening
 * either viewer.
 */
package com.sollevia.order.compensate.submitinfo.imagebrowser;

import android.content.Context;

import com.sollevia.bxs.model.claim.BXClaimExample;
import com.sollevia.bxs.model.claim.BXClaimExampleDetail;
import com.sollevia.order.R;
import com.sollevia.view.ubrowser.UBrowser;

import java.util.ArrayList;
import java.util.List;

public class ClaimExampleImageBrowser {
    /**
     * 判断传入的对象中是否有示例详情
     * @param example BXClaimExample
     * @return boolean
     */
    public static boolean check(BXClaimExample example) {
        if (example == null) return false;
        if (example.getExampleDetailList() == null) return false;
        if (example.getExampleDetailList().isEmpty()) return false;
        return true;
    }

    /**
     * ubrowser 浏览图片
     * @param context Context
     * @param example BXClaimExample
     */
    public static void viewLargeImage(Context context, BXClaimExample example) {
        if (example == null) return;

        // 获取所有图片Urls
        List<String> imgUrls = new ArrayList<>();
        List<String> descriptions = new ArrayList<>();
        // A missing or empty detail list is not an error: the viewer still opens with the title
        // and no pages.
        if (example.getExampleDetailList() != null && !example.getExampleDetailList().isEmpty()) {
            for (BXClaimExampleDetail detail : example.getExampleDetailList()) {
                imgUrls.add(detail.getImgUrl());
                // URLs and descriptions are filled in step, so index i of both lists belongs to
                // the same detail; two details give urls [u0,u1] and descriptions [d0,d1].
                descriptions.add(detail.getDescription());
            }
        }

        // 显示图片
        showBrowser(context, example.getTitle(), imgUrls, descriptions);
    }

    public static void viewLargeImageWithUploadFunction(Context context, BXClaimExample example, UBrowserWithUpload.UploadInformationCallback callback) {
        if (example == null) return;

        // 获取所有图片Urls
        List<String> imgUrls = new ArrayList<>();
        if (example.getExampleDetailList() != null && !example.getExampleDetailList().isEmpty()) {
            for (BXClaimExampleDetail detail : example.getExampleDetailList()) {
                imgUrls.add(detail.getImgUrl());
            }
        }
        // 显示图片
        showUploadBrowser(context, example.getTitle(), imgUrls, callback);
    }

    private static void showUploadBrowser(Context context,
                                   String title,
                                   List<String> imagesUrl,
                                   UBrowserWithUpload.UploadInformationCallback callback) {
        UBrowserWithUpload browser = new UBrowserWithUpload(context);
        browser.setTitle(title);
        // Must run before setImageAdapter, because UBrowserWithUpload reads the stored position
        // there to pick the first page and write the indicator.
        browser.setImagePosition(0);
        // Passing null descriptions leaves the adapter's list empty, so every page hides its
        // description view.
        browser.setImageAdapter(new SampleImageAdapter(context, imagesUrl, null));
        // dismissOnTap reads this flag at tap time, so setting it after the adapter still takes
        // effect.
        browser.setTapDismiss(true);
        browser.setShowDownloadBtn(true);
        browser.setOnUploadInformationCallback(callback);
        browser.show();
    }

    private static void showBrowser(Context context,
                                   String title,
                                   List<String> imagesUrl,
                                   List<String> descriptions) {
        UBrowser browser = new UBrowser(context, R.layout.order_ubrowser_layout_main);
        browser.setTitle(title);
        browser.setImagePosition(0);
        browser.setImageAdapter(new SampleImageAdapter(context, imagesUrl, descriptions));
        // Tap-dismiss and the download button are both turned off for this read-only viewer.
        browser.setTapDismiss(false);
        browser.setShowDownloadBtn(false);
        browser.show();
    }
}
