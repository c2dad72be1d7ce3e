package com.belrovio.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件删除与复制
 */
public class FileUtils {

    /** 删除文件或整个目录 */
    public static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    /** 把 from 目录下的内容复制到 to 目录 */
    public static void copyFolder(String from, String to) {
        File[] files = new File(from).listFiles();
        if (files == null) {
            return;
        }
        new File(to).mkdirs();
        for (File f : files) {
            File target = new File(to, f.getName());
            if (f.isDirectory()) {
                copyFolder(f.getPath(), target.getPath());
            } else {
                copyFile(f, target);
            }
        }
    }

    static void copyFile(File from, File to) {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            copy(in, out);
        } catch (IOException e) {
            LogUtils.error("复制文件失败", e.toString());
        }
    }

    static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }
}
