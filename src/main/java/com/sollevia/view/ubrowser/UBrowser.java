/*
 * Shows images in a dialog as a swipeable pager, with an optional title, a "current/total"
 * indicator and a download button. Call setImagePosition before setImageAdapter, which wires tap
 * handling, jumps to that page and sizes the indicator. onPageSelected then keeps the position
 * current for the indicator and the download button.
 */
package com.sollevia.view.ubrowser;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sollevia.view.R;
import com.sollevia.view.ubrowser.adapter.ImageAdapter;

public class UBrowser extends Dialog implements ViewPager.OnPageChangeListener{
	private int position = 0;
	private int pageCount  = 0;
	private boolean tapDismiss = false;
	private TextView titleView;
	private ViewPager viewPager;
	private TextView indicatorView;
	private ImageView downloadButton;
	private ImageAdapter adapter;
	private ImageSaver imageSaver;
	
	public UBrowser (Context context) {
		super(context, R.style.ubrowser_dialog_style);
		setContentView(R.layout.ubrowser_layout_main);
		initViews();
		imageSaver = new ImageSaver(context);
	}

	/**
	 * The layout must contain the default layout's view ids, because initViews looks them up and
	 * calls methods on the pager and download button.
	 */
	public UBrowser(Context context, int webLayoutId) {
		super(context, R.style.ubrowser_dialog_style);
		setContentView(webLayoutId);
		initViews();
		imageSaver = new ImageSaver(context);
	}

	private void initViews() {
		titleView = (TextView) findViewById(R.id.tv_title);
		viewPager = (ViewPager) findViewById(R.id.vp_image_browser);
		viewPager.addOnPageChangeListener(this);
		indicatorView = (TextView) findViewById(R.id.tv_indicator);
		downloadButton = (ImageView) findViewById(R.id.iv_download);
		downloadButton.setOnClickListener(this::onDownloadClick);
	}

	private void onDownloadClick(View v){
		// Skips clicks made before an adapter is set or at a position past the last item.
		if (adapter != null && adapter.getCount() > position) {
			String url = adapter.getItem(position);
			imageSaver.saveImage(url, adapter.getCurrentBitmap(position));
		}
	}

	private void onPhotoTap(View view, float x, float y) {
		// Image taps close the dialog only after setTapDismiss(true).
		if (tapDismiss) {
			dismiss();
		}
	}
	
	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		this.position = position;
		// For example, selecting index 2 of 5 pages shows "3/5".
		indicatorView.setText((position + 1) + "/" + pageCount);
	}
	
	public void setImageAdapter(ImageAdapter adapter) {
		this.adapter = adapter;
		this.adapter.setOnViewTapListener(this::onPhotoTap);
		viewPager.setAdapter(this.adapter);
		// This reads the value from setImagePosition, so that call must come first.
		viewPager.setCurrentItem(position);
		pageCount = this.adapter.getCount();
		// With a single image there is nothing to count, so the indicator is hidden.
		if (pageCount == 1) {
			indicatorView.setVisibility(View.GONE);
		} else {
			indicatorView.setVisibility(View.VISIBLE);
			indicatorView.setText((position + 1) + "/" + pageCount);
		}
	}
	
	public void setImagePosition(int position) {
		this.position = position;
	}
	
	public void setShowDownloadBtn(boolean isShow) {
		downloadButton.setVisibility(isShow ? View.VISIBLE : View.GONE);
	}
	
	public void setTapDismiss(boolean tapDismiss) {
		this.tapDismiss = tapDismiss;
	}
	
	public void setTitle(String title) {
		if (titleView != null) {
			titleView.setText(title);
			titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
		}
	}
}
