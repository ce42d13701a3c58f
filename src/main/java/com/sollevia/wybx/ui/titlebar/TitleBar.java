/*
 * A title bar view that inflates one layout holding a normal title row with left, centre and right
 * buttons, a search bar and a bottom line. Every button and the search bar start hidden.
 * setLeftTitle, setCenterTitle and setRightTitle reveal buttons, while setTitleStyle,
 * slideInSearchBar and slideOutSearchBar swap the search bar in and out. A search typed in the
 * edit box goes from the keyboard's search action through attemptSearch to OnSearchCallback; the
 * cancel button reports onSearchCancel, and emptying the box reports to OnSearchClearCallback.
 * Both callbacks are plain fields that may be set at any time; while they are unset, the events
 * that would call them do nothing.
 */
package com.sollevia.wybx.ui.titlebar;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.galrivex.commonutils.KeyboardUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.widgets.ImageTextButton;
import com.sollevia.wybx.R;
import com.sollevia.wybx.animation.AnimationFactory;
import com.sollevia.wybx.ui.edit.DeleteEditText;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TitleBar extends LinearLayout {
	//标题栏背景样式，用于修改标题栏背景
	public enum TitleBarStyle{
		BLUE {
			@Override
			void setStyleForTitleBar(View titleBarLayout, ImageTextButton leftTitle, ImageTextButton centerTitle, ImageTextButton rightTitle) {
				titleBarLayout.setBackgroundResource(R.color.main_blue);
				leftTitle.setButtonTextColor(R.color.white);
				centerTitle.setButtonTextColor(R.color.white);
				rightTitle.setButtonTextColor(R.color.white);
			}
		},
		WHITE {
			@Override
			void setStyleForTitleBar(View titleBarLayout, ImageTextButton leftTitle, ImageTextButton centerTitle, ImageTextButton rightTitle) {
				titleBarLayout.setBackgroundResource(R.color.white);
				leftTitle.setButtonTextColor(R.color.text_gray_black);
				centerTitle.setButtonTextColor(R.color.text_black);
				rightTitle.setButtonTextColor(R.color.text_gray_black);
			}
		};
		/**
		 * Each constant sets its own background resource on the inflated root and its own text
		 * colours on the three buttons; icons, visibility and listeners are left as they are.
		 */
		abstract void setStyleForTitleBar(View titleBarLayout, ImageTextButton leftTitle, ImageTextButton centerTitle, ImageTextButton rightTitle);
	}

	//标题栏样式，用于修改样式
	@Retention(RetentionPolicy.SOURCE)
	public @interface TitleStyle {
		int NORMAL = 0;   //标题
		int SEARCH = 1;   //搜索
	}

	/**
	 * 自定义搜索回调接口
	 * onSearchCancel(): 退出搜索
	 * onSearch( final String  search ): 搜索
	 */
	public interface OnSearchCallback {
		void onSearchCancel();
		void onSearch( String search );
	}

	/**
	 * 自定义搜索词清空回调
	 * onSearchClear( )：清空搜索词
	 */
	public interface OnSearchClearCallback {
		void onSearchClear( );
	}

	//标题栏的各控件
	private View titleBarLayout;                        //标题栏layout
	private View lineBottom;                            //底部线
    private View normalTitle;                           //默认标题
	private View searchBar;                             //搜索bar
	private ImageTextButton itbLeftTitle;               //左标题
	private ImageTextButton itbCenterTitle;             //中间标题
	private ImageTextButton itbRightTitle;              //右标题

	private DeleteEditText detSearchEdit;                //搜索输入框
	private TextView tvSearchCancel;                    //搜索取消按钮

	//回调
	private OnSearchCallback onSearchCallback;          //搜索回调
	private OnSearchClearCallback onSearchClearCallback;//搜索词清空回调

	public TitleBar( Context context, AttributeSet attr )
	{
		super( context, attr );
		LayoutInflater inflater = ( LayoutInflater ) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
		// The layout is inflated with no parent and then added as a child of this vertical
		// LinearLayout, so it gets LinearLayout's default params rather than any layout_
		// attributes on the layout's root.
		titleBarLayout = inflater.inflate( R.layout.wybx_widget_title_bar, null );
		this.setOrientation(LinearLayout.VERTICAL);
		this.addView( titleBarLayout );
		// init must run after addView, because its findViewById lookups search this view's
		// children.
		init();
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
	}

	private void init( )
	{

		normalTitle = findViewById(R.id.normal_title);
		itbLeftTitle = (ImageTextButton) findViewById(R.id.itb_left_title);
		// The buttons and the search bar all start hidden, so the bar shows nothing until a setter
		// or setTitleStyle makes parts visible.
		itbLeftTitle.setVisibility(GONE);
		itbCenterTitle = (ImageTextButton)findViewById(R.id.itb_center_title);
		itbCenterTitle.setVisibility(GONE);
		itbRightTitle = (ImageTextButton)findViewById(R.id.itb_right_title);
		itbRightTitle.setVisibility(GONE);
		searchBar = findViewById(R.id.search_bar);
		searchBar.setVisibility(GONE);

		detSearchEdit = (DeleteEditText) findViewById(R.id.det_search_input);

		tvSearchCancel = (TextView) findViewById(R.id.tv_search_cancel);
		tvSearchCancel.setOnClickListener( new OnClickListener() {
			@Override
			@Instrumented
			public void onClick( View v )
			{
				VdsAgent.onClick(this, v);
				// Without a callback the click does nothing, not even hiding the keyboard.
				if( onSearchCallback != null )
				{
					KeyboardUtils.hideSoftKeyboard(getContext(), detSearchEdit);
					onSearchCallback.onSearchCancel();
				}
			}
		} );

		detSearchEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged( CharSequence charSequence, int i, int i1, int i2 ) {
				// Fires on every change that leaves the box empty, whether it was typed, set with
				// setSearchText("") or cleared by clearSearchWord during slideOutSearchBar.
				if (charSequence.toString().length() == 0 && onSearchClearCallback != null)
					onSearchClearCallback.onSearchClear();
			}

			@Override
			public void beforeTextChanged( CharSequence charSequence, int i, int i1, int i2 ) {
			}

			@Override
			public void afterTextChanged( Editable editable ) {
			}

		});
		// 底部自带下划线
		lineBottom = findViewById(R.id.line_bottom);
	}

    /**
     * 设置搜索结果监听
     * */
	public void setSearchKeyListener( final boolean isKill ){
		if (detSearchEdit != null ){
			// true removes the editor action listener; false installs a fresh one that replaces
			// any earlier one, so repeated calls don't stack listeners.
			if (isKill)
				detSearchEdit.setOnEditorActionListener(null);
			else
				detSearchEdit.setOnEditorActionListener( new TextView.OnEditorActionListener() {
					@Override
					public boolean onEditorAction( TextView textView, int actionId, KeyEvent keyEvent ) {
						boolean handled = false;
						// Only the keyboard's search action is consumed; other actions return
						// false and keep their default handling.
						if( actionId == EditorInfo.IME_ACTION_SEARCH )
						{
							attemptSearch();
							handled = true;
						}
						return handled;
					}
				} );
		}
	}

	/**
	 * 获取标题栏右标题
	 */
	public ImageTextButton getRightTitle(){
	    return itbRightTitle;
    }

	/**
	 * 获取标题栏左标题
	 */
	public ImageTextButton getLeftTitle(){
        return itbLeftTitle;
    }

	/**
	 * 获取标题栏中间标题
	 */
	public ImageTextButton getCenterTitle(){
        return itbCenterTitle;
    }

	/**
	 * 获取搜索栏点显示
	 * */
	public int getSearchVisibility(){
		return searchBar != null? searchBar.getVisibility() : View.GONE;
	}

	@Override
	protected void onDetachedFromWindow()
	{
        super.onDetachedFromWindow();
		if(detSearchEdit != null)
			detSearchEdit.setOnKeyListener( null );
	}

	/**
	 * 开始搜索
	 */
	private void attemptSearch( )
	{
		// The word is trimmed, so "  tea " is reported as "tea" and a blank entry is reported as
		// an empty string.
		String word = "";
		Editable editable =  detSearchEdit.getText();
		if( editable != null )
		{
			word = editable.toString().trim();
		}
		if( onSearchCallback != null )
		{
			//搜索词为空时让输入框获取焦点
			if( StringUtils.isEmpty( word ) )
			{
				detSearchEdit.requestFocus();
			}
			else
			{
			    KeyboardUtils.hideSoftKeyboard(getContext(), detSearchEdit);
			}
			onSearchCallback.onSearch( word );
		}
	}

	/**
	 * 设置标题栏中间文字、图标、点击事件
	 * */
	public void setCenterTitle(String text, int drawable, OnClickListener l){
		itbCenterTitle.setButtonText(text);
		itbCenterTitle.setIcon(drawable);
		// A null listener keeps whatever click listener the button already had.
		if(l != null) itbCenterTitle.setOnClickListener(l);
		// The button is hidden only when there is no text and no positive drawable id: ("", 0)
		// hides it, while ("Back", 0) or (null, an icon id) shows it.
		itbCenterTitle.setVisibility(TextUtils.isEmpty(text) && drawable <= 0? View.GONE : View.VISIBLE);
	}

	/**
	 * 设置标题栏左边文字、图标、点击事件
	 * */
	public void setLeftTitle(String text, int drawable, OnClickListener l){
		itbLeftTitle.setButtonText(text);
		itbLeftTitle.setIcon(drawable);
		if(l != null) itbLeftTitle.setOnClickListener(l);
		itbLeftTitle.setVisibility(TextUtils.isEmpty(text) && drawable <= 0? View.GONE : View.VISIBLE);
	}

	/**
	 * 设置标题栏右边文字、图标、点击事件
	 * */
	public void setRightTitle(String text, int drawable, OnClickListener l){
		itbRightTitle.setButtonText(text);
		itbRightTitle.setIcon(drawable);
		if(l != null) itbRightTitle.setOnClickListener(l);
		itbRightTitle.setVisibility(TextUtils.isEmpty(text) && drawable <= 0? View.GONE : View.VISIBLE);
	}

	/**
	 * 设置搜索提示
	 * */
	public void setSearchBarHint( String hint ){
		// A null or empty hint leaves the current hint unchanged.
		if(!TextUtils.isEmpty(hint))
			detSearchEdit.setHint(hint);
	}

	/**
	 * 设置搜索内容
	 * */
	public void setSearchText( String searchText ){
		if(detSearchEdit != null) {
			detSearchEdit.setText(searchText);
			// The cursor is placed after the last character; searchText must not be null, since
			// its length is read.
			detSearchEdit.setSelection(searchText.length());
		}
	}

	/**
	 * 设置搜索回调
	 * @param onSearchCallback 回调接口对象
	 */
	public void setOnSearchCallback( OnSearchCallback onSearchCallback )
	{
		this.onSearchCallback = onSearchCallback;
	}

	/**
	 * 设置搜索词清空回调
	 * */
	public void setOnSearchClearCallback( OnSearchClearCallback onSearchClearCallback ){
		this.onSearchClearCallback = onSearchClearCallback;
	}

	/**
	 * 在自定义的布局中隐藏标题栏
	 */
	public void hideTitleBar( )
	{
		setVisibility( View.GONE );
	}

	/**
	 * 在自定义的布局中显示标题栏
	 */
	public void showTitleBar( )
	{
		setVisibility( View.VISIBLE );
	}

	/**
	 * 设置标题栏背景样式
	 * */
	public void setTitleBarStyle( TitleBarStyle titleBarStyle ){
		// titleBarStyle must not be null, because its method is called on it directly.
		titleBarStyle.setStyleForTitleBar( titleBarLayout, itbLeftTitle, itbCenterTitle, itbRightTitle );
	}

	/**
	 * 设置标题栏显示方式，普通Title 或者 搜索框 Search_bar
	 * */
	public void setTitleStyle( @TitleStyle int style ){
		// Any style other than NORMAL shows the search bar, but only SEARCH also installs the
		// search action listener.
		normalTitle.setVisibility( style == TitleStyle.NORMAL ? VISIBLE : GONE);
		searchBar.setVisibility( style != TitleStyle.NORMAL ? VISIBLE : GONE);
		//增加关键词搜索监听
		if( style == TitleStyle.SEARCH )
		{
			setSearchKeyListener(false);
		}
	}

	/**
	 * 设置标题栏为滑动方式
	 * */
	public void slideInSearchBar(){
		//增加关键字搜索监听
		setSearchKeyListener(false);
		com.blankj.utilcode.util.KeyboardUtils.showSoftInput(detSearchEdit);
		AnimationFactory.createSlideAnimation(searchBar).setSlideMode(1).setDirection(2).animate();
	}

	/**
	 * 隐藏搜索栏并清空搜索词
	 * */
	public void slideOutSearchBar(){
		//移除关键词搜索监听
		setSearchKeyListener(true);
		KeyboardUtils.hideSoftKeyboard(getContext(), detSearchEdit);
		// Clearing the text goes through the TextWatcher, so OnSearchClearCallback is told the box
		// is empty before the bar is hidden.
		clearSearchWord();
		searchBar.setVisibility(GONE);
	}

	/**
	 * 清空搜索词
	 * */
	private void clearSearchWord(){
		if (detSearchEdit != null)
			detSearchEdit.setText("");
	}

	public void shouldBottomLineVisible( boolean isVisible ){
		if( lineBottom != null )
			lineBottom.setVisibility(isVisible ? VISIBLE : GONE);
	}
}
