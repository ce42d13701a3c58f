/*
 * Draws a page indicator for a ViewPager: a background bar spans the full width, and a rounded
 * thumb one column wide slides across it as pages scroll. Styled attributes are read and clamped
 * in the constructor before the two child views are built, so the first background colours come
 * from those values. A PageListener forwards each scroll to pageScrolled, which stores the page
 * index and fraction and requests a layout. onMeasure derives the column width and both child
 * sizes, and onLayout then places the thumb at page plus fraction times that width.
 */
package com.sollevia.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.sollevia.view.R;
import com.sollevia.view.utils.ViewUtils;

/**
 * 简单分页指示器
 */
public class SimpleIndicator extends FrameLayout {
	/**
	 * Added first in createChildViews, so it draws beneath fgView.
	 */
	private View bgView;
	private View fgView;
	/** 背景的高度和页面的高度比例,注意限定0-1 */
	private float bgHeightRatio;
	private int bgColor;
	/** 前景的宽度和每列宽度的比率 */
	private float fgWidthRatio;
	private int fgColor;
	/** 列数 */
	private int column;
	/**
	 * Replaced in readAttributes by 0.5dp converted to pixels.
	 */
	private int minBgHeight =1;
	private ViewPager viewPager;
	/** viewPager 当前滚动的页码 */
	private int currentPage = 0;
	/** viewPager 当前偏移的百分比 */
	private float pageOffset = 0f;
	/**
	 * Kept as one final instance so setViewPager can remove it from a previous pager.
	 */
	private final PageListener pageListener = new PageListener();
	/** viewpager当前偏移的像素 */
	private int offsetPx = 0;
	/** 每列的宽度 */
	private int columnWidth;

	public SimpleIndicator(Context context) {
		this(context, null);
	}

	public SimpleIndicator(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Attributes must be read before the children are created, because the children take bgColor
	 * and fgColor when they are built.
	 */
	public SimpleIndicator(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(attrs);
		createChildViews();
	}

	private void setIndicatorBg(int fgViewHeight) {
		if (null == fgView) {
			return;
		}
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setColor(fgColor);
		// Integer division halves the height, so a height of 41 gives a radius of 20.
		gradientDrawable.setCornerRadius(fgViewHeight / 2);
		fgView.setBackgroundDrawable(gradientDrawable);
	}

	private void validateColumn() {
		// Zero or negative counts from XML become 1, so onMeasure does not throw for them.
		if (column <= 0) {
			column = 1;
		}
	}

	private void readAttributes(AttributeSet attrs) {

		minBgHeight= ViewUtils.DensityHelper.dp2px(getContext(), 0.5f);
		TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SimpleIndicator);
		column = ta.getInt(R.styleable.SimpleIndicator_column, 1);
		validateColumn();
		fgColor = ta.getColor(R.styleable.SimpleIndicator_fg_color, getResources().getColor(R.color.simpleindicator_default_fg_color));
		bgColor = ta.getColor(R.styleable.SimpleIndicator_bg_color, getResources().getColor(R.color.simpleindicator_default_bg_color));
		// 0-1
		fgWidthRatio = ta.getFloat(R.styleable.SimpleIndicator_fg_width_ratio, 1f);
		clampFgWidthRatio();
		// 0-1
		bgHeightRatio = ta.getFloat(R.styleable.SimpleIndicator_bg_height_ratio, 0.5f);
		clampBgHeightRatio();
		ta.recycle();
	}

	private void clampFgWidthRatio() {
		if (fgWidthRatio >= 1) {
			fgWidthRatio = 1;
		} else if (fgWidthRatio <= 0) {
			fgWidthRatio = 0;
		}
	}

	private void clampBgHeightRatio() {
		if (bgHeightRatio >= 1) {
			bgHeightRatio = 1;
		} else if (bgHeightRatio <= 0) {
			bgHeightRatio = 0;
		}
	}

	private void registerPageListener() {
		if (viewPager == null) {
			return;
		}
		viewPager.addOnPageChangeListener(pageListener);
		// Syncs the thumb with the pager's current page at once, before any scroll callback
		// arrives.
		currentPage = viewPager.getCurrentItem();
		offsetPx = 0;
	}

	class PageListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int index) {

		}

		@Override
		public void onPageScrolled(int index, float scrollPercent, int scrollPx) {
			pageScrolled(index, scrollPercent);
		}

		@Override
		public void onPageSelected(int index) {

		}
	}

	private void layoutBgView() {
		if (null != bgView) {
			MarginLayoutParams lp = (MarginLayoutParams) bgView.getLayoutParams();
			int l = lp.leftMargin;
			// Bottom-aligns the bar: with a height of 40 and a bar of 20, the bar spans 20 to 40.
			int t = getMeasuredHeight() - bgView.getMeasuredHeight();
			int r = l + bgView.getMeasuredWidth();
			int b = t + bgView.getMeasuredHeight();
			bgView.layout(l, t, r, b);
		}
	}

	private void layoutFgView() {
		if (null != fgView) {
			MarginLayoutParams lp = (MarginLayoutParams) fgView.getLayoutParams();
			// Column start, plus half the unused column width to centre the thumb, plus the scroll
			// fraction of one column. With columnWidth 100, ratio 0.6, page 1 and offset 0.5: 100
			// + 20 + 0 + 50 = 170, so the thumb spans 170 to 230.
			int l = (int) (currentPage * columnWidth + columnWidth * (1 - fgWidthRatio) / 2 + lp.leftMargin + columnWidth * pageOffset);

			int r = l + fgView.getMeasuredWidth();
			int t = lp.topMargin;
			int b = t + fgView.getMeasuredHeight();
			fgView.layout(l, t, r, b);
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// removeAllViews inside createChildViews drops any inflated XML children, leaving only the
		// two indicator views.
		createChildViews();
	}

	private void createChildViews() {
		removeAllViews();
		bgView = new ImageView(getContext());
		MarginLayoutParams bgLayoutParams = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		bgView.setLayoutParams(bgLayoutParams);
		bgView.setBackgroundColor(bgColor);
		addView(bgView);

		fgView = new ImageView(getContext());
		MarginLayoutParams fgLayoutParams = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		fgView.setLayoutParams(fgLayoutParams);
		fgView.setBackgroundColor(fgColor);
		addView(fgView);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		layoutBgView();
		layoutFgView();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// onMeasure throws for a column count of 0 or less set through setColumn, since only
		// attributes read from XML are corrected.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (column <= 0) {
			throw new IllegalArgumentException("illegal column, must be positive number");
		}
		int height = MeasureSpec.getSize(heightMeasureSpec);
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// For a width of 300 and 3 columns each column is 100 px, and any remainder from the
		// integer division is left unused at the right.
		columnWidth = width / column;
		int fgViewWidth = (int) (columnWidth * fgWidthRatio);
		int fgHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		int fgWidthSpec = MeasureSpec.makeMeasureSpec(fgViewWidth, MeasureSpec.EXACTLY);
		fgView.measure(fgWidthSpec, fgHeightSpec);
		// The radius is half the full view height, which gives the thumb rounded ends. This
		// drawable replaces the plain colour set when the children are created on every measure.
		setIndicatorBg(height);
		int bgHeightSpec;
		if (bgHeightRatio == 0) {
			bgHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
		} else {
			// Rounds to the nearest pixel. With a height of 2 and a ratio of 0.1 the bar would be
			// 0 px, so minBgHeight is used instead.
			if ((int) (height * bgHeightRatio + 0.5f) <= minBgHeight) {
				// 太细了，由于四舍五入后太细了
				bgHeightSpec = MeasureSpec.makeMeasureSpec(minBgHeight, MeasureSpec.EXACTLY);
			} else {
				bgHeightSpec = MeasureSpec.makeMeasureSpec((int) (height * bgHeightRatio + 0.5f), MeasureSpec.EXACTLY);
			}
		}
		int bgWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
		bgView.measure(bgWidthSpec, bgHeightSpec);
	}

	/**
	 * @param index      viewPager执行滚动的索引页
	 * @param percent    viewPager执行滚动到下一页的百分比
	 */
	public void pageScrolled(int index, float percent) {
		if (index > column + 1) {
			throw new RuntimeException("column number wrong");
		}
		// Keeps the thumb within one column of the reported page.
		if (percent < 0) {
			percent = 0;
		} else if (percent > 1) {
			percent = 1;
		}
		if (fgView != null) {
			currentPage = index;
			pageOffset = percent;
			offsetPx = (int) (columnWidth * percent * percent);
			// Triggers onLayout, where layoutFgView moves the thumb using the new page and offset.
			requestLayout();
		}
	}

	/** 设置背景色 */
	public void setBgColor(int color) {
		bgColor = color;
		// Changes only the colour, so no new measure pass is needed.
		bgView.setBackgroundColor(bgColor);
		invalidate();
	}

	/** 设置背景高度,background is full length when ratio is 1,注意范围0-1 */
	public void setBgHeightRatio(float ratio) {
		bgHeightRatio = ratio;
		requestLayout();
	}

	/** 列数 */
	public void setColumn(int column) {
		this.column = column;
		requestLayout();
	}


	/** 设置前景色 */
	public void setFgColor(int color) {
		fgColor = color;
		// The measured height equals the full view height from onMeasure, so the rounded ends keep
		// their radius. Before the first measure it is 0, which gives square corners.
		setIndicatorBg(fgView.getMeasuredHeight());
		invalidate();
	}

	/** front length is full length when ratio is 1,注意范围0-1 */
	public void setFgWidthRatio(float ratio) {
		fgWidthRatio = ratio;
		requestLayout();
	}

	// set function to set Viewpager

	public void setViewPager(ViewPager viewPager) {
		// Detaches from the old pager so it no longer moves this indicator. A null argument only
		// detaches.
		if (this.viewPager != null) {
			this.viewPager.removeOnPageChangeListener(pageListener);
		}
		this.viewPager = viewPager;
		registerPageListener();
		requestLayout();
	}
}
