package com.ixtavio.cmn.c;

import android.content.Context;

import com.ixtavio.cmn.an.a.StringUtil;
import com.ixtavio.cmn.an.log.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * Material cache. A material downloaded from an address is kept as getCacheDir()/md5hex(address).
 */
public final class MaterialCache {
    private static final String TAG = "MaterialCache";

    private MaterialCache() {
    }

    /**
     * The path of the cached file of url when it exists and the md5 of its bytes equals md5
     * (hex, any case), else "".
     */
    public static String getCachedFilePath(Context context, String url, String md5) {
        try {
            if (StringUtil.isEmpty(url) || StringUtil.isEmpty(md5)) {
                return "";
            }
            File file = new File(context.getCacheDir(), md5Hex(url.getBytes("UTF-8")));
            if (!file.isFile()) {
                return "";
            }
            MessageDigest digest = MessageDigest.getInstance("MD5");
            try (InputStream in = new FileInputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    digest.update(buf, 0, n);
                }
            }
            return md5.equalsIgnoreCase(hex(digest.digest())) ? file.getAbsolutePath() : "";
        } catch (Exception e) {
            LogUtil.d(TAG, "", e);
            return "";
        }
    }

    /**
     * The lower-case hex md5 of the bytes; also names the cached file of an address.
     */
    public static String md5Hex(byte[] bytes) throws Exception {
        return hex(MessageDigest.getInstance("MD5").digest(bytes));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
