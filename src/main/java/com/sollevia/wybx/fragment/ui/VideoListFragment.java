/*
 * Shows a course's videos as a list, marks each one whose file is already in the download cache,
 * and either opens full-screen playback or deletes a downloaded file. newInstance puts the course
 * into the arguments. onViewCreated then calls initView, which reads the course and attaches the
 * adapter, and only after that calls initData to fill the list, because loadVideos needs both. A
 * tap plays the local file when it exists; otherwise it checks the network and the stored
 * wifi-only setting. A delete request goes through the adapter callback to showActionSheet, which
 * records the target, and then to onOtherButtonClick, which removes the file and the row.
 */
package com.sollevia.wybx.fragment.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.learning.BXLCource;
import com.sollevia.bxs.model.learning.BXLVideo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.adapter.VideoListAdapter;
import com.sollevia.wybx.activity.ui.FullScreenVideoActivity;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.commonlib.ui.actionsheet.ActionSheet;
import com.sollevia.wybx.commonlib.utils.FileSizeUtils;
import com.sollevia.wybx.interf.OnDeleteListener;
import com.sollevia.wybx.interf.PlayInterf;
import com.sollevia.wybx.model.VideoBean;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.FileUtils;
import com.sollevia.wybx.utils.SpUtil;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频列表 切换全屏方式
 *
 */
public class VideoListFragment extends BaseFragment implements AdapterView.OnItemClickListener, ActionSheet.ActionSheetListener {
	private BXLCource cource;
	@InjectView(R.id.error_layout) EmptyLayout errorLayout;
	@InjectView(R.id.lv_videolist) ListView lvVideolist;
	private PlayInterf playListener;
	private VideoListAdapter adapter;
	public static VideoListFragment newInstance(BXLCource cource){
		VideoListFragment f = new VideoListFragment();
		Bundle b = new Bundle();
		b.putSerializable("cource", cource);
		f.setArguments(b);
		return f;
	}

	@Override
	public void initData() {
		super.initData();
		loadVideos();
	}

	@Override
	public void initView(View view) {
		// The course has to be read here, before initData runs loadVideos, which dereferences it.
		cource = (BXLCource) getArguments().getSerializable("cource");
		super.initView(view);
		adapter = new VideoListAdapter(getActivity(), new OnDeleteListener() {

			@Override
			public void onDelClick(long id,int pos) {
				showActionSheet(id,pos);
			}
		});
		lvVideolist.setAdapter(adapter);
		lvVideolist.setOnItemClickListener(this);
	}

	/**
	 * 加载视频列表
	 */
	private void loadVideos() {
		List<BXLVideo> videos = cource.getVList();
		// A null or empty video list leaves the adapter unchanged.
		if (videos != null && videos.size() > 0) {
			List<VideoBean> lst = buildVideoBeans(videos);
			adapter.addData(lst, true);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_vidoelist, container, false);
		// Binds errorLayout and lvVideolist before onViewCreated runs initView, which uses
		// lvVideolist.
		ButterKnife.inject(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the bound views once the view is destroyed, through the generated injector's
		// reset.
		ButterKnife.reset(this);
	}

	/**
	 * 实例化VideoBean
	 */
	private List<VideoBean> buildVideoBeans(List<BXLVideo> videos) {
		List<VideoBean> lst = new ArrayList<VideoBean>();

		for (int i = 0; i < videos.size(); i++) {
			boolean isDown = false;
			double size = 0.0d;
			// The cache file name is the cache path plus the video id plus ".mp4", so vid 42 gives
			// "<cache>42.mp4". onItemClick and onOtherButtonClick build the same name.
			String fname = FileUtils.getCacheDownPath() + videos.get(i).getVid() + ".mp4";
			if (FileSizeUtils.checkFileExists(fname) == true) {
				// 3 = 以MB为单位
				size = FileSizeUtils.getFileOrFilesSize(fname, 3);
				isDown = true;
			}
			// The size label is the number plus "M", so a missing file gives "0.0M" and a file
			// measured at 12.5 gives "12.5M".
			lst.add(new VideoBean(videos.get(i),isDown,String.valueOf(size) + "M"));
		}

		return lst;
	}

	/**
	 * 列表点击监听
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		BXLVideo video = ((VideoBean)parent.getItemAtPosition(position)).getVideo();
		String videoUrl = video.getVideoUrl();
		String path = FileUtils.getCacheDownPath() + video.getVid() + ".mp4";
		Intent intent = new Intent(getActivity(), FullScreenVideoActivity.class);
		intent.putExtra("videoUrl", videoUrl);
		intent.putExtra("video_title", video.getTitle());
		// This is the stored "isdowninwifi" setting, not the live network state.
		boolean isWifi = SpUtil.getinstance(getActivity()).getBoolean("isdowninwifi");
		// A downloaded file takes priority, and the network checks are skipped.
		if (FileSizeUtils.checkFileExists(path)) {
			intent.putExtra("videoPath", path);
		} else {
			// With no wifi and no internet at all, no toast is shown and the activity still starts
			// with the remote URL.
			if (TDevice.isWifiOpen()) {
				//wifi环境
			} else {
				if (TDevice.hasInternet()) {
					// When the setting requires wifi, the method returns before anything is saved
					// or launched.
					if (isWifi) {
						UIUtils.showSalfToast(getActivity(), "请打开WIFI");
						return;
					} else {
						UIUtils.showSalfToast(getActivity(), "当前为流量播放");
					}
				}
			}
		}
		// The URL and title are saved under the course keys before the player activity starts.
		saveCourceInfo(videoUrl, video.getTitle());
		getActivity().startActivity(intent);
	}

	private void saveCourceInfo(String videoUrl,String youTubeCode) {
		// For course id 7 the keys are "courceid7", which holds the last URL, and "courcename7",
		// which holds the title passed as youTubeCode.
		String courceidkey = "courceid" + cource.getCourceId();
		String courcenamekey = "courcename" + cource.getCourceId();
		SpUtil.getinstance(getActivity()).setString(courceidkey, videoUrl);
		SpUtil.getinstance(getActivity()).setString(courcenamekey, youTubeCode);

	}

	/**
	 * -1 means no video is selected for deletion. showActionSheet sets it.
	 */
	private long videoId = -1;

	private int position=-1;

	public void setOnplayListener(PlayInterf playListener){
		this.playListener = playListener;
	}

	@Override
	public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
	}

	@Override
	public void onOtherButtonClick(ActionSheet actionSheet, int index) {
		// The sheet callback only reports the button index, so the video id and position recorded
		// earlier decide what gets deleted.
		if(videoId != -1){
			if(FileUtils.delFile(FileUtils.getCacheDownPath() + videoId + ".mp4")){
				Toast.makeText(getActivity(), "删除成功",
						Toast.LENGTH_SHORT).show();
				// The row is removed only after the file is deleted and a position was recorded.
				if(position != -1){
					adapter.deleteItem(position);
				}

			} else{
				Toast.makeText(getActivity(), "删除失败",
						Toast.LENGTH_SHORT).show();
			}
		}
	}



	/**
	 * The id and position are stored first because the sheet listener receives neither of them.
	 */
	public void showActionSheet(long vid,int pos){
		videoId = vid;
		position = pos;
		ActionSheet.createBuilder(getActivity(), getActivity().getSupportFragmentManager())
				.setCancelButtonTitle("取消")
				.setOtherButtonTitles("删除该下载内容")
				.setOtherButtonTextColor(
						getResources().getColor(
								R.color.color_translate_normal))
				.setCancelableOnTouchOutside(true).setListener(this).show();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Ends the analytics page that onResume starts, under the same name.
		MobclickAgent.onPageEnd("VideoListFragment");
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("VideoListFragment");
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView(view);
		initData();
	}
}
