/*
 * Lists videos from VideoBean items, and each row shows its number, its title, and either a
 * download progress wheel or a delete icon with the file size. Tapping the wheel checks storage
 * and network, then either stops a running download or starts a new one in the shared
 * DownloadManager, saving to the cache path as vid.mp4. Each bean holds its index in the manager's
 * list, a downloaded flag and a size text, which later binds read. The wheel's tag links a reused
 * row to the bean it shows, so download callbacks update a row only while it still shows that
 * bean.
 */
package com.sollevia.wybx.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.sollevia.bxs.model.learning.BXLVideo;
import com.sollevia.wybx.R;
import com.sollevia.view.widgets.ProgressWheel;
import com.sollevia.wybx.commonlib.utils.FileSizeUtils;
import com.sollevia.wybx.download.DownloadInfo;
import com.sollevia.wybx.download.DownloadManager;
import com.sollevia.wybx.download.DownloadService;
import com.sollevia.wybx.fragment.adapter.BaseCustomerAdapter;
import com.sollevia.wybx.interf.OnDeleteListener;
import com.sollevia.wybx.model.VideoBean;
import com.sollevia.wybx.utils.FileUtils;
import com.sollevia.wybx.utils.SpUtil;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.util.log.LogUtils;

import java.io.File;

public class VideoListAdapter extends BaseCustomerAdapter<VideoBean>
{
    Context context;
    String cacheDownPath;
    OnDeleteListener deleteListener;
    DownloadManager downloadManager;

    /**
     * The cache path is read once here, and an empty path is what the wheel click treats as
     * missing storage.
     */
    public VideoListAdapter(Context context, OnDeleteListener deleteListener) {
        this.context = context;
        this.deleteListener = deleteListener;
        cacheDownPath = FileUtils.getCacheDownPath();
        downloadManager = DownloadService.getDownloadManager(context);
    }

    /**
     * Resets the row's downloaded flag, size and download index so its next bind shows the
     * progress wheel again; no file is touched here.
     */
    public void deleteItem(int clickedPosition){
        dataList.get(clickedPosition).setIsDown(false);
        dataList.get(clickedPosition).setSize("");
        dataList.get(clickedPosition).setIndex(-1);
        notifyDataSetChanged();
    }

    @Override
    public View getRealView(int position, View convertView, ViewGroup parent) {
        // The position is copied to a final local so the click handler can pass it on.
        final int position1=position;
        final VideoBean bean = dataList.get(position);
        final BXLVideo video = bean.getVideo();
        final IHolder holder;
        if (convertView == null) {
            convertView = getLayoutInflater(context).inflate(R.layout.item_video_list, null);
            holder = new IHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (IHolder) convertView.getTag();
        }
        // The tag is the identity that the download callbacks compare against to see whether this
        // row still shows the bean.
        holder.progressWheel.setTag(bean);
        String title = video.getTitle();
        String poster = video.getPoster();
        final String videoUrl = video.getVideoUrl();

        // Both branches set the icon, the progress area and the size text, so a reused row keeps
        // nothing from its previous bean.
        if(bean.isDown()){
            holder.imvDown.setImageResource(R.drawable.ic_delete);
            holder.imvDown.setVisibility(View.VISIBLE);
            holder.layoutProgress.setVisibility(View.INVISIBLE);
            holder.tvSize.setText(bean.getSize());
        }else{
            holder.imvDown.setVisibility(View.INVISIBLE);
            holder.layoutProgress.setVisibility(View.VISIBLE);
            holder.tvSize.setText("");
        }

        // Each bind replaces the listener, which acts only when the bean is marked downloaded.
        holder.imvDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bean.isDown()){
                    // The listener receives the video id and the row position taken at bind time.
                    deleteListener.onDelClick(video.getVid() ,position1);
                }
            }
        });

        // Row numbers start at 1.
        holder.tvNum.setText((position + 1)+"");
        holder.tvContent.setText(title);
        holder.progressWheel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(StringUtils.isEmpty(cacheDownPath)){
                    UIUtils.showSalfToast(context,"请检查SD卡是否挂载");
                }else{
                    // The network check runs only when wifi is off but internet is available: with
                    // the wifi-only setting on, the tap stops with a toast, and otherwise a toast
                    // warns of mobile-data download and the tap continues.
                    boolean isWifiOnly = SpUtil.getinstance(context).getBoolean("isdowninwifi");
                    if(!TDevice.isWifiOpen() && TDevice.hasInternet()){
                        if(isWifiOnly){
                            UIUtils.showSalfToast(context, "请打开WIFI");
                            return;
                        }else{
                            UIUtils.showSalfToast(context, "当前为流量下载");
                        }
                    }
                    // The stored index is used only when the manager has entries and the index is
                    // non-negative; otherwise downloadInfo stays null and counts as CANCELLED,
                    // which starts a new download.
                    int downloadIndex = bean.getIndex();
                    int totalSize = downloadManager.getDownloadInfoListCount();
                    DownloadInfo downloadInfo = null;
                    if(totalSize >0 && downloadIndex >=0){
                        downloadInfo = downloadManager.getDownloadInfo(downloadIndex);
                    }
                    HttpHandler.State state = downloadInfo == null ? HttpHandler.State.CANCELLED : downloadInfo.getState();
                    // A tap during WAITING, STARTED or LOADING stops the download, and any other
                    // state removes the old entry and starts again.
                    switch (state){
                        case WAITING:
                        case STARTED:
                        case LOADING:
                            downloadManager.stopDownload(downloadInfo);
                            break;
                        default:
                            //删除以前的下载

                            downloadManager.removeDownload(downloadInfo);

                            // The count is read after removeDownload, so it is the index the new
                            // entry takes.
                            downloadIndex = downloadManager.getDownloadInfoListCount();
                            // For example, if the manager held 3 entries including this bean's,
                            // removal leaves 2 and the bean stores index 2.
                            bean.setIndex(downloadIndex);

                            // The file name and the target path both use the video id with .mp4,
                            // under the cache path read at construction.
                            downloadManager.addNewDownload(
                                    videoUrl,
                                    video.getVid()+".mp4",
                                    cacheDownPath+video.getVid()+".mp4",
                                    true,
                                    true,
                                    new RequestCallBack<File>() {
                                        @Override
                                        public void onStart() {
                                            super.onStart();
                                        }

                                        @Override
                                        public void onLoading(long total, long current, boolean isUploading) {
                                            super.onLoading(total, current, isUploading);
                                            LogUtils.e("current="+current+"total="+total);
                                            // the wheel's progress runs from 0 to 360 degrees
                                            double per2 = (double)current/(double)total;
                                            int porgress = (int)(per2*360);
                                            LogUtils.e("porgress="+porgress+"per="+per2);
                                            // A reused row that now shows another bean is left
                                            // alone, though the download keeps running.
                                            if(holder.progressWheel.getTag() == bean){
                                                holder.progressWheel.setProgress(porgress);
                                            }
                                        }

                                        @Override
                                        public void onFailure(HttpException error, String msg) {
                                            LogUtils.e("download failed: " + msg);
                                            UIUtils.showSalfToast(context, "下载失败");
                                            // Only the wheel is reset, and the bean's flags stay
                                            // as they were, so the row keeps offering a new
                                            // download.
                                            if(holder.progressWheel.getTag() == bean){
                                                holder.progressWheel.setProgress(0);
                                            }
                                        }

                                        @Override
                                        public void onSuccess(ResponseInfo<File> response) {

                                            // The check is made once so the view updates here and
                                            // below agree.
                                            boolean isBound = holder.progressWheel.getTag() == bean;
                                            if(isBound){
                                                holder.imvDown.setImageResource(R.drawable.ic_delete);
                                                holder.imvDown.setVisibility(View.VISIBLE);
                                                holder.layoutProgress.setVisibility(View.INVISIBLE);
                                                holder.progressWheel.setProgress(0);
                                            }

                                            //检查视频
                                            String fileName = video.getVid() + ".mp4";
                                            // The path is rebuilt from FileUtils instead of the
                                            // field, so the check uses the cache path at
                                            // completion time.
                                            String fielFullPath = FileUtils.getCacheDownPath()+fileName;
                                            double fileSize = 0.0d;
                                            boolean isDown = false;
                                            // The size is read only when the file exists, and
                                            // otherwise the bean stays not downloaded with a size
                                            // text of 0.0M.
                                            if(FileSizeUtils.checkFileExists(fielFullPath)) {
                                                isDown = true;
                                                fileSize = FileSizeUtils.getFileOrFilesSize(fielFullPath, 3);
                                            }

                                            if(isBound){
                                                holder.tvSize.setText(fileSize+"M");
                                            }
                                            // The bean is updated whether or not the row is still
                                            // bound, so the next bind of this bean shows the
                                            // delete icon and size.
                                            bean.setIsDown(isDown);

                                            bean.setSize(fileSize+"M");
                                        }
                                    }
                            );
                            break;
                    }
                }

            }
        });

        return convertView;
    }


    /**
     * ButterKnife.inject fills these fields by id when the holder is built for a new row view.
     */
    class IHolder
    {
        @InjectView(R.id.tv_video_num)
        TextView tvNum;
        @InjectView(R.id.tv_video_title)
        TextView tvContent;
        @InjectView(R.id.imv_down)
        ImageView imvDown;
        @InjectView(R.id.tv_size)
        TextView tvSize;
        @InjectView(R.id.progress_video)ProgressWheel progressWheel;
        @InjectView(R.id.layout_progress)RelativeLayout layoutProgress;

        IHolder(final View view) {
            ButterKnife.inject(this, view);
        }
    }
}
