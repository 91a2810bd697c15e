/*
 * Wraps one SharedPreferences file named "fw" in static get and put methods. Each calls
 * ensurePrefs first and writes with a synchronous commit. Objects are Java-serialized, turned into
 * hex text by bytesToHex and stored as strings; getObject reverses this with hexToBytes. String
 * lists are stored as a string set, so order and duplicates are lost.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class PrefsHelper {


    /**
     * Reads two hex digits per byte, case-insensitively after toUpperCase, with surrounding
     * whitespace trimmed. It returns null for odd length or any non-hex character. Example: "0a"
     * becomes "0A", and ('0'-48)*16 + ('A'-55) = 0 + 10 = 10.
     */
    public static byte[] hexToBytes(String str) {
        str = str.toUpperCase().trim();
        if (str.length() % 2 != 0) {
            return null;
        }
        int l = str.length() / 2;
        byte[] r = new byte[l];
        int i = 0;
        while (i < str.length()) {
            int x, j;
            x = str.charAt(i);
            if (x >= '0' && x <= '9') {
                j = (x - 48) * 16;
            } else if (x >= 'A' && x <= 'F') {
                j = (x - 55) * 16;
            } else {
                return null;
            }
            i++;
            x = str.charAt(i);
            if (x >= '0' && x <= '9') {
                j += (x - 48);
            } else if (x >= 'A' && x <= 'F') {
                j += (x - 55);
            } else return null;
            // i already points at the second digit, so i/2 is still this byte's index (i=3 gives
            // 1).
            r[i / 2] = (byte) j;
            i++;
        }
        return r;
    }

    /**
     * Writes each byte as two uppercase hex digits. Masking with 0xFF maps negative bytes to
     * 80..FF, and single digits get a leading 0. null gives null, and an empty array gives "".
     */
    public static String bytesToHex(byte[] data) {
        if (data == null) {
            return null;
        } else {
            int len = data.length;
            String str = "";
            if (len == 0) {
                return str;
            } else {
                StringBuffer sb = new StringBuffer(len);
                for (int i = 0; i < data.length; i++) {
                    String s = Integer.toHexString(data[i] & 0xFF);
                    if (s.length() < 2) {
                        sb.append(0);
                    }
                    sb.append(s.toUpperCase());
                }
                return sb.toString();
            }
        }
    }


    /**
     * Set on first use by ensurePrefs and shared by every method; any context passed after that is
     * ignored.
     */
    private static SharedPreferences prefs = null;


    public static void ensurePrefs(Context mContext) {
        if (prefs == null)
            prefs = mContext.getSharedPreferences("fw", Context.MODE_PRIVATE);
    }

    public static void clearAll(Context mContext) {
        ensurePrefs(mContext);
        prefs.edit().clear().commit();
    }

    public static boolean getBoolean(Context mContext, String key, boolean defValue) {
        ensurePrefs(mContext);
        return prefs.getBoolean(key, defValue);
    }

    public static void putBoolean2(Context mContext, String key, boolean value) {
        ensurePrefs(mContext);
        prefs.edit().putBoolean(key, value).commit();
    }

    public static int getInt(Context mContext, String key, int defValue) {
        ensurePrefs(mContext);
        return prefs.getInt(key, defValue);
    }

    public static void putInt2(Context mContext, String key, int value) {
        ensurePrefs(mContext);
        prefs.edit().putInt(key, value).commit();
    }

    public static String getString(Context mContext, String key, String defValue) {
        ensurePrefs(mContext);
        return prefs.getString(key, defValue);
    }

    public static void putString2(Context mContext, String key, String value) {
        ensurePrefs(mContext);
        prefs.edit().putString(key, value).commit();
    }

    /**
     * Returns a list of at most one element, the first one the set's iterator yields, which has no
     * defined order. If the key is absent and defValues is null, the iterator call throws.
     */
    public static ArrayList<String> getFirstStringSet(Context mContext, String key, HashSet<String> defValues) {
        ensurePrefs(mContext);
        ArrayList<String> list = new ArrayList<String>();
        HashSet<String> values = (HashSet<String>) prefs.getStringSet(key, defValues);

        Iterator<String> ite = values.iterator();
        if (ite.hasNext()) {
            list.add(ite.next());
            return list;
        }
        return list;
    }

    /**
     * Duplicate entries collapse into one, and list order is not kept.
     */
    public static void putStringList(Context mContext, String key, ArrayList<String> values) {
        ensurePrefs(mContext);
        HashSet<String> set = new HashSet<String>();
        for (int i = 0; i < values.size(); i++) {
            set.add(values.get(i));
        }
        prefs.edit().putStringSet(key, set).commit();
    }

    public static Object getObject(Context mContext, String key) {
        try {
            ensurePrefs(mContext);
            // An absent key, an empty string, or a caught read or deserialization error all give
            // null.
            if (prefs.contains(key)) {
                String cityStr = prefs.getString(key, "");
                if (TextUtils.isEmpty(cityStr)) {
                    return null;
                }
                byte[] cityStr2 = PrefsHelper.hexToBytes(cityStr);
                ByteArrayInputStream bais = new ByteArrayInputStream(cityStr2);
                ObjectInputStream bis = new ObjectInputStream(bais);
                return bis.readObject();
            }
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void remove2(Context mContext, String key) {
        ensurePrefs(mContext);
        prefs.edit().remove(key).commit();
    }

    /**
     * o must be Serializable; otherwise writeObject throws an IOException, which is logged, and
     * nothing is committed.
     */
    public static void putObject(Context mContext, String key, Object o) {
        try {
            ensurePrefs(mContext);
            SharedPreferences.Editor editor = prefs.edit();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(o);
            editor.putString(key, PrefsHelper.bytesToHex(baos.toByteArray()));
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("", "保存obj失败");
        }
    }


}
