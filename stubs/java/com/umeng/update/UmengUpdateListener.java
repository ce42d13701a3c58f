// Stand-in for the Umeng update SDK interface com.umeng.update.UmengUpdateListener (SDK not served).
package com.umeng.update;

public interface UmengUpdateListener {
    /**
     * updateStatus: 0 an update exists, 1 none, 2 no wifi, 3 time out.
     */
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
