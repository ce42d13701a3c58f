// Stand-in for the Umeng update SDK interface com.umeng.update.UmengDownloadListener (SDK not served).
package com.umeng.update;

public interface UmengDownloadListener {
    void OnDownloadStart();

    void OnDownloadUpdate(int progress);

    void OnDownloadEnd(int result, String file);
}
