/*
 * Obtains a device identifier and reports it through IdAvailableCallback. The constructor starts
 * the lookup at once. On Android Q and later, the MSA identifier SDK is started and a later
 * OnSupport call supplies OAID, VAID and AAID. An unsupported device instead gets an id kept in
 * global preferences, created from a random UUID when none is stored. Older versions report the
 * IMEI, falling back to the same stored or generated id. The isSystemId flag is true on the
 * Q-and-later paths and false on the older ones.
 */
package com.sollevia.module.device;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.PhoneUtils;
import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.util.StringUtils;

import java.util.UUID;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DeviceIdHelper implements IIdentifierListener {

	/**
	 * Set only on the Android Q path, before the SDK is started, so OnSupport can reach it later;
	 * notifyIdAvailable skips reporting while it is null.
	 */
	private IdAvailableCallback callback;

	public DeviceIdHelper(Context context, IdAvailableCallback callback) {
		getDeviceId(context, callback);
	}

	private int initMdidSdk(Context context) {
		return MdidSdkHelper.InitSdk(context, true, this);
	}

	@Override
	public void OnSupport(boolean supported, IdSupplier idSupplier) {
		if (null == idSupplier) {
			return;
		}
		String oaid = idSupplier.getOAID();
		String vaid = idSupplier.getVAID();
		String aaid = idSupplier.getAAID();
		// Java writes a null part as the text "null" when concatenating. With all three empty, a
		// stored or generated id is used instead, so such devices do not share one hash.
		String deviceId = oaid + vaid + aaid;
		String md5DeviceID = TextUtils.isEmpty(oaid) && TextUtils.isEmpty(vaid) && TextUtils.isEmpty(aaid)
				? fallbackId() : StringUtils.strToMd5(deviceId);
		// The supplier is shut down once its three ids have been read.
		idSupplier.shutDown();
		// The empty string only serves to move delivery onto the main thread through RxJava. The
		// callback therefore runs on the main thread, and errors go to handleError.
		Observable.just("")
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<String>() {
					@Override
					public void call(String s) {
						notifyIdAvailable(oaid, md5DeviceID, s);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						DeviceIdHelper.handleError(throwable);
					}
				});
	}

	private void notifyIdAvailable(String oaid, String md5DeviceID, String s) {
		if (null != callback) {
			// OAID is preferred; when it is empty, the MD5 of the three concatenated ids (or a stored
			// or generated id when all are empty) is used instead.
			callback.onIdAvailable(TextUtils.isEmpty(oaid) ? md5DeviceID : oaid, true);
			// The reported id is also written to preferences, so the fallback path can reuse it
			// later.
			if (GlobalPreferencesManager.getInstance().getDeviceId() != null) {
				GlobalPreferencesManager.getInstance().getDeviceId().set(TextUtils.isEmpty(oaid) ? md5DeviceID : oaid);
			}
		}
	}

	private static String fallbackId() {
		String id = GlobalPreferencesManager.getInstance().getDeviceId().get();
		// A stored id is reused. Otherwise a new one is built from a random UUID, and here it is
		// not saved.
		return TextUtils.isEmpty(id) ? "bxs_" + UUID.randomUUID().toString() : id;
	}

	private static void handleError(Throwable throwable) {

	}

	public void getDeviceId(Context context, IdAvailableCallback callback) {

		try {
			// Q and later go through the identifier SDK; an exception on this path is printed and
			// no id is reported.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				this.callback = callback;
				// An unsupported device is answered at once. If the preference holder is null, id
				// stays "" and "unknown" is reported.
				if (!supportDevice(context)) {
					String id = "";
					if (GlobalPreferencesManager.getInstance().getDeviceId() != null) {
						id = GlobalPreferencesManager.getInstance().getDeviceId().get();
						if (TextUtils.isEmpty(id)) {
							id = "bxs_" + UUID.randomUUID().toString();
							GlobalPreferencesManager.getInstance().getDeviceId().set(id);
						}
					}
					callback.onIdAvailable(TextUtils.isEmpty(id) ? "unknown" : id, true);
				}
				// A supported device gets no answer here; the callback fires later from OnSupport.
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		try {
			// Below Q the IMEI is reported as a non-system id. Any exception sends control to the
			// stored or generated id instead.
			callback.onIdAvailable(PhoneUtils.getIMEI(), false);
		} catch (Exception e) {
			try {
				e.printStackTrace();
				String id = GlobalPreferencesManager.getInstance().getDeviceId().get();
				if (TextUtils.isEmpty(id)) {
					id = "bxs_" + UUID.randomUUID().toString();
					GlobalPreferencesManager.getInstance().getDeviceId().set(id);
				}
				callback.onIdAvailable(id, false);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
	}

	/**
	 * Starting the SDK registers this object as the listener, so it also triggers the later
	 * OnSupport call.
	 */
	public boolean supportDevice(Context context) {
		int initCode = initMdidSdk(context);
		// 以下返回值表示设备不支持
		if (initCode == 1008612) {
			return false;
		} else if (initCode == 1008613) {
			return false;
		} else if (initCode == 1008611) {
			return false;
		} else if (initCode == 1008615) {
			return false;
		} else {
			return true;
		}
	}

	public interface IdAvailableCallback {
		/**
		 * 获取到设备ID回调
		 */
		void onIdAvailable(String id, boolean isSystemId);
	}
}
