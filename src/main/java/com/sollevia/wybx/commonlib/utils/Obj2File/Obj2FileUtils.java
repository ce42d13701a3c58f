/*
 * Persists objects in one private SharedPreferences file by Java-serializing them and storing the
 * bytes as a hex string under a key; getObject reverses this. initLocalFileUtil must run before
 * any other method, since each one dereferences the static prefs field. Until then, getObject and
 * setObject catch the NullPointerException, while removeObject lets it propagate.
 */
package com.sollevia.wybx.commonlib.utils.Obj2File;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.sollevia.wybx.commonlib.utils.ILog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class Obj2FileUtils {
    private static final String TAG = Obj2FileUtils.class.getName();

    private static SharedPreferences prefs;

    @SuppressWarnings("ResultOfMethodCallIgnored")
    public static Object getObject(String key) {
        Object ret = null;
        try {
            // An absent key or an empty stored string leaves ret null.
            if (prefs.contains(key)) {
                String str = prefs.getString(key, null);
                if (!TextUtils.isEmpty(str)) {
                    ByteArrayInputStream bis;
                    byte[] bt = ByteUtil.parseHexStr2Byte(str);
                    bis = new ByteArrayInputStream(bt);
                    ObjectInputStream ois;
                    // Reading through NoSeriChkObjInputStream lets stored objects load after their
                    // class's serialVersionUID changes.
                    ois = new NoSeriChkObjInputStream(bis);
                    ret = ois.readObject();
                    if (ret == null) {
                        return null;
                    }
                    // An object stored as the empty string reads back as null.
                    if (ret.equals("")) {
                        ret = null;
                    }
                }
            }
        } catch (ClassNotFoundException | IOException | NullPointerException e) {
            // Bad hex, corrupt bytes, a missing class or an uninitialised prefs field are only
            // printed, and the caller gets null.
            e.printStackTrace();
        }

        return ret;
    }

    public static void initLocalFileUtil(Context appContext) {
        ILog.e(Obj2FileUtils.class.getSimpleName() + ":", "init success");
        // All keys share this single preferences file, so keys must be unique across every caller.
        prefs = appContext.getSharedPreferences("wybxscachesp", Context.MODE_PRIVATE);
    }

    public static void removeObject(String key) {
        if (prefs.contains(key)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(key);
            editor.apply();
        }
    }

    public static void setObject(String key, Object obj) {

        try {
            SharedPreferences.Editor editor = prefs.edit();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);

            byte[] sb;
            sb = baos.toByteArray();

            editor.putString(key, ByteUtil.parseByte2HexStr(sb));
            // commit writes synchronously, unlike the apply used in removeObject.
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
            ILog.e("", "error=" + e.getMessage());
        } catch (NullPointerException e) {
            e.printStackTrace();
            ILog.e("", "null pointer : " + e.getMessage());
        }
    }
}
