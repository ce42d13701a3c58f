/*
 * Displays a sales user's personal card: a zoomable background and header with the avatar, name
 * and certification state, followed by the address, resume entries, a horizontal planbook list and
 * an image gallery with indicator dots. initView takes the user from BXSalesUserManager. If none
 * is cached, getUserInfo(false) fetches it, message 511 stores it, and loadUserCard(false)
 * follows. Every card request ends in message 110 or 111, which calls fillView. Network callbacks
 * post messages to the handler, and all shared state (salesUser, loadingState, shareType) is read
 * and written there or in click handling. The edit screens report back through onActivityResult
 * with request codes 110 and 111.
 */
package com.sollevia.wybx.activity.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.user.BXSalesResume;
import com.sollevia.bxs.service.user.ISalesUserService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.adapter.ImageAdapter;
import com.sollevia.wybx.activity.adapter.PersonalPlanBookPreviewAdapter;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.commonlib.utils.ACache.ACache;
import com.sollevia.wybx.commonlib.utils.Obj2File.Obj2FileUtils;
import com.sollevia.wybx.fragment.dialog.MyQRDialog;
import com.sollevia.wybx.manage.statemanage.LoadingState;
import com.sollevia.wybx.ui.GalleryView;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.pulltozoomview.PullToZoomScrollViewEx;
import com.sollevia.wybx.ui.showshare.ShowShare;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.DBUtil;
import com.sollevia.wybx.utils.MessageHandlerUtils;
import com.sollevia.wybx.utils.ShareUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class PersonalCardPreviewActivity extends BaseActivity {

	/**
	 * Two drawable ids set in initView. Index 0 is an unselected dot and index 1 the selected one;
	 * addMienIndicators and the gallery selection listener both index into this array.
	 */
	int[] indicatorResIds;
	private LinearLayout indicatorLayout;
	/**
	 * Reassigned on every loadUserCard call, so only the latest request object is held.
	 */
	private ISalesUserService.GetUserCardInfo userCardCall;
	ISalesUserService.GetNewUserInfo newUserInfoCall;
	private PullToZoomScrollViewEx scrollView;
	private MyQRDialog qrDialog;
	private ImageAdapter galleryAdapter;
	private ACache aCache;
	BXSalesUser salesUser;
	/**
	 * One dot per gallery image, in gallery order, so gallery position i maps to
	 * indicatorViews.get(i). It is cleared before each rebuild.
	 */
	List<ImageView> indicatorViews ;
	Context context;
	
	ImageView bgImage;
	ImageView certifyIcon;
	TextView certifyText;
	TextView nameText;
	LinearLayout planbookSection;
	RecyclerView planbookList;
	LinearLayout mienSection;
	LinearLayout resumeLayout;
	LinearLayout resumeListLayout;
	TextView addressText;
	GalleryView mienGallery;
	RelativeLayout backLayout;
	ImageView editButton;
	ImageView bgEditButton;
	TextView qrButton;
	TextView phoneButton;
	TextView smsButton;
	ImageView headerAvatar;
	LinearLayout mienContainer;
	TextView shareAppButton;
	TextView shareWeixinButton;
	EmptyLayout emptyLayout;
	PersonalPlanBookPreviewAdapter planbookAdapter;
	
	/**
	 * Guards requestShare: onClick ignores share taps while LOADING, and messages 112 and 113 move
	 * it to LOADED or ERROR, which lets taps through again.
	 */
	LoadingState loadingState = LoadingState.UNPREPARED;
	
	private View headerView;
	private View zoomView;
	private View contentView;
	/**
	 * Set by onClick just before requestShare and read when message 112 arrives: 2 shares to
	 * WeChat, 1 opens in-app sharing, and any other value does nothing.
	 */
	int shareType;
	
	/**
	 * The no-argument Handler binds to the looper of the thread that builds it, which is the main
	 * thread for an activity field. Posting here moves every network result onto the UI thread.
	 */
	android.os.Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			// Messages that arrive after finish() are dropped, so views of a closing activity are
			// not touched.
			if (isFinishing())
				return;
			super.handleMessage(msg);
			switch (msg.what) {
			// Card info arrived. Only the planbook and resume lists are copied into the existing
			// salesUser, so its other fields stay as they were. The merged user is stored back
			// before the redraw; a null result still redraws from the old data.
			case 110:
				hideWaitDialog();
				BXSalesUser salesUser = (BXSalesUser)msg.obj;
				LogUtils.e("User is null?=",salesUser==null?"true":"false");
				if (salesUser!=null){
					PersonalCardPreviewActivity.this.salesUser.setPlanbookList(salesUser.getPlanbookList());
					PersonalCardPreviewActivity.this.salesUser.setResumeList(salesUser.getResumeList());
					BXSalesUserManager.getInstance().updateBXSalesUser(PersonalCardPreviewActivity.this.salesUser);
				}
				emptyLayout.setErrorType(4);
				fillView();
				break;
			// The card request failed, so the view is redrawn from whatever salesUser already
			// holds.
			case 111:
				hideWaitDialog();
				emptyLayout.setErrorType(4);
				fillView();
				break;
				
			case 512:
				emptyLayout.setErrorType(1);
				break;
				
			// The full user arrived: salesUser is replaced and stored, then card details are
			// fetched with a wait dialog instead of the empty-layout state. A null result leaves
			// salesUser as it was and only sets error type 3.
			case 511:
				BXSalesUser salesUser1 = (BXSalesUser)msg.obj;
				if (salesUser1!=null){
					PersonalCardPreviewActivity.this.salesUser = salesUser1;
					BXSalesUserManager.getInstance().updateBXSalesUser(PersonalCardPreviewActivity.this.salesUser);
					emptyLayout.setErrorType(4);
					loadUserCard(false);
				} else {
					emptyLayout.setErrorType(3);
				}
				break;
				
			// Share info arrived. A null payload shows an error toast instead of sharing.
			// loadingState becomes LOADED in both branches, which re-enables the share buttons.
			case 112:
				BXShareInfo shareInfo = (BXShareInfo)msg.obj;
				if(shareInfo != null){
					switch (shareType) {
					case 2://微信及朋友圈分享
						ShareUtils.ShareToWeixin(0, shareInfo);
						break;
					case 1://app分享
						ShowShare.jumpTo(context, shareInfo);
						break;
					default:
						break;
					}
				}else{
					UIUtils.showSalfToast(context, getString(R.string.error_message));
				}
				loadingState = LoadingState.LOADED;
				break;
			// ERROR is not LOADING, so the next share tap starts a new request.
			case 113:
				loadingState = LoadingState.ERROR;
				UIUtils.showSalfToast(context, getString(R.string.error_message));
				break;
			}
		}
	};;
	
	/**
	 * Rounds to the nearest pixel instead of truncating: at density 2.75, 10dp gives (int)(27.5 +
	 * 0.5) = 28 rather than 27.
	 */
	private int dpToPx(float dp){
		return (int)(context.getResources().getDisplayMetrics().density * dp + 0.5f);
	}
	
	/**
	 * Rebuilds the gallery from scratch. The old dot row is detached and the dot list emptied
	 * first, so repeated fillView calls don't stack rows. The selection resets to item 0 to match
	 * the first dot, which addMienIndicators marks as selected.
	 */
	private void updateMienImages(List<String> images){
		mienContainer.removeView(indicatorLayout);
		indicatorViews.clear();
		galleryAdapter.addData(images,true);
		mienGallery.setSelection(0);
		addMienIndicators(images);
	}
	
	/**
	 * initInfo true shows empty-layout type 2 (first open with a cached user); false shows a wait
	 * dialog. Either way the outcome arrives as message 110 or 111, whose handling hides the
	 * dialog and sets type 4. Return code 3 instead opens VerifyPhoneActivity with request code 1
	 * and posts no message.
	 */
	private void loadUserCard(boolean initInfo){
		if (initInfo)
		  emptyLayout.setErrorType(2);
		else 
		  showWaitDialog();
		userCardCall = new ISalesUserService.GetUserCardInfo(){
			@Override
			public void onError() {
				super.onError();
				MessageHandlerUtils.sendMessage(handler, 111, null);
			}
			@Override
			public void onResponse() {
				super.onResponse();
				int code = getReturnCode();
				LogUtils.e("code=", getReturnCode()+"---");
				if(code == 3){
					Intent intent = new Intent(context, VerifyPhoneActivity.class);
					startActivityForResult(intent, 1);
				}else{
					MessageHandlerUtils.sendMessage(handler, 110, getResult());
				}
			}
		};
		userCardCall.call();
	}
	
	/**
	 * Inflates three separate layouts and hands them to the pull-to-zoom view. bindContentViews
	 * must run afterwards, because it looks up views inside headerView, zoomView and contentView.
	 */
	private void bindHeaderViews(){
		PullToZoomScrollViewEx scrollView = (PullToZoomScrollViewEx) findViewById(R.id.scroll_view);
		headerView = LayoutInflater.from(this).inflate(R.layout.head_view_personal_card_origin, null, false);
		zoomView = LayoutInflater.from(this).inflate(R.layout.zoom_view_personal_card_origin, null, false);
		contentView = LayoutInflater.from(this).inflate(R.layout.content_view_personal_card_origin, null, false);
        scrollView.setHeaderView(headerView);
        scrollView.setZoomView(zoomView);
        scrollView.setScrollContentView(contentView);
	}
	
	/**
	 * Builds a centred horizontal row with 10dp top and bottom margins and adds one dot per image.
	 * A dot gets the selected drawable only while indicatorViews is empty, so the caller must
	 * clear the list first or no dot in the new row starts selected.
	 */
	private void addMienIndicators(List<String> images){
		indicatorLayout = new LinearLayout(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER_HORIZONTAL;
		params.setMargins(0, dpToPx(10f), 0, dpToPx(10f));
		indicatorLayout.setLayoutParams(params);
		indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
		mienSection.setVisibility(View.VISIBLE);
		mienContainer.addView(indicatorLayout);
		for (int i=0;i<images.size();i++){
			 ImageView indicator = new ImageView(context);
			 indicator.setPadding(4, 0, 4, 0);
			 if (indicatorViews.isEmpty())
				 indicator.setImageResource(indicatorResIds[1]);
			 else 
			     indicator.setImageResource(indicatorResIds[0]);
			 LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			 params1.gravity = Gravity.CENTER_VERTICAL;
			 indicatorViews.add(indicator);
			 indicatorLayout.addView(indicator, params1);
		}
	}
	
	/**
	 * true sets window alpha to 1.0 and false sets it to 0.5 while the QR dialog is open.
	 * FLAG_DIM_BEHIND is added in both cases.
	 */
	private void setWindowDimmed(boolean init){
		Window window = getWindow();
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.alpha = init?1.0f:0.5f;
		window.setAttributes(wl);
		window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	}
	
	/**
	 * Switches the label text, its colour and the header icon. INVISIBLE rather than GONE keeps
	 * the icon's space in the header layout.
	 */
	private void updateCertifyState(boolean isCertify){
		//update certify info
		if (isCertify){
			certifyText.setText("已认证");
			certifyText.setTextColor(getResources().getColor(R.color.main_color_deep));
			certifyIcon.setVisibility(View.VISIBLE);
		} else {
			certifyText.setText("未认证");
			certifyText.setTextColor(getResources().getColor(R.color.text_sub));
			certifyIcon.setVisibility(View.INVISIBLE);
		}
	}
	
	
	/**
	 * The share buttons, empty layout, back area and edit buttons come from the activity layout;
	 * the rest come from the three inflated views, so bindHeaderViews must have run.
	 */
	private void bindContentViews(){
		shareAppButton = (TextView)findViewById(R.id.share_app_btn);
		shareWeixinButton = (TextView)findViewById(R.id.share_weixin_btn);
		emptyLayout = (EmptyLayout)findViewById(R.id.empty_layout);
		backLayout = (RelativeLayout)findViewById(R.id.layout_left);
		 editButton = (ImageView)findViewById(R.id.personal_card_edit);
		 bgEditButton = (ImageView)findViewById(R.id.personal_card_bg_edit);
		 headerAvatar = (ImageView)headerView.findViewById(R.id.image_header_avatar);
		 nameText = (TextView) headerView.findViewById(R.id.text_header_info);
		 certifyIcon = (ImageView) headerView.findViewById(R.id.image_header_status);
		 bgImage = (ImageView) zoomView.findViewById(R.id.image_bg_zoom);
		 qrButton = (TextView)contentView.findViewById(R.id.text_qrcode);
		 phoneButton = (TextView)contentView.findViewById(R.id.text_phone);
		 smsButton = (TextView)contentView.findViewById(R.id.text_sms);
		 certifyText= (TextView)contentView.findViewById(R.id.text_certify_basic);
		 addressText=(TextView)contentView.findViewById(R.id.text_address);
		 resumeLayout = (LinearLayout)contentView.findViewById(R.id.layout_resume);
		 resumeListLayout = (LinearLayout)contentView.findViewById(R.id.resume_list);
		 mienSection=(LinearLayout)contentView.findViewById(R.id.section_mien);
		 mienContainer=(LinearLayout)contentView.findViewById(R.id.section_gallery);
		 planbookSection=(LinearLayout)contentView.findViewById(R.id.section_planbook);
		 planbookList=(RecyclerView)contentView.findViewById(R.id.planbook_list);
		 mienGallery=(GalleryView)contentView.findViewById(R.id.mienGallery);
	}

	/**
	 * The selection listener reads indicatorViews and indicatorResIds on every selection, so both
	 * must be set before any item is selected.
	 */
	private void initGallery(){
		galleryAdapter = new ImageAdapter(PersonalCardPreviewActivity.this);
		mienGallery.setAdapter(galleryAdapter);
		mienGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			@SuppressLint("NewApi")
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// set stays null below API 15. The loop further down touches it only under the
				// same version check.
				AnimatorSet set = null;
				if(Build.VERSION.SDK_INT >= 15){
					set = new AnimatorSet();
					// The selected item grows from 70% to full size over 100 ms.
					ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleY", 0.7f,1.0f).setDuration(100);
					ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "scaleX", 0.7f,1.0f).setDuration(100);
					set.playTogether(animator,animator1);
					set.start();
				}
				// Only the dot whose index equals the selected position gets the selected
				// drawable. For example, with 3 images and position 2, dots 0 and 1 get the normal
				// one.
				for (int i=0;i<indicatorViews.size();i++){
					 if (position == i)
						 indicatorViews.get(i).setImageResource(indicatorResIds[1]);
					 else
						 indicatorViews.get(i).setImageResource(indicatorResIds[0]);
				}
				// Every other visible child shrinks from full size back to 70%. Its animators join
				// the same set, which is restarted for each child.
				for (int i = 0; i < parent.getChildCount(); i++) {
					if (parent.getChildAt(i) != view && Build.VERSION.SDK_INT >= 15) {
						View temView = parent.getChildAt(i);
						ObjectAnimator animator = ObjectAnimator.ofFloat(temView, "scaleY", 1.0f,0.7f).setDuration(100);
						ObjectAnimator animator1 = ObjectAnimator.ofFloat(temView, "scaleX", 1.0f,0.7f).setDuration(100);
						set.playTogether(animator1,animator);
						set.start();
					}
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});
	}
	
	private void setClickListeners(){
		qrButton.setOnClickListener(this);
		phoneButton.setOnClickListener(this);
		smsButton.setOnClickListener(this);
		backLayout.setOnClickListener(this);
		editButton.setOnClickListener(this);
		bgEditButton.setOnClickListener(this);
		shareAppButton.setOnClickListener(this);
		shareWeixinButton.setOnClickListener(this);
		// Tapping the empty layout retries the full user request and shows empty-layout type 2
		// while it runs.
		emptyLayout.setOnLayoutClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				getUserInfo(false);
			}
		});
	}

	/**
	 * fillView calls this each time planbooks are present, so every refresh creates a new layout
	 * manager and adapter. A tapped item opens its result URL in GeneralWebViewActivity.
	 */
	private void initPlanbookList(){
		planbookSection.setVisibility(View.VISIBLE);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		planbookList.setLayoutManager(layoutManager);
		planbookAdapter = new  PersonalPlanBookPreviewAdapter(context);
		planbookList.setAdapter(planbookAdapter);
		planbookAdapter.setmOnItemClickListener(new PersonalPlanBookPreviewAdapter.OnItemClickListener() {
			
			@Override
			public void onItemClick(View itemView, int position) {
				BXPlanbookResult result = (BXPlanbookResult)planbookAdapter.getCurrentData().get(position);
				GeneralWebViewActivity.jumpTo(context, result.getResultUrl(), null);
			}
		});
	}
	
	/**
	 * loadingState is set to LOADING right after call() returns. The result comes back later as
	 * message 112 or 113.
	 */
	private void requestShare() {
		new ISalesUserService.ShareUser() {
			@Override
			public void onResponse() {
				super.onResponse();
				MessageHandlerUtils.sendMessage(handler, 112, getResult());
			}

			@Override
			public void onError() {
				super.onError();
				MessageHandlerUtils.sendMessage(handler, 113, null);
			}
		}.call();
		loadingState = LoadingState.LOADING;
	}
	
	/**
	 * The "isedit" extra only decides whether the edit button is visible. initView reads it and
	 * defaults to false.
	 */
	public static void jumpWithEdit(Context context ,boolean edit){
		Intent intent = new Intent(context, PersonalCardPreviewActivity.class);
		intent.putExtra("isedit", edit);
		context.startActivity(intent);
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_personal_card_preview_origin;
	}

	/**
	 * Requires a non-null salesUser. The address is the DBUtil region name followed by the detail,
	 * so region "A" with detail "B" shows "AB". An empty region shows nothing even when a detail
	 * exists.
	 */
	public void fillView(){
		// update address info
		Long provinceId = salesUser.getProvince();
		Long cityId = salesUser.getCity();
		Long countyId = salesUser.getCounty();
		nameText.setText(salesUser.getName());
		salesUser.getCompanyName();
		salesUser.getPosition();
		// update certify info
		boolean isCertify = salesUser.getIsCerti();
		updateCertifyState(isCertify);
		String addressDetail = salesUser.getAddress();
		String regionName = DBUtil.getAddressByAreaId(
		provinceId, cityId,
		countyId);
		StringBuilder builder = new StringBuilder();
		if(!StringUtils.isEmpty(regionName)){
				builder.append(regionName);
				if(!StringUtils.isEmpty(addressDetail)){
					builder.append(addressDetail);
				}
		}
		addressText.setText(builder.toString());
		// The background loads only for a non-empty URL, so an earlier image is kept otherwise.
		// The avatar is always requested and cropped to a circle.
		if (!StringUtils.isEmpty(salesUser.getBgImgUrl()))
		    WYImageLoader.getInstance().display(PersonalCardPreviewActivity.this, salesUser.getBgImgUrl(), bgImage,WYImageOptions.BIG_IMAGE);
		WYImageLoader.getInstance().display(this,salesUser.getLogoImg(),headerAvatar,WYImageOptions.NONE,new CropCircleTransformation());
		//update resume info
		resumeListLayout.removeAllViews();
		List<BXSalesResume> resumeList = salesUser.getResumeList();
		if (resumeList!=null&&resumeList.size()>0){
		     resumeLayout.setVisibility(View.VISIBLE);
		     for (int i=0;i<resumeList.size();i++){
		    	  View resumeView = getLayoutInflater().inflate(R.layout.list_item_resume, null);
		    	  TextView resumeText = (TextView)resumeView.findViewById(R.id.text_resume);
		    	  resumeText.setCompoundDrawablePadding(8);
		    	  resumeText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.list_work,0, 0, 0);
				  resumeText.setText(resumeList.get(i).getResume());
				  resumeListLayout.addView(resumeView);
		     }
		} else resumeLayout.setVisibility(View.GONE);
		//update plan 
		List<BXPlanbookResult> planbooks = salesUser.getPlanbookList();
		if (planbooks!=null&&planbooks.size()>0){
			initPlanbookList();
		    planbookAdapter.addData(planbooks, true);
		} else {
			planbookSection.setVisibility(View.GONE);
		}
		//update mien 
		List<String> mienList = salesUser.getMienList();
		if (mienList!=null&&mienList.size()>0)
			updateMienImages(mienList);
	}
	
	/**
	 * initInfo false shows empty-layout type 2 and reports results through messages 511 and 512.
	 * initInfo true is silent: errors are ignored and only the background image is refreshed and
	 * copied into the cached user, leaving salesUser itself as it was.
	 */
	public void getUserInfo(final boolean initInfo){
		if (!initInfo)
		    emptyLayout.setErrorType(2);
		newUserInfoCall = new ISalesUserService.GetNewUserInfo(){
			@Override
			public void onError() {
				super.onError();
				if (!initInfo)
				    MessageHandlerUtils.sendMessage(handler, 512, null);
			}
			@Override
			public void onResponse() {
				super.onResponse();
				int code = getReturnCode();
				LogUtils.e("code=", getReturnCode()+"---");
				// As in loadUserCard, code 3 sends the user to phone verification with request
				// code 1 instead of handling the result.
				if(code == 3){
					Intent intent = new Intent(context, VerifyPhoneActivity.class);
					startActivityForResult(intent, 1);
				}else{
					if (!initInfo)
				        MessageHandlerUtils.sendMessage(handler, 511, getResult());
					else 
						runOnUiThread(new Runnable(){
							@Override
							public void run() {
								BXSalesUser update = getResult();
								if (update!=null){
									String bgImgUrl = update.getBgImgUrl();
									WYImageLoader.getInstance().display(PersonalCardPreviewActivity.this, bgImgUrl, bgImage,WYImageOptions.BIG_IMAGE);
									BXSalesUser user = BXSalesUserManager.getInstance().getBXSalesUser();
									if (user != null){
										user.setBgImgUrl(bgImgUrl);
										user.setBgImg(update.getBgImg());
										BXSalesUserManager.getInstance().updateBXSalesUser(user);
									}
								}
							}
						});
				}
			}
		};
		newUserInfoCall.call();
	}
	
	@Override
	public void initData() {
		if (null != aCache){
			Bitmap headImg = aCache.getAsBitmap("headImg");
			if (headImg!=null) headerAvatar.setImageBitmap(headImg);
		}
	}

	@Override
	public void initView() {
		context = this;
		bindHeaderViews();
		scrollView = (PullToZoomScrollViewEx)findViewById(R.id.scroll_view);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int mScreenHeight = dm.heightPixels;
		int mScreenWidth = dm.widthPixels;
		// Gives the header a 16:9 shape at full screen width: a 1080-pixel width gives (int)(9 ×
		// 67.5) = 607 pixels of height.
		LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(mScreenWidth, (int)(9.0F * (mScreenWidth / 16.0F)));
		scrollView.setHeaderLayoutParams(headerParams);
		bindContentViews();
		aCache = ACache.get(context);
		boolean canEdit = getIntent().getBooleanExtra("isedit", false);
		if (canEdit)
		editButton.setVisibility(View.VISIBLE);
		else editButton.setVisibility(View.GONE);
		Obj2FileUtils.initLocalFileUtil(this);
		indicatorResIds = new int[]{R.drawable.oval_white_66,R.drawable.oval_blue_66};
		indicatorViews = new ArrayList<>();
		setClickListeners();
		initGallery();
		// A cached user goes straight to loadUserCard(true). Without one, getUserInfo(false) runs,
		// and its message 511 later triggers loadUserCard(false).
		salesUser = BXSalesUserManager.getInstance().getBXSalesUser();
		if (salesUser==null) {
			getUserInfo(false);
			LogUtils.e("baseUser is null?=",salesUser==null?"true":"false");
		} else {
			loadUserCard(true);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 1002) {
			boolean isLogin = data.getBooleanExtra("isLogin", false);
			if(isLogin){
				getUserInfo(false);
			}else{
				finish();
			}
		} else {
			switch (requestCode) {
			case 110:
				salesUser = BXSalesUserManager.getInstance().getBXSalesUser();
				if (salesUser!=null) fillView();
				break;
				
			case 111:
				getUserInfo(true);
				break;
				
			case 1:
				hideWaitDialog();
				emptyLayout.setErrorType(1);
				break;
			}
		}
	}

	@Override
	public void onClick(View view) {
		 switch (view.getId()){
		 case R.id.text_qrcode:
			 // The dialog is built once and reused; its dismiss listener restores full window
			 // opacity.
			 if (qrDialog==null){
				 qrDialog = new MyQRDialog(PersonalCardPreviewActivity.this, findViewById(R.id.text_qrcode));
				 qrDialog.setOnDismissListener(new com.sollevia.wybx.fragment.dialog.MyQRDialog.DismissListener() {
					@Override
					public void onDismiss() {
						setWindowDimmed(true);
					}
				});
			 }
			 setWindowDimmed(false);
			 qrDialog.show();
			 break;
			 
		 case R.id.text_phone:
			 // The phone and SMS actions read salesUser directly, so it must already be loaded.
			 TDevice.openDial(context, salesUser.getMobile());
			 break;
			 
		 case R.id.text_sms:
			 TDevice.openSMS(context, "", salesUser.getMobile());
			 break;
			 
		 case R.id.share_app_btn:
			if(loadingState != LoadingState.LOADING){
				shareType = 1;
				requestShare();
			}
			break;
		 case R.id.share_weixin_btn:
			if(loadingState != LoadingState.LOADING){
				shareType = 2;
				requestShare();
			}
			break;
			
		 case R.id.layout_left:
			 finish();
			 break;
		
		 case R.id.personal_card_edit:
			 startActivityForResult(new Intent(context, PersonalCardActivity.class), 110);
			 break;
			 
		 case R.id.personal_card_bg_edit:
			 startActivityForResult(new Intent(context, HeaderBackActivity.class), 111);
			 break;
		 }
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("PersonalCardPreviewActivityOrigin");
		MobclickAgent.onPause(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
	    MobclickAgent.onPageStart("PersonalCardPreviewActivityOrigin");
	    MobclickAgent.onResume(this);
	}

}
