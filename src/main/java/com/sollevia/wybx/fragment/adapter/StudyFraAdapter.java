/*
 * Renders a list of BXLNews items, drawing each item in one of two row layouts chosen from its
 * ltype. getItemViewType maps ltype to type 0 or type 1. Type 0 is a study row with one thumbnail
 * and an optional play icon. Type 1 is a news row with up to three thumbnail cells sized by
 * initRelativeLayout. getRealView inflates a row or reuses a recycled one through the holder kept
 * in its tag, then copies title, source, time, hot tag and thumbnails from the item into it.
 * Images load through the shared ImageLoader singleton with one set of small-image options.
 */
package com.sollevia.wybx.fragment.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sollevia.bxs.model.learning.BXLNews;
import com.sollevia.wybx.utils.ImageLoadUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.UIUtils;

import java.util.List;

public class StudyFraAdapter extends BaseListAdapter<BXLNews> {

	DisplayImageOptions displayImageOptions;
	private Context context;
	private ImageLoader imageLoader;

	public StudyFraAdapter(Context context) {
		this.context = context;
		imageLoader = ImageLoader.getInstance();
		displayImageOptions = ImageLoadUtils.getDefaltSmallImageOptions();
	}

	

	/**
	 * Widens half-width characters to full width. A space (32) becomes 12288, every other char
	 * below 127 moves up by 65248, and chars at or above 127 are left alone. A null input throws
	 * from toCharArray.
	 */
	public static String ToSBC(String input) {
		// 半角转全角：
		char[] c = input.toCharArray();
		for (int i = 0; i < c.length; i++) {
			if (c[i] == 32) {
				c[i] = (char) 12288;
				continue;
			}
			// Example: 'A' (65) becomes 65313, the full-width A. The continue above keeps space
			// out of this shift, which would otherwise give 65280.
			if (c[i] < 127)
				c[i] = (char) (c[i] + 65248);
		}
		return new String(c);
	}

	/**
	 * Scales uniformly so the width becomes newWidth and the height keeps the aspect ratio. A
	 * 200x100 bitmap with newWidth 100 gets factor 0.5 and comes out 100x50. The float cast keeps
	 * the factor from truncating to 0.
	 */
	public static Bitmap getBitmap(Bitmap bitmap, int newWidth) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		Matrix matrix = new Matrix();
		float scaleWidth = ((float) newWidth / width);
		matrix.postScale(scaleWidth, scaleWidth);
		Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
		return newBitmap;
	}

	/**
	 * Positions past the end of data give 2. Otherwise ltype 1 gives 0 and ltype 2 gives 1, ltype
	 * below 1 falls back to 0, and larger ltype values give ltype - 1, so ltype 3 gives 2.
	 */
	@Override
	public int getItemViewType(int position) {
		if(position > data.size() -1){
			return 2;
		}
		return data.get(position).getLtype()>=1?data.get(position).getLtype() - 1:0;

		
	}

	/**
	 * Must cover every value getItemViewType returns, so that the list keeps one recycle pool per
	 * type and hands back only rows of the same type.
	 */
	@Override
	public int getViewTypeCount() {
		return 3;
	}


	/**
	 * The layout is chosen by getItemViewType: 0 is the study row and 1 is the news row.
	 */
	@Override
	public View getRealView(final int position, View convertView, ViewGroup parent) {
		StudyFraAdapter$StudyHolder studyHolder = null;
		StudyFraAdapter$NewsHolder newsHolder = null;
		// The item is read before its type is known, so position must lie inside data.
		BXLNews bxlNews = data.get(position);
		View view = convertView;
		final int itemViewType = getItemViewType(position);
		String title = null;
		String source = null;
		String time = null;
		Integer hotType = null;
		Integer vType = null;
		final List<String> thumbnails;
		String thumbnail;
		String thumbnail2;
		String thumbnail3;
		// A recycled convertView is cast to the holder for this type; the list recycles by the
		// same getItemViewType.
		if (view == null) {
			if (itemViewType == 0) {
				view = getLayoutInflater(context).inflate(2130968848,null);
				studyHolder = new StudyFraAdapter$StudyHolder(this, view);
				view.setTag(studyHolder);
			} else if (itemViewType == 1) {
				view = LayoutInflater.from(context).inflate(2130968851, null);
				newsHolder = new StudyFraAdapter$NewsHolder(this, view);
				view.setTag(newsHolder);
				// Each of the three image cells gets a third of the screen width and a matching
				// height before any image is set.
				initRelativeLayout(context, newsHolder.relative1);
				initRelativeLayout(context, newsHolder.relative2);
				initRelativeLayout(context, newsHolder.relative3);
			}
		} else {
			if (itemViewType == 0) {
				studyHolder = (StudyFraAdapter$StudyHolder) view.getTag();
			} else if (itemViewType == 1) {
				newsHolder = (StudyFraAdapter$NewsHolder) view.getTag();
				// Recycled news rows are resized on every bind as well, recomputed from the
				// current screen width.
				initRelativeLayout(context, newsHolder.relative1);
				initRelativeLayout(context, newsHolder.relative2);
				initRelativeLayout(context, newsHolder.relative3);
			}
		}
		if (itemViewType == 0) {
			title = bxlNews.getTitle();
			if (!StringUtils.isEmpty(title)) {
				String titleStr = ToSBC(title);
				studyHolder.tvTitle.setText(titleStr);
			}
			studyHolder.tvTitle.setText(bxlNews.getTitle());
			source = bxlNews.getSource();
			// An empty source is hidden rather than shown as a blank line, and a non-empty one is
			// made visible again in case a recycled row had hidden it.
			if (!StringUtils.isEmpty(source)) {
				studyHolder.tvSource.setVisibility(View.VISIBLE);
				studyHolder.tvSource.setText(source);
			} else {
				studyHolder.tvSource.setVisibility(View.GONE);
			}
			time = bxlNews.getTime();
			// An empty time clears the date, so a recycled row never keeps the previous item's
			// value.
			if (!StringUtils.isEmpty(time)) {
				studyHolder.tvDate.setText(time);
			} else {
				studyHolder.tvDate.setText("");
			}
			hotType = bxlNews.getHotType();
			// hotType 1 to 6 each show the tag with its own background, text color and label. A
			// value of 0, any other value, or null hides the tag.
			if (hotType != null) {
				switch (hotType) {
				case 0:
					studyHolder.tvTag.setVisibility(View.GONE);
					break;
				case 1:
					studyHolder.tvTag.setVisibility(View.VISIBLE);
					studyHolder.tvTag.setBackgroundResource(2130837758);
					studyHolder.tvTag.setTextColor(context.getResources().getColor(2131558562));
					studyHolder.tvTag.setText("热门");
					break;
				case 2:
					studyHolder.tvTag.setVisibility(View.VISIBLE);
					studyHolder.tvTag.setBackgroundResource(2130837751);
					studyHolder.tvTag.setTextColor(context.getResources().getColor(2131558549));
					studyHolder.tvTag.setText("独家");
					break;
				case 3:
					studyHolder.tvTag.setVisibility(View.VISIBLE);
					studyHolder.tvTag.setBackgroundResource(2130837757);
					studyHolder.tvTag.setTextColor(context.getResources().getColor(2131558551));
					studyHolder.tvTag.setText("推荐");
					break;
				case 4:
					studyHolder.tvTag.setVisibility(View.VISIBLE);
					studyHolder.tvTag.setBackgroundResource(2130837753);
					studyHolder.tvTag.setTextColor(context.getResources().getColor(2131558558));
					studyHolder.tvTag.setText("快讯");
					break;
				case 5:
					studyHolder.tvTag.setVisibility(View.VISIBLE);
					studyHolder.tvTag.setBackgroundResource(2130837756);
					studyHolder.tvTag.setTextColor(context.getResources().getColor(2131558550));
					studyHolder.tvTag.setText("活动");
					break;
				case 6:
					studyHolder.tvTag.setVisibility(View.VISIBLE);
					studyHolder.tvTag.setBackgroundResource(2130837755);
					studyHolder.tvTag.setTextColor(context.getResources().getColor(2131558559));
					studyHolder.tvTag.setText("随文赠险");
					break;
				default:
					studyHolder.tvTag.setVisibility(View.GONE);
					break;
				}
			}else{
				studyHolder.tvTag.setVisibility(View.GONE);
			}
			vType = bxlNews.getVType();
			// vType 1 and 2 show the play icon with two different images. A value of 0, any other
			// value, or null hides the icon.
			if (vType != null) {
				switch (vType) {
				case 0:
					studyHolder.imvPlay.setVisibility(View.GONE);
					break;
				case 1:
					studyHolder.imvPlay.setVisibility(View.VISIBLE);
					studyHolder.imvPlay.setImageResource(2130903291);
					break;
				case 2:
					studyHolder.imvPlay.setVisibility(View.VISIBLE);
					studyHolder.imvPlay.setImageResource(2130903128);
					break;

				default:
					studyHolder.imvPlay.setVisibility(View.GONE);
					break;
				}
			}else{
				studyHolder.imvPlay.setVisibility(View.GONE);
			}
			thumbnails = bxlNews.getThumbnails();
			// Only the first thumbnail is used in this row. When there is none, a null URI still
			// goes to the loader so that it replaces the image a recycled row was showing.
			if(thumbnails!=null && thumbnails.size() > 0) {
				thumbnail = thumbnails.get(0);
				imageLoader.displayImage(thumbnail, studyHolder.ivDisplay, displayImageOptions);
			} else {
				imageLoader.displayImage(null, studyHolder.ivDisplay, displayImageOptions);
			}
		} else {
			title = bxlNews.getTitle();
			if (!StringUtils.isEmpty(title)) {
				newsHolder.tvTitle.setText(title);
			} else {
				newsHolder.tvTitle.setText("");
			}
			source = bxlNews.getSource();
			if (!StringUtils.isEmpty(source)) {
				newsHolder.tvSource.setVisibility(View.VISIBLE);
				newsHolder.tvSource.setText(source);
			} else {
				newsHolder.tvSource.setVisibility(View.GONE);
			}
			time = bxlNews.getTime();
			if (!StringUtils.isEmpty(time)) {
				newsHolder.tvTime.setText(time);
			} else {
				newsHolder.tvTime.setText("");
			}
			hotType = bxlNews.getHotType();
			if (hotType != null) {
				switch (hotType) {
				case 0:
					newsHolder.tvTag.setVisibility(View.GONE);
					break;
				case 1:
					newsHolder.tvTag.setVisibility(View.VISIBLE);
					newsHolder.tvTag.setBackgroundResource(2130837758);
					newsHolder.tvTag.setTextColor(context.getResources().getColor(2131558562));
					newsHolder.tvTag.setText("热门");
					break;
				case 2:
					newsHolder.tvTag.setVisibility(View.VISIBLE);
					newsHolder.tvTag.setBackgroundResource(2130837751);
					newsHolder.tvTag.setTextColor(context.getResources().getColor(2131558549));
					newsHolder.tvTag.setText("独家");
					break;
				case 3:
					newsHolder.tvTag.setVisibility(View.VISIBLE);
					newsHolder.tvTag.setBackgroundResource(2130837757);
					newsHolder.tvTag.setTextColor(context.getResources().getColor(2131558551));
					newsHolder.tvTag.setText("推荐");
					break;
				case 4:
					newsHolder.tvTag.setVisibility(View.VISIBLE);
					newsHolder.tvTag.setBackgroundResource(2130837753);
					newsHolder.tvTag.setTextColor(context.getResources().getColor(2131558558));
					newsHolder.tvTag.setText("快讯");
					break;
				case 5:
					newsHolder.tvTag.setVisibility(View.VISIBLE);
					newsHolder.tvTag.setBackgroundResource(2130837756);
					newsHolder.tvTag.setTextColor(context.getResources().getColor(2131558550));
					newsHolder.tvTag.setText("活动");
					break;
				case 6:
					newsHolder.tvTag.setVisibility(View.VISIBLE);
					newsHolder.tvTag.setBackgroundResource(2130837755);
					newsHolder.tvTag.setTextColor(context.getResources().getColor(2131558559));
					newsHolder.tvTag.setText("随文赠险");
					break;
				default:
					newsHolder.tvTag.setVisibility(View.GONE);
					break;
				}
			}else{
				newsHolder.tvTag.setVisibility(View.GONE);
			}
			thumbnails = bxlNews.getThumbnails();
			if(thumbnails!=null && thumbnails.size() > 0) {
				thumbnail = thumbnails.get(0);
				// A missing second or third entry becomes null. For example, with two thumbnails
				// thumbnail3 is null and imv3 gets no displayImage call.
				thumbnail2 = thumbnails.size() > 1 ? thumbnails.get(1) : null;
				thumbnail3 = thumbnails.size() > 2 ? thumbnails.get(2) : null;
				// Null or empty entries are skipped rather than passed to the loader, unlike the
				// no-thumbnail branch below, which sends null to all three cells.
				if (!StringUtils.isEmpty(thumbnail)) {
					imageLoader.displayImage(thumbnail, newsHolder.imv1, displayImageOptions);
				}
				if (!StringUtils.isEmpty(thumbnail2)) {
					imageLoader.displayImage(thumbnail2, newsHolder.imv2, displayImageOptions);
				}
				if (!StringUtils.isEmpty(thumbnail3)) {
					imageLoader.displayImage(thumbnail3, newsHolder.imv3, displayImageOptions);
				}
			} else {
				imageLoader.displayImage(null, newsHolder.imv1, displayImageOptions);
				imageLoader.displayImage(null, newsHolder.imv2, displayImageOptions);
				imageLoader.displayImage(null, newsHolder.imv3, displayImageOptions);
			}
		}
		return view;
	}

	/**
	 * Sets rl's width to a third of the screen width left over after 36 dp. Its height becomes
	 * 84/105 of that width, because height = dip2px(84) / (dip2px(105) / width).
	 */
	public void initRelativeLayout(Context context, RelativeLayout rl) {

		// TDevice.getWidth returns text, so a non-numeric value throws NumberFormatException here.
		int width = (Integer.parseInt(TDevice.getWidth(this.context)) - UIUtils.dip2px(36)) / 3;
		// The cast requires rl's parent to be a LinearLayout; otherwise it throws
		// ClassCastException.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rl.getLayoutParams();
		params.width = width;
		float i = (float) UIUtils.dip2px(105) / width;
		// Example, assuming dip2px multiplies by 3 on a 1080 px screen: width = (1080 - 108) / 3 =
		// 324, i = 315 / 324 ≈ 0.972, and height = (int) (252 / 0.972) = 259, about 0.8 times the
		// width.
		int height = (int) (UIUtils.dip2px(84) / i);
		params.height = height;
		rl.setLayoutParams(params);
	}
}
