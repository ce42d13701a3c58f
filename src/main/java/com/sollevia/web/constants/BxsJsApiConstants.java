/*
 * Defines the int ids of native methods that web pages can call. When NativeMethod is first
 * initialized, reflection builds a map from each JS method name to its id. Each id constant
 * carries a JsApiName annotation, and the static block copies these into NATIVE_METHOD_SUB_ID.
 * getMethodName searches that map the other way to turn an id back into a name.
 */
package com.sollevia.web.constants;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class BxsJsApiConstants {

    public static class NativeMethod {
        /**
         * Filled only by the static block below; because it is declared first, it already exists
         * when that block runs.
         */
        public static final Map<String, Integer> NATIVE_METHOD_SUB_ID = new HashMap<>();
        @JsApiName("forwardWebLog")
        public static final int FORWARD_WEB_LOG = 570004;
        @JsApiName("getLocationInfoImmediately")
        public static final int GET_LOCATION_INFO_IMMEDIATELY = 570002;
        @JsApiName("updateUserCompany")
        public static final int UPDATE_USER_COMPANY = 570003;

        //录屏相关
        @JsApiName("getScreenRecorderStatus")
        public static final int GET_SCREEN_RECORDER_STATUS = 512002;
        @JsApiName("showScreenRecorder")
        public static final int SHOW_SCREEN_RECORDER = 512001;

        //保持屏幕常亮
        @JsApiName("setKeepScreenOn")
        public static final int KEEP_SCREEN_ON = 517001;

        //判断三方应用是否安装
        @JsApiName("isAppInstalled")
        public static final int IS_APP_INSTALLED = 515001;

        @JsApiName("getIsInLiving")
        public static final int GET_IS_IN_LIVING = 513001;

        @JsApiName("audioChangeSpeed")
        public static final int AUDIO_CHANGE_SPEED = 514001;

        @JsApiName("trtcEnterRoom")
        public static final int TRTC_ENTER_ROOM = 514002;
        @JsApiName("trtcExitRoom")
        public static final int TRTC_EXIT_ROOM = 514003;
        @JsApiName("trtcToggleLocalAudio")
        public static final int TRTC_TOGGLE_LOCAL_AUDIO = 514004;
        @JsApiName("trtcMessage")
        public static final int TRTC_MESSAGE = 514005;

        @JsApiName("shareSecretToken")
        public static final int SHARE_SECRET_TOKEN = 580002;
        //跳转到app设置页面
        @JsApiName("jumpToAppSettings")
        public static final int JUMP_TO_APP_SETTINGS = 580001;
        //获取app推送通知开关状态
        @JsApiName("apnsStatus")
        public static final int APNS_STATUS = 580003;

        // 真人验证
        @JsApiName("realPersonAuthentication")
        public static final int REAL_PERSON_AUTHENTICATION = 590001;
        @JsApiName("showLAPopup")
        public static final int SHOW_LA_POPUP = 590002;

        static {
            // getDeclaredFields also returns this map field; the int type check skips it, and any
            // annotated field of another type is skipped too.
            Field[] nativeMethodFields = NativeMethod.class.getDeclaredFields();
            try {
                for (Field nativeMethodField : nativeMethodFields) {
                    JsApiName nativeMethodName = nativeMethodField.getAnnotation(JsApiName.class);
                    if (nativeMethodField.getType() == int.class && nativeMethodName != null) {
                        // For a static field the argument to get is ignored, so passing the class
                        // object works, and the int value comes back autoboxed, so the Integer
                        // cast succeeds; for example "trtcEnterRoom" maps to 514002.
                        NATIVE_METHOD_SUB_ID.put(nativeMethodName.value(), (Integer) nativeMethodField.get(NativeMethod.class));
                    }
                }
            } catch (IllegalAccessException e) {
                // On failure the stack trace is printed and the map keeps only the entries added
                // before the failing field.
                e.printStackTrace();
            }
        }

        /**
         * 根据方法id获取方法名
         */
        public static String getMethodName(int methodIdStr) {
            // Scans every entry and returns the name whose id equals the argument, or null when
            // none matches; 514002 yields "trtcEnterRoom", and since the ids are distinct at most
            // one entry matches.
            String methodName = null;
            for (Map.Entry<String, Integer> stringIntegerEntry : NATIVE_METHOD_SUB_ID.entrySet()) {
                if (stringIntegerEntry == null || stringIntegerEntry.getKey() == null) {
                    continue;
                }
                Integer methodId = Integer.valueOf(methodIdStr);
                if (methodId.equals(stringIntegerEntry.getValue())) {
                    methodName = stringIntegerEntry.getKey();
                }
            }
            return methodName;
        }
    }
}
