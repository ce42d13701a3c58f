/*
 * Downloads a post's images as one Aria download group into a folder per group alias on external
 * storage, and builds intents that pass text or those images to WeChat. Each file is named by the
 * MD5 of its URL plus its extension. Both start and getShareWeChatTimeLineIntent use that naming,
 * so the share intent points at the paths the download writes. register and unRegister bind and
 * release a host's Aria receiver, and cancel takes the group id that start returns.
 */
package com.sollevia.sign.friendcirclehelper.share;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.sollevia.util.FileUriUtils;
import com.sollevia.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TimeLineDownloadManager {

    private static TimeLineDownloadManager sInstance = null;

    /**
     * 获取实例
     */
    public static TimeLineDownloadManager getInstance() {
        if (sInstance == null) {
            sInstance = new TimeLineDownloadManager();
        }
        return sInstance;
    }

    private String getDownloadPath(String groupAlias) {
        // Each group alias gets its own folder; for example, alias g1 gives <external
        // storage>/Download/TimeLineHelper/g1.
        return Environment.getExternalStorageDirectory().getPath() + "/Download/TimeLineHelper/" + groupAlias;
    }

    /**
     * One name per URL, in input order; null or empty input gives an empty list.
     */
    private List<String> buildFileNames(List<String> url) {
        List<String> retList = new ArrayList<>();
        if (url != null && !url.isEmpty()) {
            for (String s : url) {
                retList.add(toCachedFileName(s));
            }
        }
        return retList;
    }

    private List<String> buildFullPaths(List<String> subFileList, String groupAlias) {
        List<String> retList = new ArrayList<>();
        if (subFileList != null && !subFileList.isEmpty()) {
            for (String fileName : subFileList) {
                String fullPathName = getDownloadPath(groupAlias) + "/" + fileName;
                retList.add(fullPathName);
            }
        }
        return retList;
    }

    /**
     * 将string 转换成 md5
     *
     * @param url 待处理的字符串url
     * @return 处理后的字符串
     */
    private String toCachedFileName(String url) {
        // 取消问号后面的参数，在进行 md5 加密
        int i = url.lastIndexOf('?');
        // Example: a/b.jpg@100w?x=1 drops its query to a/b.jpg@100w. Its extension .jpg@100w is
        // cut at '@' to .jpg, and the name is the MD5 of a/b.jpg@100w plus .jpg, so the '@' part
        // still changes the hash.
        if (i >= 0) {
            url = url.substring(0, i);
        }
        // jpg@xxx 这种格式
        String extension = getFileExtension(url);
        // 59c22716bc740b1c3e125480bcf89090.jpg
        int j = extension.lastIndexOf('@');
        if (j >= 0) {
            extension = extension.substring(0, j);
        }
        return StringUtils.strToMd5(url) + extension;
    }


    private String getFileExtension(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // The returned extension keeps its dot. No dot in the last path segment gives an empty extension.
        int lastIndexof = url.lastIndexOf('.');
        // Comparing against the last '/' ignores dots in directory names: a.b/c gives an empty
        // extension, while x/y.png gives .png.
        if (lastIndexof > url.lastIndexOf('/')) {
            return url.substring(lastIndexof);
        }
        return "";
    }

    public void cancel(Object taskHost, long groupId, boolean removeFile) {
        // A negative id, such as the -1 that start returns for no URLs, is ignored.
        if (groupId >= 0) {
            Aria.download(taskHost)
                    .loadGroup(groupId)
                    .cancel(removeFile);
        }
    }

    public Intent getShareWeChatTextIntent(String content) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
        shareIntent.putExtra(Intent.EXTRA_TEXT, StringUtils.isEmpty(content) ? "" : content);
        shareIntent = Intent.createChooser(shareIntent, "");
        return shareIntent;
    }

    public Intent getShareWeChatTimeLineIntent(Context context, List<String> urls, String groupAlias) {
        List<String> fileNames = buildFileNames(urls);
        List<String> fullPaths = buildFullPaths(fileNames, groupAlias);
        // Null or empty urls give no paths and so a null intent, which callers must check for.
        if (fullPaths != null && !fullPaths.isEmpty()) {
            ArrayList<Uri> imageUris = new ArrayList<>();
            for (String path : fullPaths) {
                imageUris.add(FileUriUtils.getFileUri(context, new File(path)));
            }
            Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.setType("image/*");
            shareIntent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
            shareIntent = Intent.createChooser(shareIntent, "");
            return shareIntent;
        } else {
            return null;
        }
    }

    public void openWechat(Context context) {
        try {
            Intent mainIntent = new Intent(Intent.ACTION_MAIN);
            ComponentName com = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            //这里启动之前的状态，而不是重新create一个实例。
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mainIntent.setComponent(com);
            // If WeChat is missing, the exception is swallowed and sourceTag keeps its previous
            // value, since the tag is set only after a successful start.
            context.startActivity(mainIntent);
            TimeLineShareHelper.sourceTag = "using_friend_assistant";
        } catch (ActivityNotFoundException e) {
        }
    }

    public void register(Object object) {
        Aria.download(object).register();
    }

    public long start(Object taskHost, List<String> urls, String groupAlias) {
        if (urls != null && !urls.isEmpty()) {
            List<String> fileNames = buildFileNames(urls);
            // Returns Aria's group id, or -1 for null or empty urls. The sub-file names are the
            // hashed names, so the files land where buildFullPaths later looks for them.
            return Aria.download(taskHost)
                    .loadGroup(urls)
                    .setDirPath(getDownloadPath(groupAlias))
                    .setGroupAlias(groupAlias)
                    .setSubFileName(fileNames)
                    .unknownSize()
                    .create();
        }
        return -1;
    }

    public void unRegister(Object object) {
        DownloadReceiver receiver = Aria.download(object);
        // Aria 3.8 unRegister() also drops the listeners (the older needRmListener flag is gone).
        receiver.unRegister();
    }

}
