package com.melnenor.app.manager;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.PermissionManager;
import com.belrovio.model.net.OkBaseHttpImpl;
import com.belrovio.model.net.ReqProgressCallBack;
import com.belrovio.util.FileUtils;
import com.belrovio.util.MD5Utils;
import com.belrovio.util.ZipUtils;
import com.melnenor.app.AppConstants;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 *
 * H5资源本地化管理
 *
 */
public class H5LocalResourceManager {

    /**
     *
     * 是否需要检测更新
     */
    public   interface NewVersionsListener {
        /**
         * True means the remote version differs from the local one and the zip download has just
         * been started, not finished; false covers no update, empty input, a disallowed host,
         * parse errors and failed checks.
         */
        void onVersionChecked(boolean hasNewVersion);
    }

    /**
     * Receives the downloaded script text from loadBaichuanJs; it is not called when the download
     * fails.
     */
    public   interface JsSuccessCallback {
        void onSuccess(String jsString);
    }

    /**
     * 获取文件
     */
    public static synchronized String readFile(String fullName) {
        // Reads a text file and joins its lines with the terminators dropped, so "1.0\n" and "1.0"
        // give the same string; a directory, a missing file or a read error yields "" or whatever
        // was read before the error. Being static synchronized, it shares the class lock with
        // readFileWithNewlines, so reads through either one run one at a time.
        StringBuilder sBuilder = new StringBuilder();
        try {
            File file = new File(fullName);
            if (file.isDirectory()) {
                return "";
            }
            InputStream is = new FileInputStream(file);
            InputStreamReader streamReader = new InputStreamReader(is);
            BufferedReader reader = new BufferedReader(streamReader);
            String line;
            // readLine strips \n or \r\n, which lets version strings compare equal regardless of
            // trailing newlines.
            while ((line = reader.readLine()) != null) {
                sBuilder.append(line);
            }
            is.close();
        } catch (FileNotFoundException e) {
            Log.d("TestFile", "The File doesn't not exist.");
        } catch (IOException e) {
            Log.d("TestFile", e.getMessage());
        }
        return sBuilder.toString();
    }

    /**
     * 获取文件
     */
    public static synchronized String readFileWithNewlines(String fullName) {
        // Same as readFile but appends "\n" after every line, so "a\r\nb" becomes "a\nb\n"; used
        // where line breaks carry meaning, such as script text.
        StringBuilder sBuilder = new StringBuilder();
        try {
            File file = new File(fullName);
            if (file.isDirectory()) {
                return "";
            }
            InputStream is = new FileInputStream(file);
            InputStreamReader streamReader = new InputStreamReader(is);
            BufferedReader reader = new BufferedReader(streamReader);
            String line;
            while ((line = reader.readLine()) != null) {
                sBuilder.append(line);
                sBuilder.append("\n");
            }
            is.close();
        } catch (FileNotFoundException e) {
            Log.d("TestFile", "The File doesn't not exist.");
        } catch (IOException e) {
            Log.d("TestFile", e.getMessage());
        }
        return sBuilder.toString();
    }

    /**
     * Holder class: INSTANCE is created when getInstance first touches it, and JVM class
     * initialisation makes that single creation thread-safe.
     */
    private static class InstanceFactory {
        private static H5LocalResourceManager INSTANCE = new H5LocalResourceManager();
    }

    /**
     * Evaluated once at class load. downZipDir receives downloads, tempDir receives unpacked
     * bundles, and localDir holds the pages that resolveUrl serves.
     */
    private static final String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/qqSafety/";
    private static final String downZipDir = rootDir + "downZip/";
    private static final String localDir = rootDir + "qqLocal/";
    private static final String tempDir = rootDir + "qqLocalTemp/";

    private H5LocalResourceManager() {

    }

    public static H5LocalResourceManager getInstance() {
        return InstanceFactory.INSTANCE;
    }


    /**
     * Downloads a page bundle as WEB.zip into downZipDir and unpacks it into tempDir rather than
     * localDir, so pages already being served stay untouched until syncTempResources moves the new
     * files into place.
     */
    public synchronized void downloadAndUnzip(Context context, String url, String version) {
        OkBaseHttpImpl.getInstance().downloadFile(url, "WEB.zip", downZipDir, new ReqProgressCallBack() {
            @Override
            public void onProgress(Call call, long total, long current) {
                if (context == null) {
                    return;
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (context == null) {
                    return;
                }

                //解压zip
                File file = new File(downZipDir + "WEB.zip");
                // The MD5 of the remote version string is passed to the unzip step together with
                // the archive and the target folder.
                ZipUtils.unzip(file, MD5Utils.md5(version), tempDir);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Progress and failure are ignored; a failed download leaves localDir unchanged,
                // so the version still differs and the next check starts the download again.
                if (context == null) {
                    return;
                }
            }
        });
    }

    /**
     * 异步检查更新
     *
     * @param context 上下文
     */
    public void checkUpdate(final Context context, final String url, final NewVersionsListener listener) {
        // Temp bundles are promoted before anything else, even when listener is null and no check
        // follows.
        syncTempResources();
        //版本检测监听
        if (listener == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            listener.onVersionChecked(false);
            return;
        }

        String checkHost = Uri.parse(url).getHost();
        // Only pagehost.example and its subdomains are checked: "h5.pagehost.example" passes,
        // while "xpagehost.example" fails because the suffix must include the leading dot.
        if (checkHost == null || !(checkHost.equals("pagehost.example") || checkHost.endsWith(".pagehost.example"))) {
            listener.onVersionChecked(false);
            return;
        }

        try {
            Uri uri = Uri.parse(url);
            final String scheme = uri.getScheme(); // Get the scheme part of the URL, e.g. "https"
            final String host = uri.getHost(); // Get the host part of the URL
            List<String> paths = uri.getPathSegments(); // Get a list of path segments, e.g. ["page", "qqss", "index.html#/alipush/detail"]
            // The page name is the second path segment, so "/page/qqss/index.html" gives "qqss";
            // fewer than two segments means no page and no check.
            if (paths != null && paths.size() >= 2) {
                final String pageName = paths.get(1); // Get the second segment of the path, e.g. "qqss"
                // The time query makes every request URL distinct, so a cache keyed on the URL
                // cannot answer it.
                String checkVersionUrl = String.format("%s://%s/page/%s/version.txt", scheme, host, pageName) + "?time=" + System.currentTimeMillis(); // Construct the version check url with the scheme, host and path segments
                String downZipUrl = String.format("%s://%s/page/%s/update.zip", scheme, host, pageName) + "?time=" + System.currentTimeMillis(); // Construct the download zip url with the scheme, host and path segments

                OkBaseHttpImpl.getInstance().downloadFile(checkVersionUrl, "Config.txt", downZipDir, new ReqProgressCallBack() {
                    @Override
                    public void onProgress(Call call, long total, long current) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // localVersion is "" when the page has never been installed, and that
                        // never equals a non-empty remote version.
                        String worldVersion = readFile(downZipDir + "/Config.txt");
                        String localVersion = readFile(localDir + pageName + "/version.txt");
                        // An empty remote version, or one containing "null", is treated as the
                        // page being withdrawn: the local copy is deleted and false is reported.
                        if (TextUtils.isEmpty(worldVersion) || worldVersion.contains("null")) {
                            //清除存在的
                            File file = new File(localDir + pageName);
                            if (file.exists()) {
                                FileUtils.deleteFile(file);
                            }
                            listener.onVersionChecked(false);
                        } else {
                            //本地存在的
                            if (worldVersion.equals(localVersion)) {
                                //不需要更新
                                listener.onVersionChecked(false);
                            } else {
                                // The listener hears true before the bundle downloads; the new
                                // files reach localDir only at a later syncTempResources.
                                listener.onVersionChecked(true);
                                //需要更新
                                downloadAndUnzip(context, downZipUrl, worldVersion);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        listener.onVersionChecked(false);
                    }
                });
            } else {
                listener.onVersionChecked(false);
            }
        } catch (Exception e) {
            // Parse errors and failures while starting the request also report false, so the
            // caller still gets an answer.
            listener.onVersionChecked(false);
        }


    }

    /**
     * 异步检测更新
     *
     * @param context 上下文
     */
    public void updatePage(final Context context, final String url) {

        // Silent form of checkUpdate: same URL parsing, version comparison and download, but no
        // host check, no listener and no sync first; errors and failures are dropped.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        try {
            Uri uri = Uri.parse(url);
            final String scheme = uri.getScheme(); // Get the scheme part of the URL, e.g. "https"
            final String host = uri.getHost(); // Get the host part of the URL
            List<String> paths = uri.getPathSegments(); // Get a list of path segments, e.g. ["page", "qqss", "index.html#/alipush/detail"]
            if (paths != null && paths.size() >= 2) {
                final String pageName = paths.get(1); // Get the second segment of the path, e.g. "qqss"
                String checkVersionUrl = String.format("%s://%s/page/%s/version.txt", scheme, host, pageName) + "?time=" + System.currentTimeMillis(); // Construct the version check url with the scheme, host and path segments
                String downZipUrl = String.format("%s://%s/page/%s/update.zip", scheme, host, pageName) + "?time=" + System.currentTimeMillis(); // Construct the download zip url with the scheme, host and path segments
                OkBaseHttpImpl.getInstance().downloadFile(checkVersionUrl, "Config.txt", downZipDir, new ReqProgressCallBack() {
                    @Override
                    public void onProgress(Call call, long total, long current) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String worldVersion = readFile(downZipDir + "/Config.txt");
                        String localVersion = readFile(localDir + pageName + "/version.txt");
                        // Same withdrawal rule as checkUpdate: an empty or "null" remote version
                        // deletes localDir/<page>.
                        if (TextUtils.isEmpty(worldVersion) || worldVersion.contains("null")) {
                            //清除存在的
                            File file = new File(localDir + pageName);
                            if (file.exists()) {
                                FileUtils.deleteFile(file);
                            }
                        } else {
                            //本地存在的
                            if (worldVersion.equals(localVersion)) {
                                //不需要更新
                            } else {
                                //需要更新
                                downloadAndUnzip(context, downZipUrl, worldVersion);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
            }
        } catch (Exception e) {
        }

    }

    /**
     * 强制更新页面
     */
    public void reloadLocalPage(final Context context, final String oldUrl, final String fullUrl) {

        if (TextUtils.isEmpty(oldUrl) || !oldUrl.contains("file://")) {
            return;
        }
        try {
            Uri uri = Uri.parse(fullUrl);
            final String scheme = uri.getScheme(); // Get the scheme part of the URL, e.g. "https"
            final String host = uri.getHost(); // Get the host part of the URL
            List<String> paths = uri.getPathSegments(); // Get a list of path segments, e.g. ["page", "qqss", "index.html#/alipush/detail"]
            if (paths != null && paths.size() >= 2) {
                final String pageName = paths.get(1); // Get the second segment of the path, e.g. "qqss"
                // Deleting version.txt makes the local version read as "", so updatePage treats
                // any non-empty remote version as new and downloads the bundle again; when the
                // file is absent nothing is refreshed.
                File file = new File(localDir + pageName + "/version.txt");
                if (file.exists()) {
                    FileUtils.deleteFile(file);
                    updatePage(context, fullUrl);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 同步临时文件到正式环境
     */
    public synchronized void syncTempResources() {

        // Promotes unpacked bundles from tempDir into localDir, then makes sure rootDir carries a
        // .nomedia marker.
        File localFile = new File(localDir);
        final String fromTemp = new File(tempDir).getPath();
        final String toServer = localFile.getPath();

        //先删除目标目录中的同名文件，再复制临时目录下的文件
        moveTempFiles(fromTemp, toServer);

        // A .nomedia file keeps Android's media scanner from indexing the files under rootDir.
        createNoMediaFile();
    }

    /**
     * 将from文件夹下的file复制到to文件夹
     *
     * @param from 复制来源
     * @param to   复制去向
     */
    private void moveTempFiles(String from, String to) {

        // Replaces rather than merges: each top-level entry of from that also exists in to is
        // deleted first, so a page folder in localDir is swapped whole, and then the entire from
        // folder is copied across.
        File fromFile = new File(from);
        File[] tempList = fromFile.listFiles();

        // listFiles returns null when from is missing or not a directory; the delete pass is then
        // skipped but copyFolder still runs.
        if (tempList != null) {
            File toFile = null;
            for (File f : tempList) {
                toFile = new File(to, f.getName());
                if (toFile.exists()) {
                    FileUtils.deleteFile(toFile);
                }
            }
        }
        FileUtils.copyFolder(from, to);

    }

    /**
     * 清除本地化的H5资源
     */
    public synchronized void clearResources() {
        // Removes all three working folders, so resolveUrl falls back to remote URLs until bundles
        // are downloaded and synced again.
        FileUtils.deleteFile(new File(localDir));
        FileUtils.deleteFile(new File(tempDir));
        FileUtils.deleteFile(new File(downZipDir));
    }

    /**
     * 创建.nomedia文件,已经有了则跳过
     */
    private void createNoMediaFile() {
        File mediaFile = new File(rootDir + ".nomedia");
        if (!mediaFile.exists()) {
            try {
                mediaFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public String resolveUrl(Context context, String originUrl) {

        // With AppConstants.openLocalH5 false every URL, even a null one, is returned as given.
        if (AppConstants.openLocalH5) {
           
        }else{
            return originUrl;
        }

        // A null or empty URL yields "".
        if (TextUtils.isEmpty(originUrl)){
            return  "";
        }

        String originHost = Uri.parse(originUrl).getHost();
        if (originHost == null || !(originHost.equals("pagehost.example") || originHost.endsWith(".pagehost.example"))){
            return originUrl;
        }

        // Audit mode and missing storage permission both keep the remote URL, since the local
        // copies live on external storage.
        if (AppConfigManager.getInstance().isAuditMode()) {
            return originUrl;
        }
        //未授权时
        if (!PermissionManager.getInstance(context).hasStoragePermission()) {
            return originUrl;
        }

        //将临时文件导入到正式环
        syncTempResources();

        updatePage(context, originUrl);

        // An already local URL is returned after the update has been started, so the page stays on
        // its local copy.
        if (originUrl.contains("file://")) {
            return originUrl;
        }
        Uri uri = Uri.parse(originUrl);
        List<String> paths = uri.getPathSegments(); // Get a list of path segments, e.g. ["page", "qqss", "index.html#/alipush/detail"]
        if (paths != null && paths.size() >= 2) {
            final String pageName = paths.get(1); // Get the second segment of the path, e.g. "qqss"

            if (TextUtils.isEmpty(pageName)){
                return originUrl;
            }

            File loaclFile = new File(localDir + pageName);
            if (!loaclFile.exists()) {
                return originUrl;
            }
            int index = originUrl.indexOf(pageName);
            if (index >= 0 && index + pageName.length() < originUrl.length()) {
                String encodedPath = originUrl.substring(index + pageName.length());
                String resolveUrl = "file://" + localDir + pageName + encodedPath;
                return resolveUrl;
            } else {
                // Reached when the URL ends right at the page name, or when indexOf gives -1
                // because getPathSegments returns decoded text that the raw URL spells
                // percent-encoded; the page's index.html is used with the encoded query
                // re-attached.
                String encodedQuery = uri.getEncodedQuery();
                String query = !TextUtils.isEmpty(encodedQuery) ? "?" + encodedQuery : "";
                String encodedPath = "/index.html";
                return "file://" + localDir + pageName + encodedPath + query;
            }
        }

        return originUrl;

    }

    /**
     * Fetches a fixed script into downZipDir/baichuan.txt and hands its text to the callback;
     * nothing is reported on failure.
     */
    public void loadBaichuanJs(final JsSuccessCallback jsCallback) {

        OkBaseHttpImpl.getInstance().downloadFile("https://h5.pagehost.example/page/addJsToPage/main.js", "baichuan.txt", downZipDir, new ReqProgressCallBack() {
            @Override
            public void onProgress(Call call, long total, long current) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Line breaks are kept because joining script lines would let a // comment swallow
                // the code that follows it.
                String jsString = readFileWithNewlines(downZipDir + "/baichuan.txt");
                if (jsCallback != null) {
                    jsCallback.onSuccess(jsString);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }
}
