/*
 * Gathers device data: a cached location, the network type, a carrier name from the IMSI and a
 * device id. A single lazily created instance holds the context and cached system managers.
 * fetchLocation creates the LocationManager and may start one-shot updates; getCurrentLocation
 * reuses that manager and reports any cached fix to DCClient. releaseLocation drops both the
 * manager and the listener, so location queries need fetchLocation again. Device ids come from
 * telephony or, failing that, from a random number kept in a file on external storage.
 */
package com.netease.neliveplayer.proxy.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.netease.neliveplayer.AppContextHolder;
import com.netease.neliveplayer.proxy.dc.sdk.DCClient;
import com.netease.neliveplayer.proxy.dc.sdk.model.NIMCoordinateType;
import com.netease.neliveplayer.proxy.dc.sdk.model.NIMLocation;
import com.netease.neliveplayer.proxy.dc.sdk.model.NIMLocationType;
import com.netease.neliveplayer.util.log.Log2;
import com.netease.neliveplayer.util.thread.ThreadHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class DeviceInfo {
	private static final String TAG = "NEDeviceInfo";

	private TelephonyManager telephonyManager;
	private ConnectivityManager connectivityManager;
	/**
	 * Latest known fix, written by both fetch paths, the delayed re-read and the listener.
	 * releaseLocation leaves it set.
	 */
	private Location lastLocation;
	private File storageDir;
	private Context context;
	/**
	 * Set only by fetchLocation and cleared by releaseLocation. getCurrentLocation queries only
	 * while it is set.
	 */
	private LocationManager locationManager;
	/**
	 * Reassigned on each getOrCreateDeviceId call to deviceId.txt under the external storage
	 * directory.
	 */
	private String deviceIdPath;

	/**
	 * Runs once, on first getInstance. If AppContextHolder gives a null context, the manager
	 * getters return null and permission checks fail.
	 */
	private DeviceInfo() {
		context = AppContextHolder.getContext();
		storageDir = Environment.getExternalStorageDirectory();
	}

	/**
	 * Holder idiom: the JVM creates INSTANCE once, on first access to this nested class.
	 */
	private static class SingletonHolder {
		public static final DeviceInfo INSTANCE = new DeviceInfo();
	}

	public static DeviceInfo getInstance() {
		return SingletonHolder.INSTANCE;
	}

	/**
	 * Queries the network provider only when nothing is cached, permission is granted, a manager
	 * exists and a network is up. Otherwise it returns the cached fix. Every call with a cached
	 * fix also passes it to DCClient as WGS84 coordinates.
	 */
	public Location getCurrentLocation() {
		synchronized (this) {
			Log2.error(TAG, "getCurrentLocation");
			if (lastLocation == null && hasLocationPermission() && locationManager != null &&
					isNetworkAvailable()) {
				try {
					lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				} catch (Throwable e) {
					// A failed query also tears down the manager, so later calls skip querying
					// until fetchLocation runs again.
					releaseLocation();
					Log2.error(TAG, "getCurrentLocation get gps error");
				}
			}
			if (lastLocation != null) {
				DCClient.notifyGPSCollected(new NIMLocation(NIMLocationType.Google.getValue(),
						NIMCoordinateType.WGS84.getValue(), lastLocation.getLatitude(),
						lastLocation.getLongitude(), lastLocation.getAltitude(),
						lastLocation.getAccuracy(), lastLocation.getTime()));
			}
		}
		return lastLocation;
	}

	/**
	 * Picks the best enabled provider for fine accuracy, altitude and low power, and returns its
	 * last known fix. With no fix, it registers the listener for updates every 1000 ms or 1 m and
	 * schedules a re-read 1000 ms later. That call then returns the older cached value, possibly
	 * null, and a later call may see the new one.
	 */
	public Location fetchLocation() {
		Log2.error(TAG, "getLocation");
		Location currentLocation = null;
		if (context != null && hasLocationPermission()) {
			if (locationManager == null) {
				locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			}
			if (locationManager != null) {
				Criteria criteria = new Criteria();
				criteria.setAccuracy(Criteria.ACCURACY_FINE);
				criteria.setAltitudeRequired(true);
				criteria.setBearingRequired(false);
				criteria.setCostAllowed(true);
				criteria.setPowerRequirement(Criteria.POWER_LOW);
				try {
					final String provider = locationManager.getBestProvider(criteria, true);
					currentLocation = locationManager.getLastKnownLocation(provider);
					if (currentLocation == null) {
						if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
							locationManager.requestLocationUpdates(provider, 1000, 1, locationListener);
						} else {
							locationManager.requestLocationUpdates(provider, 1000, 1, locationListener);
						}
						// The delayed task exits if permission was revoked or releaseLocation
						// already ran, since the manager or listener is then null.
						ThreadHelper.getInstance().getDefaultHandler().postDelayed(new Runnable() {
							@Override
							public void run() {
								try {
									if (!hasLocationPermission()) {
										return;
									}

									if (locationManager == null || locationListener == null) {
										return;
									}
									Location currentLocation = locationManager.getLastKnownLocation
											(provider);
									synchronized (this) {
										if (currentLocation != null) {
											lastLocation = currentLocation;
										}
									}
								} catch (Throwable e) {
									releaseLocation();
									Log2.error(TAG, "AndroidDeviceUtil get gps error");
								}
							}
						}, 1000);
					}
				} catch (Throwable e) {
					// A failure here leaves any manager and listener in place; only the delayed
					// task and getCurrentLocation release on error.
					Log2.error(TAG, "AndroidDeviceUtil get gps error");
				}
				// A fresh fix replaces the cache; a null fix keeps the previous value.
				synchronized (this) {
					if (currentLocation != null) {
						lastLocation = currentLocation;
					}
				}
				return lastLocation;
			} else {
				Log2.error(TAG, "mLocationManager is null");
				return null;
			}
		}
		return null;
	}

	/**
	 * Unregisters the listener and nulls both fields. It returns early if either is already null,
	 * so repeated calls do nothing.
	 */
	public void releaseLocation() {
		Log2.error(TAG, "releaseLocation");
		try {
			if (locationManager == null || locationListener == null) {
				return;
			}
			locationManager.removeUpdates(locationListener);
			locationListener = null;
			locationManager = null;
		} catch (Throwable throwable) {
			Log2.error(TAG, "mLocationManager removeUpdates,Throwable:" + throwable.getMessage());
		}
	}

	/**
	 * One-shot listener: the first location callback caches a non-null fix and then calls
	 * releaseLocation, which removes further updates.
	 */
	private LocationListener locationListener = new LocationListener() {
		@Override
		public void onLocationChanged(Location location) {
			Log2.error(TAG, "AndroidDeviceUtil onLocationChanged ");
			synchronized (this) {
				if (location != null) {
					lastLocation = location;
				}
			}
			releaseLocation();
		}

		@Override
		public void onProviderDisabled(String provider) {
			Log2.error(TAG, "AndroidDeviceUtil onProviderDisabled");
		}

		@Override
		public void onProviderEnabled(String provider) {
			Log2.error(TAG, "AndroidDeviceUtil onProviderEnabled");
		}

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
			Log2.error(TAG, "AndroidDeviceUtil onStatusChanged");
		}
	};

	/**
	 * Either a fine or a coarse grant is enough. Any exception, for example from a null context,
	 * yields false.
	 */
	private boolean hasLocationPermission() {
		try {
			int accessFine = context.checkPermission(
					"android.permission.ACCESS_FINE_LOCATION", Process.myPid(), Process.myUid());
			int accessCoarse = context.checkPermission(
					"android.permission.ACCESS_COARSE_LOCATION", Process.myPid(), Process.myUid());
			return accessFine == PackageManager.PERMISSION_GRANTED || accessCoarse == PackageManager
					.PERMISSION_GRANTED;
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Starts as true, so an exception keeps true. LTE is in the true set; unknown and unlisted
	 * types give false.
	 */
	private boolean is3GNetwork() {
		boolean is3G = true;
		try {
			switch (getTelephonyManager().getNetworkType()) {
				case TelephonyManager.NETWORK_TYPE_UMTS:
				case TelephonyManager.NETWORK_TYPE_EVDO_0:
				case TelephonyManager.NETWORK_TYPE_EVDO_A:
				case TelephonyManager.NETWORK_TYPE_HSDPA:
				case TelephonyManager.NETWORK_TYPE_HSUPA:
				case TelephonyManager.NETWORK_TYPE_HSPA:
				case TelephonyManager.NETWORK_TYPE_EVDO_B:
				case TelephonyManager.NETWORK_TYPE_LTE:
				case TelephonyManager.NETWORK_TYPE_EHRPD:
				case TelephonyManager.NETWORK_TYPE_HSPAP:
					is3G = true;
					break;
				case TelephonyManager.NETWORK_TYPE_UNKNOWN:
				default:
					is3G = false;
				}

		} catch (Exception e) {
			// keeps the default value
		}
		return is3G;
	}

	/**
	 * Returns "unknown" without a ConnectivityManager and "no" when no active network is
	 * available. Wi-Fi gives "WIFI", mobile subtypes give a generation label, and other transports
	 * give "unknown".
	 */
	public String getNetworkType2() {
		if (getConnectivityManager() == null) {
			return "unknown";
		}
		NetworkInfo networkInfo = getConnectivityManager().getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isAvailable()) {
			String netMode = null;
			if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
				netMode = "WIFI";
				return netMode;
			} else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
				int networkType = networkInfo.getSubtype();
				switch (networkType) {
					case TelephonyManager.NETWORK_TYPE_CDMA:
					case TelephonyManager.NETWORK_TYPE_EDGE:
					case TelephonyManager.NETWORK_TYPE_GPRS:
					case TelephonyManager.NETWORK_TYPE_1xRTT:
					case TelephonyManager.NETWORK_TYPE_IDEN:
						netMode = "2G";
						break;
					case TelephonyManager.NETWORK_TYPE_EVDO_A:
					case TelephonyManager.NETWORK_TYPE_EVDO_B:
					case TelephonyManager.NETWORK_TYPE_UMTS:
					case TelephonyManager.NETWORK_TYPE_EHRPD:
					case TelephonyManager.NETWORK_TYPE_HSUPA:
					case TelephonyManager.NETWORK_TYPE_HSDPA:
					case TelephonyManager.NETWORK_TYPE_HSPA:
					case TelephonyManager.NETWORK_TYPE_HSPAP:
						netMode = "3G";
						break;
					case TelephonyManager.NETWORK_TYPE_LTE:
						netMode = "4G";
						break;
					// Subtype 0 falls back to the type name. For MOBILE with no default proxy
					// host, is3GNetwork picks "3G" or "2G"; with a proxy host the result is "wap".
					// Any other name leaves netMode null.
					case 0:
						String name = networkInfo.getTypeName();
						if (name.equalsIgnoreCase("WIFI")) {
							netMode = "WIFI";
							break;
						} else if (name.equalsIgnoreCase("MOBILE")) {
							netMode = TextUtils.isEmpty(Proxy.getDefaultHost()) ? is3GNetwork() ? "3G" : "2G" : "wap";
						}
						break;
					default:
						// Unlisted subtypes: the three named 3G families map to "3G", and anything
						// else returns the raw subtype name, which may be null.
						String subNetMode = networkInfo != null ? networkInfo.getSubtypeName() : null;
						if (subNetMode != null && (subNetMode.equalsIgnoreCase("TD-SCDMA") || subNetMode.equalsIgnoreCase("WCDMA") || subNetMode.equalsIgnoreCase("CDMA2000"))) {
							netMode = "3G";
						} else {
							netMode = subNetMode;
						}
				}
			} else {
				netMode = "unknown";
			}
			return netMode;
		}
		return "no";

	}

	/**
	 * True only if a manager exists and an active network is available. The active network info is
	 * fetched twice.
	 */
	private boolean isNetworkAvailable() {
		return getConnectivityManager() != null && getConnectivityManager().getActiveNetworkInfo() != null &&
				getConnectivityManager().getActiveNetworkInfo().isAvailable();
	}

	/**
	 * Returns the string "null" when there is no TelephonyManager, no IMSI, or the lookup throws.
	 * Known five-digit IMSI prefixes map to a carrier name; unknown prefixes return a Java null.
	 */
	public String getOperator() {
		String provider = "null";
		if (getTelephonyManager() != null) {
			try {
				String imsi = getTelephonyManager().getSubscriberId();
				if (imsi == null || imsi.equals("")) {
					return "null";
				}

				if (imsi.startsWith("46000") || imsi.startsWith("46002")) {
					provider = "中国移动";
				} else if (imsi.startsWith("46001")) {
					provider = "中国联通";
				} else if (imsi.startsWith("46003") || imsi.startsWith("46011")) {
					provider = "中国电信";
				} else {
					provider = null;
				}
			} catch (Exception e) {
				Log2.error(TAG, "getOperators error");
			}
		}
		return provider;
	}

	//获取最小到最大之间的一个随机数
	public int randomInt(int min, int max) {
		Random random = new Random();
		// nextInt(max) yields 0..max-1 before the modulo, so for (0, 9999) the result is 0..9998.
		// max must be positive.
		return random.nextInt(max) % (max - min + 1) + min;
	}

	/**
	 * Returns the literal "null" when the file is missing. Otherwise it reads available() bytes in
	 * one read call and decodes them as GB2312.
	 */
	public String readFile(String filename) throws IOException {
		File file = new File(filename);
		String str = "null";
		if (file.exists()) {
			FileInputStream inputStream = new FileInputStream(file);
			byte[] by = new byte[inputStream.available()];
			inputStream.read(by);
			str = new String(by, "GB2312");
			inputStream.close();
		}
		return str;
	}

	/**
	 * Creates or overwrites the file with msg encoded in the platform default charset.
	 */
	public void writeFile(String filename, String msg) throws IOException {
		File file = new File(filename);
		FileOutputStream outputStream = new FileOutputStream(file);
		outputStream.write(msg.getBytes());
		outputStream.close();
	}

	/**
	 * Returns the stored id unless the read gave the literal "null". If the read threw, str stays
	 * null, which also differs from "null", so null is returned. Otherwise it builds a new id and
	 * tries to store it; a failed write still returns the new id.
	 */
	private String getOrCreateDeviceId() {
		deviceIdPath = storageDir + "/deviceId.txt";
		String str = null;
		try {
			str = readFile(deviceIdPath);
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (!"null".equals(str)) {
			return str;
		}

		int m = randomInt(0, 9999);
		int n = randomInt(0, 9999);
		int p = randomInt(0, 9999);

		int s = randomInt(0, 999);

		// Parts are joined without zero padding, so the length varies: 12, 3456, 7 and 89 give
		// "123456789". The id has at most 15 digits.
		str = Integer.toString(m) + Integer.toString(n) + Integer.toString(p) + Integer.toString(s);
		//存储文件
		try {
			writeFile(deviceIdPath, str);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return str;
	}

	public String getDeviceId2() {
		/**
		 * deviceid是通过4个随机数来存储为文件，一个设备只生成一次，生成后通过文件读取的方式读取生成的id
		 */
		if (getTelephonyManager() != null) {
			// A null id, an id starting with "0000", or an exception such as a denied permission
			// switches to the file-based id.
			try {
				String id = getTelephonyManager().getDeviceId();
				if (id == null || id.startsWith("0000")) {
					return getOrCreateDeviceId();
				} else {
					return id;
				}
			} catch (Exception e) {
				return getOrCreateDeviceId();
			}
		} else {
			return getOrCreateDeviceId();
		}
	}

	//生成随机的设备id
	public String generateRandomId() {
		// Eight values in 0..9998 are joined without padding, giving 8 to 32 digits. Unlike
		// getOrCreateDeviceId, nothing is stored.
		int m = randomInt(0, 9999);
		int n = randomInt(0, 9999);
		int p = randomInt(0, 9999);
		int q = randomInt(0, 9999);
		int k = randomInt(0, 9999);
		int r = randomInt(0, 9999);
		int s = randomInt(0, 9999);
		int t = randomInt(0, 9999);

		return Integer.toString(m) + Integer.toString(n) + Integer.toString(p) + Integer.toString(q) + Integer
				.toString(k) + Integer.toString(r) + Integer.toString(s) + Integer.toString(t);
	}


	/**
	 * Caches the service on first use; it stays null while the context is null.
	 */
	private TelephonyManager getTelephonyManager() {
		if (context != null && telephonyManager == null) {
			telephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
		}
		return telephonyManager;
	}

	/**
	 * Same lazy caching as getTelephonyManager, for the connectivity service.
	 */
	private ConnectivityManager getConnectivityManager() {
		if (context != null && connectivityManager == null) {
			connectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
		}
		return connectivityManager;
	}
}
