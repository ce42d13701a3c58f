/*
 * Static helpers that report device facts: build fields, system properties read by reflection,
 * telephony and Wi-Fi identifiers, network addresses, CPU details from /proc/cpuinfo, and memory,
 * screen and camera state. getCPUModel and getRomversion both go through getSystemProperty, isNEON
 * scans the whole cpuinfo text returned by readCpuInfo, and getProvidersName builds on getIMSI.
 * Several helpers catch any exception, log it through LogUtils and return null or false instead of
 * throwing. The only state shared between calls is the camera answer cached by hasCamera.
 */
package com.galrivex.commonutils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.sollevia.util.log.LogUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * 设备信息
 */
public class DeviceUtils {
    /**
     * Null means hasCamera has not run yet; once set it is never cleared, so every later call
     * reuses the answer from the first Context checked.
     */
    private static Boolean cameraCache = null;

    /**
     * Gives each recognised ABI its own bit (armeabi 1, armeabi-v7a 2, x86 4, mips 8) so two ABIs
     * can be OR-ed together; null, empty or any other name gives 0 and adds nothing.
     */
    private static int abiFlag(String abi) {
        if (!TextUtils.isEmpty(abi)) {
            if ("armeabi".equals(abi)) {
                return 1;
            } else if ("armeabi-v7a".equals(abi)) {
                return 1 << 1;
            } else if ("x86".equals(abi)) {
                return 1 << 2;
            } else if ("mips".equals(abi)) {
                return 1 << 3;
            }
        }
        return 0;
    }

    /**
     * 读取 /proc/cpuinfo 的全部内容
     *
     * @return cpuinfo 内容，读取失败时为 null
     */
    private static String readCpuInfo() {
        StringBuilder sb = new StringBuilder();
        String result = null;
        BufferedReader reader = null;
        try {
            FileReader fr = new FileReader("/proc/cpuinfo");
            reader = new BufferedReader(fr, 8192);
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                // Lines are appended with no separator, so the result is one string with the line
                // breaks removed, which is enough for the substring search in isNEON.
                sb.append(line);
            }
            result = null != sb ? sb.toString() : null;
        } catch (IOException e) {
            // On a read failure result stays null, which isNEON treats as no NEON support.
            LogUtils.e(e);
        } finally {
            // Closing in finally runs whether reading succeeded or not; a failure while closing is
            // only logged and does not change the returned value.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    LogUtils.e(e);
                }
            }
        }
        return result;
    }

    /**
     * 获取CPU 类型
     *
     * @return CPU信息
     */
    public static int getCPUModel() {
        // Example: abi armeabi-v7a gives 2 and abi2 armeabi gives 1, so the result is 3. An
        // unlisted ABI, or a property lookup that returned null, contributes 0.
        int modelFlag = abiFlag(getSystemProperty("ro.product.cpu.abi"));
        modelFlag |= abiFlag(getSystemProperty("ro.product.cpu.abi2"));
        return modelFlag;
    }

    /**
     * 获取cpu数量
     *
     * @return cpu数量
     */
    public static int getCpuCount() {
        // Counts the processors available to the JVM at the moment of the call, and this number
        // can change between calls.
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * 获取CPU型号
     *
     * @return 取 /proc/cpuinfo 第一行的处理器名及第二行的取值
     */
    public static String[] getDivceInfo() {
        String path = "/proc/cpuinfo";
        String line;
        String[] cpuInfo = {"", ""};
        String[] fields;
        try {
            FileReader fr = new FileReader(path);
            BufferedReader reader = new BufferedReader(fr, 8192);
            line = reader.readLine();
            // Splitting on runs of whitespace turns "Processor : ARMv7 Processor rev 1" into six
            // fields. The loop skips the label and the colon and rebuilds "ARMv7 Processor rev 1 "
            // with a trailing space.
            fields = line.split("\\s+");
            for (int i = 2; i < fields.length; i++) {
                cpuInfo[0] = cpuInfo[0] + fields[i] + " ";
            }
            line = reader.readLine();
            fields = line.split("\\s+");
            // Only the third whitespace-separated field of the second line is kept, for example
            // "38.40" from "BogoMIPS : 38.40". On an IOException both entries stay as they were at
            // that point.
            cpuInfo[1] += fields[2];
            reader.close();
        } catch (IOException e) {
            LogUtils.e(e);
        }
        return cpuInfo;
    }

    /**
     * @return 获取系统IMEI, 国际移动设备标识（GSM）需要READ_PHONE_STATE权限
     */
    public static String getIMEI(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Unlike getIMSI, this method has no null check and no catch, so a null Context or a
        // permission exception reaches the caller.
        return telephonyManager.getDeviceId();
    }

    /**
     * @return 获取唯一用户IMSI（国际移动用户识别码）需要READ_PHONE_STATE权限
     */
    public static String getIMSI(Context context) {
        String IMSI = null;
        try {
            if (context != null) {
                TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                IMSI = mTelephonyMgr.getSubscriberId();
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }

        return IMSI;

    }

    /**
     * 获取手机的IP地址
     *
     * @return 返回当前地址
     */
    public static String getLocalAddress() {
        String ip = null;
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface nif = en.nextElement();
                Enumeration<InetAddress> inet = nif.getInetAddresses();
                while (inet.hasMoreElements()) {
                    InetAddress address = inet.nextElement();
                    // Each non-loopback address overwrites the previous one, so the result is the
                    // last such address seen across all interfaces, IPv4 or IPv6 alike. It is null
                    // if there is none or if enumeration fails.
                    ip = !address.isLoopbackAddress() ? address.getHostAddress() : ip;
                }
            }
        } catch (SocketException e) {
            LogUtils.e(e);

        }
        return ip;
    }

    /**
     * 取MAC
     *
     * @param context 上下文
     * @return MAC地址
     */
    public static String getMAC(Context context) {
        String MAC = null;
        try {
            if (context != null) {
                WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo info = wifi.getConnectionInfo();
                // Any exception, for example a missing Wi-Fi service, is logged, and null is
                // returned.
                MAC = info.getMacAddress();
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }

        return MAC;

    }

    /**
     * 获取手机制造商
     *
     * @return 手机制造商说明
     */
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * 获取系统版本
     *
     * @return 系统版本
     */
    public static String getOSVersion() {
        // No separator is added, so release 10 yields "android10".
        return "android" + Build.VERSION.RELEASE;
    }

    /**
     * 获取系统SDK版本
     *
     * @return 获取系统SDK版本
     */
    public static String getOSVersionSDK() {
        return Build.VERSION.SDK;
    }

    /**
     * 获取系统SDK版本
     *
     * @return 获取系统SDK版本
     */
    @SuppressWarnings("deprecation")
    public static int getOSVersionSDKINT() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * @return 获取手机的电话号码, 需要READ_PHONE_STATE权限
     */
    public static String getPhoneNumber(Context context) {
        String phoneNumber = null;
        try {
            if (context != null) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                phoneNumber = telephonyManager.getLine1Number();
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }

        return phoneNumber;
    }

    /**
     * 获取手机型号
     *
     * @return 手机型号
     */
    public static String getPhoneType() {
        return Build.MODEL;
    }

    /**
     * 根据sim卡判断用户手机的运行商
     */
    public static String getProvidersName(Context context) {
        String ProvidersName;
        String imsi = getIMSI(context);
        // An IMSI starts with the mobile country and network codes, and the branches test
        // five-digit prefixes in order: 46000 or 46002 give the first name, 46001 the second and
        // 46003 the third.
        if (imsi != null && (imsi.startsWith("46000") || imsi.startsWith("46002"))) {
            ProvidersName = "中国移动";
        } else if (imsi != null && imsi.startsWith("46001")) {
            ProvidersName = "中国联通";
        } else if (imsi != null && imsi.startsWith("46003")) {
            ProvidersName = "中国电信";
        } else {
            // Any other prefix falls through to here, and so does a null IMSI from getIMSI. String
            // concatenation then appends the raw IMSI, or the text null when there is none.
            ProvidersName = "其他服务商 " + imsi;
        }
        return ProvidersName;
    }

    // 获取romversion版本号
    public static String getRomversion() {
        String romVersion = "";
        try {
            String romversion1 = getSystemProperty("ro.modversion");
            String romversion2 = getSystemProperty("ro.build.display.id");
            if ((romversion1 != null) && !romversion1.equals("")) {
                romVersion = romversion1;
            }
            // This check runs second, so ro.build.display.id wins whenever both properties are
            // non-empty. If both are null or empty, the method returns the empty string.
            if ((romversion2 != null) && !romversion2.equals("")) {
                romVersion = romversion2;
            }

        } catch (Exception e) {
            LogUtils.e(e);
        }
        return romVersion;
    }

    /**
     * @return 获取sim卡的SN
     */
    public static String getSimSN(Context context) {
        String SIMSN = null;
        try {
            if (context != null) {
                TelephonyManager TelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                SIMSN = TelephonyMgr.getSimSerialNumber();
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }

        return SIMSN;
    }

    /**
     * 获取设备的相应属性(SystemProperties 源码中隐藏方法，使用反射获取)<br>
     * 获取的属性：<br/>
     * getSystemProperty("ro.product.manufacturer")【厂商】 <br/>
     * getSystemProperty("ro.product.model")【型号】 <br/>
     * getSystemProperty("ro.product.cpu.abi2")【CPU】 <br/>
     * getSystemProperty("ro.product.board") <br/>
     * getSystemProperty("ro.product.name") <br/>
     * getSystemProperty("ro.product.locale.language") <br/>
     * getSystemProperty("ro.product.locale.region") <br/>
     * getSystemProperty("ro.build.display.id")
     * getSystemProperty("ro.build.description")
     *
     * @param string 属性名
     * @return 属性值，获取失败时为 null
     */
    public static String getSystemProperty(String string) {
        String result = null;
        try {
            @SuppressWarnings("rawtypes")
            Class cl = Class.forName("android.os.SystemProperties");
            Object invoker = null;

            Method method;
            // SystemProperties is not part of the public SDK, so its static get(String) is found
            // by name at runtime.
            method = cl.getMethod("get", new Class[]{String.class});

            // The receiver is null because get is static. A missing class or method, an invocation
            // error or a null return all fall into the catch, and the method then returns null.
            result = method.invoke(invoker, new Object[]{string}).toString();
        } catch (Exception e) {
            LogUtils.e(e);
        }
        return result;
    }

    /**
     * 判断是否含有摄像头
     *
     * @param context 上下文
     * @return true if has a camera
     */
    public static final boolean hasCamera(Context context) {
        if (cameraCache == null) {
            PackageManager pm = context.getPackageManager();
            boolean flagF = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
            boolean flagB = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA);
            // True if the device declares either a front or a back camera feature. The Context is
            // used only on the first call.
            cameraCache = flagF || flagB;
        }
        return cameraCache.booleanValue();
    }

    /**
     * 是否是低内存设备
     *
     * @param context 上下文
     * @return true if low memory
     */
    public static boolean isLowMemory(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // getMemoryInfo fills the MemoryInfo object passed in, and lowMemory is the system's own
        // flag for memory pressure.
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.lowMemory;
    }

    /**
     * 判断当前手机CPU是否支持NEON
     *
     * @return cpuinfo 中包含 neon 时为 true
     */
    public static boolean isNEON() {
        String cpuInfoString = readCpuInfo();
        if (cpuInfoString != null) {
            // Lower-casing makes the match case-insensitive, so NEON or neon anywhere in the text
            // counts, even inside a longer word.
            String cpuInfoLowerCase = cpuInfoString.toLowerCase();
            if (cpuInfoLowerCase != null && cpuInfoLowerCase.contains("neon")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 屏幕是否打开
     *
     * @param context 上下文
     * @return true if screen on
     */
    public static boolean isScreenOn(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Reads the power manager's screen state at call time; a null Context throws because
        // nothing is caught here.
        return powerManager.isScreenOn();
    }

    /**
     * 判断用户SIM卡状态是否可用
     *
     * @param context 上下文
     * @return true if has the SIM card
     */
    public static boolean isSimCardAvailable(Context context) {
        boolean isAvailable = false;
        if (context != null) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // Only SIM_STATE_READY counts as available; absent, locked or unknown states give
                // false, and so do a null Context and any caught exception.
                isAvailable = (TelephonyManager.SIM_STATE_READY == telephonyManager.getSimState());
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }
        return isAvailable;

    }

    /**
     * 判断用户SIM卡状态是否可用
     *
     * @param context 上下文
     * @return true if has the SIM card
     */
    public static boolean isSimCardRead(Context context) {
        boolean isAvailable = false;
        try {
            if (context != null) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // Gives the same result as isSimCardAvailable. The only difference is that the
                // null check sits inside the try block.
                isAvailable = (TelephonyManager.SIM_STATE_READY == telephonyManager.getSimState());

            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
        return isAvailable;

    }
}
