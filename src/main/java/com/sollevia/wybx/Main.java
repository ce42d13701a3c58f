/*
 * Launch screen activity: when it is the root of its task it fades its layout in over 500 ms,
 * starts fetching an advertisement when the fade begins and picks the next screen when the fade
 * ends. Alongside the fade it asks for a location fix, copies a bundled database on a background
 * thread, tries a one-time login from a WebView cookie token, reports the install channel and sets
 * a study-tab preference. navigateNext reads a per-version open counter, the cached user and the
 * stored advertisement, so the screen that opens depends on what these earlier calls have stored
 * by the time the fade ends.
 */
package com.sollevia.wybx;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AlphaAnimation;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.common.BXAdvertising;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.common.RxIAdvertisingService;
import com.sollevia.bxs.service.user.ISalesUserService;
import com.sollevia.bxs.service.user.RxISalesUserService;
import com.sollevia.wybx.activity.ui.CompleteUserInfo;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.start.AdversingActivity;
import com.sollevia.wybx.start.StartViewPageActivity;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.BXSalesUserUtils;
import com.sollevia.wybx.utils.CookManager;
import com.sollevia.wybx.utils.DataKeeper;
import com.sollevia.wybx.utils.FileUtils;
import com.sollevia.wybx.utils.SpUtil;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;
import com.xiaomi.mipush.sdk.MiPushMessage;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class Main extends BaseActivity{

	private final String tag = "Main";
    private Context context;
    ISalesUserService.OldUserLogin oldUserLogin;
	@Override
	public void initView() {
		
	}

	@Override
	public void initData() {
		
	}

	@Override
	public void onClick(View view) {

	}

	/**
	 * Called on every launch that reaches the root-task branch of onCreate, so the preference is
	 * set to true each time.
	 */
	private void markFirstClickStudyTab() {
		GlobalPreferencesManager.getInstance().isFirstClickStudyTab().set(true);
	}

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View rootView = View.inflate(this, R.layout.activity_main, null);
        setContentView(rootView);
		// 如果该Task不是RootTask（第一个Task），即可以直接finish()掉当前页面。

		if (!isTaskRoot()) {
			// Nothing else in onCreate runs in this case, so there is no fade, no ad fetch and no
			// navigation from this instance.
			finish();
		}else {

			// context must be assigned before the calls below, because loginByCookieToken,
			// hasAvailableAdvertising and openAdvertising all read it.
			context = this;
            requestLocation();

            AlphaAnimation animation = new AlphaAnimation(0.3f, 1.0f);
            animation.setDuration(500);
            rootView.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The ad request starts together with the fade. It therefore has about 500 ms
                    // before navigateNext checks the stored ad, and whatever ad is stored at that
                    // moment decides.
                    loadAdvertising();
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    navigateNext();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            getCityInfo();
            loginByCookieToken();
            requestChancel();
            markFirstClickStudyTab();

		}

	}
	LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Unregistering on the first fix means each registration triggers only one reverse
            // geocode.
            locationManager.removeUpdates(locationListener);
            LogUtils.d("Main", "Location lat: " + location.getLatitude() + " lng: " + location.getLongitude());
            BxsApplication.getInstance().getLocationManager().reverseGeoCodeAddress(location.getLatitude(), location.getLongitude());
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }
    };
    LocationManager locationManager;
    private void requestLocation() {
        // This local variable is the app's own location helper from BxsApplication, not the
        // android LocationManager field of the same name. A null helper skips the request.
        com.sollevia.wybx.utils.location.LocationManager locationManager = BxsApplication.getInstance().getLocationManager();
        if (locationManager != null) {
            locationManager.requestLocation();
        }
    }
    @SuppressWarnings("unchecked")
    private void loginByCookieToken() {

        // Runs only when no user is cached, and only until a token login has succeeded once, as
        // recorded by the isgetuserinfobytoken flag.
        if (null == UserUtils.getUserBean()) {
            if (SpUtil.getinstance(context).getBoolean("isgetuserinfobytoken")) {
                return;
            }
            // CookieSyncManager has to be created before CookieManager is used on older Android
            // versions.
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.acceptCookie();
            cookieManager.setAcceptCookie(true);
            String cookieStr = cookieManager.getCookie("app.insurance.example");
            LogUtils.e("palm", "before old login token is app.insurance.example : " + cookieManager.getCookie("app.insurance.example"));
            String cookieToken = CookManager.getCookieTocken(cookieStr);
            // An empty token, whether because there is no cookie or no token in it, ends here
            // without sending a request.
            if (!StringUtils.isEmpty(cookieToken)) {
            	
                oldUserLogin =new ISalesUserService.OldUserLogin() {
                	@Override
                	public void onError() 
                	{
                		LogUtils.e("returnCode="+getReturnCode());
                		super.onError();
                	}
					@Override
					public void onResponse() 
					{
						super.onResponse();
						LogUtils.e("returnCode="+getReturnCode());
						// Only return code 200 with a non-null user stores the user and sets the
						// flag. Errors and other codes leave the flag unset, so the next launch
						// tries again.
						if(getReturnCode()==200){
							BXSalesUser user = getResult();
							if (user != null)
							{
								LogUtils.e("palm", "user bean is " + user.toJSONString());
								SpUtil.getinstance(context).setBoolean("isgetuserinfobytoken", true);
	                            BXSalesUserManager.getInstance().updateBXSalesUser(user);
							}
							
						}
					}
				};
				oldUserLogin.call(cookieToken);
            }
        }
    }

    @SuppressWarnings("unchecked")
	final void navigateNext() {
    	
    	// The preference file and its key both carry the version name, so the open counter starts
    	// again at 0 after each version change. For version "2.1" both are
    	// "countOpenSollevia_2.1".
    	SharedPreferences sharedPreferences = getSharedPreferences("countOpenSollevia_"+TDevice.getVersionName(), Context.MODE_WORLD_READABLE);
    	
    	int countOpenSollevia = sharedPreferences.getInt("countOpenSollevia_"+TDevice.getVersionName(), 0);

    	// A missing key reads as 0. On the first launch of a version the guide pages open and 1 is
    	// stored; on the second launch the count is 1 and the user, push and ad checks run.
    	if(countOpenSollevia> 0)
    	{
			BXSalesUser userBean = UserUtils.getUserBean();
			// A logged-in user with an empty name or a null company must complete their profile
			// first. A null user skips this step and goes on to the push, ad or main screen.
			if(userBean != null && (StringUtils.isEmpty(userBean.getName())||userBean.getCompany() == null))
			{
				CompleteUserInfo.jumpFromStart(this);
				finish();
			}
			else
			{
				Intent intent = getIntent();
				// The extra is set by jumpToFromPush. A push message opens MainActivity with that
				// message and skips any ad.
				if(intent.getSerializableExtra("messagepushinfo") instanceof MiPushMessage) //推送
				{
		    		MiPushMessage miPushMessage = (MiPushMessage) intent.getSerializableExtra("messagepushinfo");

		    		if(miPushMessage!=null)
		    		{
		    			MainActivity.jumpToFromPush(context, miPushMessage);
		    			finish();
		    		}
		    		else if(hasAvailableAdvertising())
					{
						openAdvertising();
					}
					else
					{
						startActivity(new Intent(this, MainActivity.class));
						finish();
					}
		    		
				}
				else if(hasAvailableAdvertising())
				{
					openAdvertising();
				}
				else
				{
					startActivity(new Intent(this, MainActivity.class));
					finish();
				}
			}
    		
		}
		else
		{
			Intent intent = new Intent(this,
					StartViewPageActivity.class);
			intent.putExtra("FROM_WHERE", "FROM_START");
			startActivity(intent);
			finish();
		}
    	// The counter is written after the chosen branch has started its activity and called
    	// finish(), and commit() stores it synchronously.
    	SharedPreferences.Editor edits = sharedPreferences.edit();
    	edits.putInt("countOpenSollevia_"+TDevice.getVersionName(), countOpenSollevia+1);
    	edits.commit();
    }
	public static void jumpToFromPush(Context context,MiPushMessage miPushMessage)
	{
		Intent intent = new Intent(context,Main.class);
		intent.putExtra("messagepushinfo", miPushMessage);
		// NEW_TASK lets a non-activity context, such as a push receiver, start this screen. The
		// extra is then read in navigateNext.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
    boolean hasAvailableAdvertising()
    {
    	BXAdvertising advertising = DataKeeper.getCurrentAdversing(context.getApplicationContext());
        // True only for a stored ad that has a non-empty image URL and whose start and end times
        // UserUtils.isAvailAdversing accepts. The stored ad is written by loadAdvertising.
        return advertising != null && !TextUtils.isEmpty(advertising.getAdvUrl()) && UserUtils.isAvailAdversing(advertising.getStartTime(), advertising.getEndTime());
    }
    
    void openAdvertising()
    {
    	// AdversingActivity replaces this screen. It is started through context, which is this
    	// activity.
    	Intent intent = new Intent(context,AdversingActivity.class);
		context.startActivity(intent);
		finish();
    }

	void loadAdvertising(){
		// doOnNext runs on the io scheduler and stores a non-null ad or clears the store for a
		// null one, before the result is moved back to the main thread for the subscriber.
		manageRpcCall(
				new RxIAdvertisingService().getAdvertising20(BXSalesUserUtils.getCompanyId(), BXSalesUserUtils.getCityCode())
						.observeOn(Schedulers.io())
						.doOnNext(new Action1<BXAdvertising>() {
							@Override
							public void call(BXAdvertising bxAdvertising) {
								if (bxAdvertising != null) {
									DataKeeper.storeCurrentAdversing(context.getApplicationContext(), bxAdvertising);
								} else {
									DataKeeper.clearCurrentAdversing(context.getApplicationContext());
								}
							}
						})
						.observeOn(AndroidSchedulers.mainThread()),
				new UiRpcSubscriber<BXAdvertising>(this) {
					@Override
					public void onSucceed(BXAdvertising data) {
						if (data != null)
						{
							// Downloads the ad image through WYImageLoader into bitmapTarget,
							// which only logs success, so nothing is displayed on this screen.
							WYImageLoader.getInstance().download(Main.this.getApplicationContext(), data.getAdvUrl(), bitmapTarget);
						}
					}
				}
		);
    }

    public void getCityInfo() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Copies the raw resource wybx into a database file named wybx.db off the main
                // thread. Nothing in this class waits for the copy to finish.
                FileUtils.copyDb(Main.this, "wybx.db", R.raw.wybx);
            }
        }).start();

    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Updates are removed only if the android LocationManager field was set. The app's
		// location helper is destroyed in every case.
		if(locationManager!=null){
            locationManager.removeUpdates(locationListener);
        }
		BxsApplication.getInstance().getLocationManager().destroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Umeng page tracking uses tag "Main"; these calls pair with onPageStart and onResume in
		// onResume.
		MobclickAgent.onPageEnd(tag);
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(tag);
		MobclickAgent.onResume(this);
	}
	
	SimpleTarget<Bitmap> bitmapTarget = new SimpleTarget<Bitmap>()
	{
		
		@Override
		public void onResourceReady(Bitmap resource,
				GlideAnimation<? super Bitmap> glideAnimation) {
			 LogUtils.d(tag, "glide download bitmap succeed");
		}

	};

    public void requestChancel() {
		// Sends the Umeng channel name to the server. Success and API errors are only logged, and
		// nothing in this class depends on the result.
		manageRpcCall(new RxISalesUserService().updateChannel(TDevice.getUMENGCHANNEL()), new UiRpcSubscriber<Boolean>(context) {
			@Override
			public void onSucceed(Boolean isSuccess) {
				LogUtils.e(tag, " isSuccess : " + isSuccess);
			}

			@Override
			public void onApiError(RpcApiError error) {
				super.onApiError(error);
				if (error != null) {
					LogUtils.e(tag, error.getReturnCode());
				}
			}
		});
    }

}
