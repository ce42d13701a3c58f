/*
 * Draws a ViewPager position indicator from two child views: a full-width background bar pinned to
 * the bottom and a coloured foreground block one column wide that slides as pages scroll. The
 * constructor reads and clamps the attributes, then builds the children. onMeasure splits the
 * width into equal columns and sizes both children, and onLayout places them from the stored page
 * and scroll fraction. A pager attached through setViewPager feeds progress into pageScrolled,
 * which stores it and requests a layout pass that moves the block.
 */
package com.sollevia.wybx.commonlib.ui.viewpagerindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sollevia.wybx.commonlib.R;

public class SimpleIndicator extends FrameLayout {

	private ViewPager viewPager;

	private View foregroundView;
	private View backgroundView;

	private int fgColor;
	private int bgColor;
	/**
	 * Share of one column that the foreground block fills, kept within 0 to 1 when read from
	 * attributes; the block is centred in its column.
	 */
	private float fgWidthRatio;
	private float bgHeightRatio;
	private int column;

	/**
	 * Pixel width of one column; onMeasure sets it and layoutForeground reads it, so it stays 0
	 * until the first measure pass.
	 */
	private int itemWidth;
	private int currentPage = 0;
	private float pageOffset = 0;
	private int offsetPixels = 0;

	/**
	 * Floor in pixels for a background bar whose scaled height rounds down to one pixel or less,
	 * unless its ratio is exactly 0.
	 */
	private static int minBgHeight = 1;

	private final DefaultOnPageChangedListener pageListener = new DefaultOnPageChangedListener();

	public SimpleIndicator(Context context) {
		this(context, null);
	}

	public SimpleIndicator(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SimpleIndicator(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initAttributes(attrs);
		createChildViews();
	}

	/**
	 * Zero or negative attribute values become one column, so the division in onMeasure gets a
	 * positive divisor.
	 */
	private void normalizeColumn() {
		if (column <= 0) {
			column = 1;
		}
	}

	private void initAttributes(AttributeSet attrs) {
		TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SimpleIndicator);

		column = typedArray.getInt(R.styleable.SimpleIndicator_column, 1);
		normalizeColumn();

		fgColor = typedArray.getColor(R.styleable.SimpleIndicator_fg_color, Color.parseColor("#0087fb"));
		bgColor = typedArray.getColor(R.styleable.SimpleIndicator_bg_color, Color.parseColor("#f0eff4"));

		fgWidthRatio = typedArray.getFloat(R.styleable.SimpleIndicator_fg_width_ratio, 1);
		clampFgWidthRatio();

		bgHeightRatio = typedArray.getFloat(R.styleable.SimpleIndicator_bg_height_ratio, 0.5F);
		clampBgHeightRatio();

		typedArray.recycle();
	}

	private void clampFgWidthRatio() {
		if (fgWidthRatio >= 1.0f) {
			fgWidthRatio = 1;
		} else if (fgWidthRatio <= 0.0f) {
			fgWidthRatio = 0;
		}
	}

	private void clampBgHeightRatio() {
		if (bgHeightRatio >= 1.0f) {
			bgHeightRatio = 1;
		} else if (bgHeightRatio <= 0.0f) {
			bgHeightRatio = 0;
		}
	}

	/**
	 * Syncs currentPage with the pager's selected item, so the block starts over the right column
	 * before any scroll callback arrives.
	 */
	private void setupViewPager() {
		if (viewPager != null) {
			viewPager.addOnPageChangeListener(pageListener);
			currentPage = viewPager.getCurrentItem();
			offsetPixels = 0;
		}
	}

	private void layoutBackground() {
		if (backgroundView != null) {
			// The params set in createChildViews are MarginLayoutParams, and FrameLayout converts
			// them to its own subclass of that type, so the cast holds.
			int left = ((ViewGroup.MarginLayoutParams) backgroundView.getLayoutParams()).leftMargin;
			int top = getMeasuredHeight() - backgroundView.getMeasuredHeight();
			int right = left + backgroundView.getMeasuredWidth();
			int bottom = top + backgroundView.getMeasuredHeight();
			backgroundView.layout(left, top, right, bottom);
		}
	}

	private void layoutForeground() {
		if (foregroundView != null) {
			ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) foregroundView.getLayoutParams
					(
					);
			// The left edge is the column start plus half the unused column width plus the scroll
			// fraction of a column; for example, itemWidth 100, fgWidthRatio 0.6, page 1,
			// pageOffset 0.5 and no margin give 100 + 20 + 50 = 170.
			int left = (int) (itemWidth * currentPage + itemWidth * (1 - fgWidthRatio) / 2 + layoutParams.leftMargin
					+ itemWidth * pageOffset);
			int right = left + foregroundView.getMeasuredWidth();
			int top = layoutParams.topMargin;
			int bottom = top + foregroundView.getMeasuredHeight();
			foregroundView.layout(left, top, right, bottom);
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// createChildViews first removes every child, so the pair built in the constructor is
		// replaced here, not duplicated.
		createChildViews();
	}

	private void createChildViews() {
		removeAllViews();

		backgroundView = new ImageView(getContext());
		ViewGroup.MarginLayoutParams backgroundLayoutParams = new ViewGroup
				.MarginLayoutParams(ViewGroup.LayoutParams
				.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		backgroundView.setLayoutParams(backgroundLayoutParams);
		backgroundView.setBackgroundColor(bgColor);
		addView(backgroundView);

		foregroundView = new ImageView(getContext());
		ViewGroup.MarginLayoutParams foregroundLayoutParams = new ViewGroup
				.MarginLayoutParams(ViewGroup.LayoutParams
				.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		foregroundView.setLayoutParams(foregroundLayoutParams);
		foregroundView.setBackgroundColor(fgColor);
		addView(foregroundView);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		layoutBackground();
		layoutForeground();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// A column count set through setColumn is not normalized, so a value below 1 is rejected
		// here before it is used as a divisor.
		if (column <= 0) {
			throw new IllegalArgumentException("illegal column, must be positive number");
		}
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		// Integer division drops the remainder; for example, width 302 with 3 columns gives
		// itemWidth 100.
		itemWidth = widthSize / column;
		int widthMeasureSpec1 = MeasureSpec.makeMeasureSpec((int) (itemWidth * fgWidthRatio), MeasureSpec
				.EXACTLY);
		int heightMeasureSpec1 = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
		foregroundView.measure(widthMeasureSpec1, heightMeasureSpec1);

		int heightMeasureSpec2;
		// A ratio of exactly 0 hides the bar, and a scaled height of one pixel or less is raised
		// to minBgHeight; for example, height 10 with ratio 0.05 gives (int) 0.5 = 0, so the bar
		// gets 1 pixel.
		if (bgHeightRatio == 0) {
			heightMeasureSpec2 = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
		} else if ((int) (heightSize * bgHeightRatio) <= minBgHeight) {
			heightMeasureSpec2 = MeasureSpec.makeMeasureSpec(minBgHeight, MeasureSpec.EXACTLY);
		} else {
			heightMeasureSpec2 = MeasureSpec.makeMeasureSpec((int) (heightSize * bgHeightRatio), MeasureSpec
					.EXACTLY);
		}
		int widthMeasureSpec2 = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
		backgroundView.measure(widthMeasureSpec2, heightMeasureSpec2);

	}

	/**
	 * Takes the page index and the fraction toward the next page, clamps the fraction to 0..1, and
	 * has no visible effect until the layout pass it requests runs.
	 */
	public void pageScrolled(int position, float offset) {
		if (position > column + 1) {
			throw new RuntimeException("column number wrong");
		}
		if (offset < 0) {
			offset = 0;
		} else if (offset > 1) {
			offset = 1;
		}
		if (foregroundView != null) {
			currentPage = position;
			pageOffset = offset;
			offsetPixels = (int) (itemWidth * offset * offset);
			requestLayout();
		}
	}

	public void setBgColor(int bgColor) {
		this.bgColor = bgColor;
		backgroundView.setBackgroundColor(bgColor);
		invalidate();
	}

	public void setBgHeightRatio(float bgHeightRatio) {
		this.bgHeightRatio = bgHeightRatio;
		requestLayout();
	}

	public void setColumn(int column) {
		this.column = column;
		requestLayout();
	}

	public void setFgColor(int fgColor) {
		this.fgColor = fgColor;
		foregroundView.setBackgroundColor(fgColor);
		invalidate();
	}

	public void setFgWidthRatio(float fgWidthRatio) {
		this.fgWidthRatio = fgWidthRatio;
		requestLayout();
	}

	/**
	 * Detaches the listener from any earlier pager, so only the new one drives the block, then
	 * syncs to the new pager's page; passing null only detaches.
	 */
	public void setViewPager(ViewPager viewPager) {
		if (this.viewPager != null) {
			this.viewPager.removeOnPageChangeListener(pageListener);
		}
		this.viewPager = viewPager;
		setupViewPager();
		requestLayout();
	}

	/**
	 * Only onPageScrolled is forwarded, since the block's position comes from continuous scroll
	 * progress alone.
	 */
	class DefaultOnPageChangedListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			pageScrolled(position, positionOffset);
		}

		@Override
		public void onPageSelected(int position) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	}
}
