/*
 * Wraps the Baidu LocationClient to get one location fix per request, keep the latest result in
 * memory and in a persisted Preference, and pass it to registered listeners. requestLocation
 * starts the client. MyLocationListener takes the fix, stops the client, and either updates the
 * cache through onRequestSucceed or deletes the stored value on failure, then notifies listeners.
 * getLocationInfo serves the in-memory value and falls back to the persisted one. State shared
 * with the SDK callback is guarded by locking on the manager instance.
 */
package com.sollevia.wybx.utils.location;

import android.content.Context;

import com.f2prateek.rx.preferences.Preference;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 位置获取类
 */
public class LocationManager {
	private static final String TAG = "LocationManager";

	/**
	 * Value object filled from a BDLocation and persisted through mLastBestLocation.
	 */
	public static class LocationInfo {
		private double mLatitude;
		private double mLongitude;
		private String mAddressStr;
		private String mCountry;
		private String mProvince;
		private String mCity;
		private String mDistrict;
		private String mStreet;

		public String getAddressStr() { return mAddressStr; }

		public String getCity() { return mCity; }

		public String getCountry() { return mCountry; }

		public String getDistrict() { return mDistrict; }

		public double getLatitude() { return mLatitude; }

		public double getLongitude() { return mLongitude; }

		public String getProvince() { return mProvince;	}

		public String getStreet() { return mStreet; }

		public void setAddrStr(String addrStr) {
			mAddressStr = addrStr;
		}

		public void setCity(String city) {
			mCity = city;
		}

		public void setCountry(String country) {
			mCountry = country;
		}

		public void setDistrict(String district) {
			mDistrict = district;
		}

		public void setLatitude(double latitude) {
			mLatitude = latitude;
		}

		public void setLongitude(double longitude) {
			mLongitude = longitude;
		}

		public void setProvince(String province) {
			mProvince = province;
		}

		public void setStreet(String street) {
			mStreet = street;
		}

	}

    /**
     * Persisted copy of the last successful fix; it outlives the process and is deleted when a
     * request fails.
     */
    private final Preference<LocationInfo> mLastBestLocation;

	public interface LocationListener {
		void onLocationReceived(LocationInfo info);
	}

	private GeoCoder geoCoder;
	private LocationInfo mLocationInfo;
	/**
	 * True from requestLocation until the SDK callback or destroy, which keeps a second request
	 * from starting while one is pending.
	 */
	private boolean mIsRequesting;

	private LocationClient mLocationClient;
	private BDLocationListener mListener = new MyLocationListener();

	private List<LocationListener> mLocationListeners = new ArrayList<>();

	public LocationManager(Context context, Preference<LocationInfo> lastBestLocation) {
		mLastBestLocation = lastBestLocation;

		// The client gets the application context rather than the passed one, so it is not tied to
		// the caller's lifetime.
		mLocationClient = new LocationClient(context.getApplicationContext());
		mLocationClient.registerLocationListener(mListener);
		configLocationClient();
	}

	/**
	 * Updates both copies, so getLocationInfo returns the same value before and after a restart.
	 */
	private void cacheLocationInfo(LocationInfo locationInfo) {
		mLocationInfo = locationInfo;
		mLastBestLocation.set(locationInfo);
	}

	private void configLocationClient() {
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		// Coordinates come back in Baidu's bd09ll system.
		option.setCoorType("bd09ll");
		option.setIsNeedAddress(true);
		option.setScanSpan(1);
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		mLocationClient.setLocOption(option);
	}

	public void destroy() {
		// The app-wide manager is reused after a screen destroys it: the listener stays
		// registered and requestLocation starts the client again.
		mLocationClient.stop();
		mIsRequesting = false;
		if (geoCoder != null) {
			geoCoder.destroy();
			geoCoder = null;
		}
	}

	private synchronized boolean isRequesting() {
		return mIsRequesting;
	}

	private synchronized void notifyListeners(LocationInfo info) {
		// Listeners are copied to an array first, so a listener that unregisters itself during its
		// callback does not alter the list being iterated.
		LocationListener[] listeners = new LocationListener[mLocationListeners.size()];
		mLocationListeners.toArray(listeners);
		for (LocationListener l : listeners) {
			l.onLocationReceived(info);
		}
	}

	private void onRequestFailed() {
        // Only the persisted copy is removed; mLocationInfo keeps its last value for
        // getLocationInfo.
        mLastBestLocation.delete();
	}

	private void onRequestSucceed(BDLocation location) {
		// An existing cached object is updated in place, so anyone holding the earlier
		// LocationInfo also sees the new values.
		LocationInfo info = mLocationInfo;
		if (info == null)
			info = new LocationInfo();
		info.mLatitude = location.getLatitude();
		info.mLongitude = location.getLongitude();
		info.mAddressStr = location.getAddrStr();
		info.mCountry = location.getCountry();
		info.mProvince = location.getProvince();
		info.mCity = location.getCity();
		info.mDistrict = location.getDistrict();
		// Street name and number are joined with no separator, e.g. a street name and "12" become
		// one string.
		info.mStreet = location.getStreet()
				+ location.getStreetNumber();
        cacheLocationInfo(info);
	}

	public synchronized LocationInfo getLocationInfo() {
		if (mLocationInfo == null) {
			// On a fresh manager this loads the last persisted fix, and it can remain null when
			// none was saved or it was deleted after a failure.
			mLocationInfo = mLastBestLocation.get();
		}
		return mLocationInfo;
	}

	public synchronized void registerLocationListener(LocationListener l) {
		mLocationListeners.add(l);
	}

	public void requestLocation() {
		// A request already in flight is not repeated; the next call after the callback or destroy
		// starts the client again.
		if (!isRequesting()) {
			mLocationClient.start();
			mLocationClient.requestLocation();
			mIsRequesting = true;
		}
	}

	public synchronized void unregisterLocationListener(LocationListener l) {
		mLocationListeners.remove(l);
	}

	public class MyLocationListener implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			LogUtils.d(TAG, "onReceiveLocation");
			synchronized (LocationManager.this) {
				mIsRequesting = false;
				// The client is stopped on every callback, so each requestLocation yields a single
				// fix.
				mLocationClient.stop();
				if (location.getLocType() == BDLocation.TypeGpsLocation) {
					LogUtils.d(TAG, "Location use GPS" + " and currentThread: " + Thread.currentThread());
					onRequestSucceed(location);
				} else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
					LogUtils.d(TAG, "Location use Network" + " and currentThread: " + Thread.currentThread());
					onRequestSucceed(location);
				} else if (location.getLocType() == BDLocation.TypeOffLineLocation) {
					LogUtils.d(TAG, "Location use Offline" + " and currentThread: " + Thread.currentThread());
				} else {
					LogUtils.d(TAG, "Location Exception");
					onRequestFailed();
					// Failures notify with null and return early, skipping the cached-value
					// notification below.
					notifyListeners(null);
					return;
				}
				notifyListeners(getLocationInfo());
			}
		}
	}
}
