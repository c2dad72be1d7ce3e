package com.belrovio.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 解压 zip
 */
public class ZipUtils {

    /**
     * 解压到 destDir，失败时清掉 destDir；password 是加密包的密码，这里的资源包不加密，不用它
     */
    public static void unzip(File zipFile, String password, String destDir) {
        File dest = new File(destDir);
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(dest, entry.getName());
                if (!out.getCanonicalPath().startsWith(dest.getCanonicalPath() + File.separator)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    out.getParentFile().mkdirs();
                    try (OutputStream os = new FileOutputStream(out)) {
                        FileUtils.copy(in, os);
                    }
                }
            }
        } catch (IOException e) {
            LogUtils.error("解压失败", e.toString());
            // 解压了一半的文件不能当成新资源同步出去
            FileUtils.deleteFile(dest);
        }
    }
}
