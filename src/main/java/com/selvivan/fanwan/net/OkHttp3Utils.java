/*
 * Static helpers that send signed or unsigned GET, form, JSON and multipart requests, plus a file
 * download that can be cancelled. Every helper except download reads the stored token and APP-ENV
 * values from preferences and sends them as headers. Every helper, download included, takes a
 * client from getOkHttpClientCache and enqueues the call, so results reach the caller's Callback
 * asynchronously. In each client the logging interceptor and then TokenInterceptor run as
 * application interceptors, and CacheInterceptor runs at network level. download and closeDownload
 * share the static is, fos and file fields to hand over the stream in progress.
 */
package com.selvivan.fanwan.net;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.nanchen.compresshelper.CompressHelper;
import com.selvivan.fanwan.base.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.util.SignUtils;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttp3Utils {

    /**
     * Media type given to every compressed image part in postFile, uploadPic and uploadPic1.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    /**
     * Shared client: getOkHttpClientCache replaces it on every call, and getOkHttpClient and clear
     * act on whichever client was stored last.
     */
    private static OkHttpClient okHttpClient;
    /**
     * Created lazily by getHandler.
     */
    private static Handler mHandler;
    /**
     * 实际单例在这里
     */
    private static OkHttp3Utils okHttp3Utils;

    /**
     * 保证只有一个实例
     */
    public static OkHttp3Utils getInstance() {
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both saw null from each creating one.
        if (okHttp3Utils == null) {
            synchronized (OkHttp3Utils.class) {
                if (okHttp3Utils == null) {
                    okHttp3Utils = new OkHttp3Utils();
                }
            }
        }
        return okHttp3Utils;
    }


    /**
     * Private so that only getInstance creates the object; every helper is static and needs no
     * instance.
     */
    private OkHttp3Utils() {
    }


    /**
     * Builds a new client on every call and stores it in okHttpClient, replacing whatever
     * getOkHttpClient or an earlier call left there; the lock keeps two threads from interleaving
     * that write.
     */
    public static synchronized OkHttpClient getOkHttpClientCache(String url) {
        File sdcache = new File(Environment.getExternalStorageDirectory(), "cache");

        // 10 * 1024 * 1024 = 10,485,760 bytes, a 10 MiB cap.
        int cacheSize = 10 * 1024 * 1024;
        // 缓存对象会被创建，但不会设置到这个 Client 上
        Cache cache = new Cache(sdcache.getAbsoluteFile(), cacheSize);
        HttpLoggingInterceptor http = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Messages arrive here only when loggingLevel returns BODY.
                Log.i("xxx", message.toString());
            }
        });

        http.setLevel(loggingLevel());

        // Timeouts are 15 s to connect and 20 s each for reads and writes; the two application
        // interceptors run in the order they are added, with the logger first.
        okHttpClient = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).addInterceptor
                (http).addNetworkInterceptor(new CacheInterceptor()).writeTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).addInterceptor(new TokenInterceptor()).build();
        return okHttpClient;
    }


    /**
     * 创建一个Client
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        // Builds a client only when none is stored. Because getOkHttpClientCache overwrites the
        // field, once any request helper has run this returns that client, which has no cache,
        // instead of building one with the disk cache.
        if (okHttpClient == null) {
            // Disk cache in a "cache" folder under the external storage root, capped at 10 MiB.
            File sdcache = new File(Environment.getExternalStorageDirectory(), "cache");
            int cacheSize = 10 * 1024 * 1024;
            HttpLoggingInterceptor http = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    Log.i("xxx", message.toString());
                }
            });

            http.setLevel(loggingLevel());
            okHttpClient = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).addInterceptor
                    (http).addNetworkInterceptor(new CacheInterceptor()).writeTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).cache(new Cache(sdcache.getAbsoluteFile(), cacheSize)).addInterceptor(new TokenInterceptor()).build();
        }
        return okHttpClient;
    }


    /**
     * Reads FLAG_DEBUGGABLE from the app's ApplicationInfo; a null appContext falls back to NONE,
     * so release builds and an unset context log nothing.
     */
    private static HttpLoggingInterceptor.Level loggingLevel() {
        Context context = MyApplication.appContext;
        boolean debuggable = context != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
    }


    /**
     * Network interceptor that picks the cache or the network for each request from the current
     * connectivity, then rewrites the response's caching headers.
     */
    public static class CacheInterceptor implements Interceptor {
        /**
         * Private, yet the enclosing class can still create it, because Java lets an outer class
         * reach a nested class's private members.
         */
        private CacheInterceptor() {
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            if (!NetWorkUtils.isNetWorkAvailable(MyApplication.appContext)) {
                request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
            } else {
                request = request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build();
            }
            Response response = chain.proceed(request);
            if (NetWorkUtils.isNetWorkAvailable(MyApplication.appContext)) {
                int maxAge = 60 * 60; // read from cache for 1 hour
                return response.newBuilder().removeHeader("Pragma")
                        .header("Cache-Control", "public, max-age=" + maxAge)
                        .build();
            } else {
                int maxStale = 60 * 60 * 24; // tolerate 1-day stale
                return response.newBuilder().removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .build();
            }
        }
    }


    /**
     * Signed GET with no caller parameters: the query carries only the sign value computed over an
     * empty map. There is no connectivity check here, so an offline call is still enqueued and
     * goes through CacheInterceptor.
     */
    public static void doGet(String url, Callback callback) {

        Map<String, String> md5Params = getMd5String(url, null);

        OkHttpClient client1 = getOkHttpClientCache(url);

        // Missing preferences default to empty strings, so the token and APP-ENV headers are
        // always sent, possibly empty. The same "app_evn" key is read by every helper.
        String token = PrefsHelper.getString(MyApplication.appContext, "token", "");
        String appEnv = PrefsHelper.getString(MyApplication.appContext, "app_evn", "");

        // HttpUrl.parse returns null for a malformed url, so such input throws
        // NullPointerException here before any request is made.
        HttpUrl.Builder httpBuilder = HttpUrl.parse(url).newBuilder();
        if (md5Params != null) {
            for (Map.Entry<String, String> entry : md5Params.entrySet()) {
                httpBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder()
                .url(httpBuilder.build())
                .header("token", token).header("APP-ENV", appEnv)
                .header("Content-Type", "application/x-www-form-urlencoded")
                .build();

        // enqueue returns at once, and OkHttp calls the callback later on one of its worker
        // threads.
        client1.newCall(request).enqueue(callback);
    }

    /**
     * Like doGet, but signs and sends the caller's parameters. Example: {page=1} becomes the query
     * page=1&sign=<signature over the url and {page=1}>. Parameter order in the query follows
     * HashMap iteration.
     */
    public static void doGetParameter(String url, Map<String, String> parameter, Callback
            callback) {
        Map<String, String> md5Params = getMd5String(url, parameter);

        OkHttpClient client1 = getOkHttpClientCache(url);

        String token = PrefsHelper.getString(MyApplication.appContext, "token", "");
        String appEnv = PrefsHelper.getString(MyApplication.appContext, "app_evn", "");

        HttpUrl.Builder httpBuilder = HttpUrl.parse(url).newBuilder();
        if (md5Params != null) {
            for (Map.Entry<String, String> entry : md5Params.entrySet()) {
                httpBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder()
                .header("token", token).header("APP-ENV", appEnv)
                .header("Content-Type", "application/x-www-form-urlencoded")
                .url(httpBuilder.build())
                .build();

        client1.newCall(request).enqueue(callback);
    }

    /**
     * 获取签名后的请求参数
     */
    private static Map<String, String> getMd5String(String url, Map<String, String> parameter) {
        Map<String, String> parameter1 = null;
        // A null map is replaced by an empty one, so SignUtils always receives a non-null map.
        if (parameter == null) {
            parameter1 = new HashMap<>();
        } else {
            parameter1 = parameter;
        }
        // The signature is computed before sign is added, so the sign value never covers itself.
        String md5Str = SignUtils.buildSignature(url, parameter1);
        // Copying into a new HashMap leaves the caller's map unchanged; a "sign" key the caller
        // passed in is overwritten by the computed value.
        Map<String, String> map = new HashMap<>(parameter1);
        map.put("sign", md5Str);
        return map;
    }

    /**
     * 不带签名的get请求，额外携带 userId 请求头
     */
    public static void doGet2(String url, Map<String, String> parameter, String userId, Callback
            callback) {

        // Offline, a toast is shown and the method returns without calling the callback, so a
        // caller waiting on the callback gets no answer.
        if (!NetWorkUtils.isNetWorkAvailable(MyApplication.appContext)) {
            ToastHelper.showToastCentered("请检查网络连接");
            return;
        }
        OkHttpClient client1 = getOkHttpClientCache(url);
        String token = PrefsHelper.getString(MyApplication.appContext, "token", "");
        String appEnv = PrefsHelper.getString(MyApplication.appContext, "app_evn", "");

        HttpUrl.Builder httpBuilder = HttpUrl.parse(url).newBuilder();
        // These parameters are added to the query as given, with no signature.
        if (parameter != null) {
            for (Map.Entry<String, String> entry : parameter.entrySet()) {
                httpBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        // userId must not be null, because OkHttp rejects a null header value with an exception.
        Request request = new Request.Builder()
                .url(httpBuilder.build())
                .header("userId", userId)
                .header("token", token).header("APP-ENV", appEnv)
                .header("Content-Type", "application/x-www-form-urlencoded")
                .build();
        client1.newCall(request).enqueue(callback);
    }

    /**
     * 带签名的表单post请求
     */
    public static void doPost(String url, Map<String, String> parameter, Callback callback) {

        // The signed parameters go into the form body, not the query. There is no connectivity
        // check, and getMd5String never returns null, so the loop always runs.
        Map<String, String> md5Params = getMd5String(url, parameter);
        String token = PrefsHelper.getString(MyApplication.appContext, "token", "");
        String appEnv = PrefsHelper.getString(MyApplication.appContext, "app_evn", "");
        OkHttpClient client1 = getOkHttpClientCache(url);
        FormBody.Builder builder = new FormBody.Builder();
        Iterator<String> iterator = md5Params.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            builder.add(key, md5Params.get(key));
        }
        // No Content-Type header is set here, because FormBody supplies
        // application/x-www-form-urlencoded itself.
        Request request = new Request.Builder()
                .url(url)
                .header("token", token).header("APP-ENV", appEnv)
                .post(builder.build())
                .build();
        client1.newCall(request).enqueue(callback);
    }

    /**
     * 以两个表单参数的post请求
     */
    public static void doPostString(String url, String param1, String value1, String param2, String value2, Callback callback) {

        // Same offline early return as doGet2, with no callback call.
        if (!NetWorkUtils.isNetWorkAvailable(MyApplication.appContext)) {
            ToastHelper.showToastCentered("请检查网络连接");
            return;
        }
        String token = PrefsHelper.getString(MyApplication.appContext, "token", "");
        String appEnv = PrefsHelper.getString(MyApplication.appContext, "app_evn", "");


        OkHttpClient client1 = getOkHttpClientCache(url);
        FormBody.Builder builder = new FormBody.Builder();
        // Exactly two unsigned fields, added in argument order.
        builder.add(param1, value1);
        builder.add(param2, value2);

        Request request = new Request.Builder()
                .url(url)
                .header("token", token).header("APP-ENV", appEnv)
                .post(builder.build())
                .build();
        client1.newCall(request).enqueue(callback);

    }


    /**
     * 以json字符串参数的post请求
     */
    public static void doPostJson(String url, String paramJson, Callback callback) {

        if (!NetWorkUtils.isNetWorkAvailable(MyApplication.appContext)) {
            ToastHelper.showToastCentered("请检查网络连接");
            return;
        }
        MediaType type;
        // TextUtils.isEmpty is true for both null and "". An empty string sends an empty body
        // labelled form-urlencoded, while null passes this test but then fails inside
        // RequestBody.create. Any other text is sent as application/json without being checked.
        if (TextUtils.isEmpty(paramJson)) {
            type = MediaType.parse("application/x-www-form-urlencoded");
        } else {
            type = MediaType.parse("application/json");
        }

        String token = PrefsHelper.getString(MyApplication.appContext, "token", "");
        String appEnv = PrefsHelper.getString(MyApplication.appContext, "app_evn", "");

        RequestBody requestBody = RequestBody.create(type,
                paramJson);

        // addHeader appends instead of replacing, but on a fresh builder each name still appears
        // once.
        Request request = new Request.Builder()
                .addHeader("token", token).header("APP-ENV", appEnv)
                .addHeader("Authorization", "APPCODE " + "YOUR_APPCODE")
                .url(url)
                .post(requestBody)
                .build();
        getOkHttpClientCache(url).newCall(request).enqueue(callback);
    }


    /**
     * 文件下载
     */
    public static void download(final String url, final String destFileDir, final String destFileName) {

        // Offline, a toast is shown and nothing is downloaded.
        if (!NetWorkUtils.isNetWorkAvailable(MyApplication.appContext)) {
            ToastHelper.showToastCentered("请检查网络连接");
            return;
        }
        final Request request = new Request.Builder().url(url).build();
        // No result reaches the caller: a failure is only logged, and success only leaves the file
        // on disk.
        getOkHttpClientCache(url).newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                Log.i("xxx", e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx response is closed to release its connection, and no file is created.
                if (!response.isSuccessful()) {
                    response.close();
                    return;
                }
                // The body is copied in 2 KiB chunks until read returns -1 at end of stream.
                byte[] buf = new byte[2048];
                InputStream input = null;
                FileOutputStream output = null;
                try {
                    input = response.body().byteStream();
                    is = input;
                    File dir = new File(destFileDir);
                    if (!dir.exists()) {
                        // mkdir creates only the last level of the path. If a parent is missing,
                        // the FileOutputStream constructor throws, the catch prints the error, and
                        // nothing is written.
                        dir.mkdir();
                    }
                    File target = new File(dir, destFileName);
                    // Storing the file and both streams in the static fields lets closeDownload,
                    // called from another thread, close them mid-copy. The pending read or write
                    // then throws, and the catch ends the loop. Only the latest download is
                    // tracked; a second one replaces these fields.
                    file = target;
                    output = new FileOutputStream(target);
                    fos = output;
                    int len = 0;
                    while ((len = input.read(buf)) != -1) {
                        output.write(buf, 0, len);
                    }

                    output.flush();
                    // Clearing file after a complete copy stops a later closeDownload from
                    // deleting a finished download. The identity check leaves the field alone if
                    // another download has replaced it since.
                    if (file == target) {
                        file = null;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // The finally block closes both streams even after a failed copy; an
                    // IOException thrown by close leaves onResponse.
                    if (input != null) {
                        input.close();
                    }
                    if (output != null) {
                        output.close();
                    }
                }
            }
        });
    }


    private static String getNameFromUrl(final String url) {
        return url.substring(url.lastIndexOf("/") + 1);// +1是为了去掉/字符
    }

    /**
     * Closes the shared streams so the copy loop in download fails, then deletes the partial file
     * if one is still recorded. The fields are not reset, so a second call closes the same streams
     * again. The toast appears even when no download is running, but an IOException from close
     * skips both the deletion and the toast.
     */
    public static void closeDownload() {
        try {
            if (is != null) {
                is.close();
            }
            if (fos != null) {
                fos.close();
            }

            if (file != null && file.exists()) {
                file.delete();
            }

            ToastHelper.showToastCentered("取消下载");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * post请求发送文件
     */
    public static void postFile(String url, HashMap<String, File> files, Callback callback) {

        // 检查网络连接
        if (!NetWorkUtils.isNetWorkAvailable(MyApplication.appContext)) {
            ToastHelper.showToastCentered("请检查网络连接");
            return;
        }

        // FORM makes the request body multipart/form-data, with one part per file.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // A null or empty map adds no part, and MultipartBody.Builder.build then throws, because a
        // multipart body needs at least one part.
        if (files != null) {
            Iterator<String> iterator = files.keySet().iterator();
            while (iterator.hasNext()) {
                String keySet = iterator.next();

                // The compressed copy is sent, not the original. Each part is keyed by its map
                // key, labelled image/png and given the filename fanwan.png.
                File file = CompressHelper.getDefault(MyApplication.appContext).compressToFile(files.get(keySet));

                RequestBody fileBody = RequestBody.create(MEDIA_TYPE_PNG, file);
                fileBody.toString();
                builder.addFormDataPart(keySet, "fanwan.png", fileBody);


            }
        }

        OkHttpClient client1 = getOkHttpClientCache(url);
        String token = PrefsHelper.getString(MyApplication.appContext, "token", "");
        String appEnv = PrefsHelper.getString(MyApplication.appContext, "app_evn", "");


        RequestBody requestBody = builder.build();

        // OkHttp overwrites this Content-Type with the multipart body's own type, which includes
        // its boundary, before sending.
        Request request1 = new Request.Builder().url(url)
                .addHeader("Content-Type", "video/mpeg4")
                .addHeader("token", token)
                .header("APP-ENV", appEnv)
                .post(requestBody)
                .build();

        client1.newCall(request1).enqueue(callback);
    }


    /**
     * post表单提交文本加图片 文本与图片并存
     */
    public static void uploadPic(String url, Map<String, String> params, HashMap<String, File> files, Callback callback) {

        // 检查网络连接
        if (!NetWorkUtils.isNetWorkAvailable(MyApplication.appContext)) {
            ToastHelper.showToastCentered("请检查网络连接");
            return;
        }

        // Text fields come first, then one image part per file, each group in map iteration order.
        // Non-empty params are enough to satisfy build's need for at least one part.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (String key : params.keySet()) {
                builder.addFormDataPart(key, params.get(key));
            }
        }
        String keySet = null;
        if (files != null) {

            Iterator<String> iterator = files.keySet().iterator();

            while (iterator.hasNext()) {
                keySet = iterator.next();

                File file = CompressHelper.getDefault(MyApplication.appContext).compressToFile(files.get(keySet));

                RequestBody fileBody = RequestBody.create(MEDIA_TYPE_PNG, file);
                fileBody.toString();
                // Every image part gets the filename daiyu.png, whatever the source file's name.
                builder.addFormDataPart(keySet, "daiyu.png", fileBody);

            }
        }

        OkHttpClient client1 = getOkHttpClientCache(url);
        String token = PrefsHelper.getString(MyApplication.appContext, "token", "");
        String appEnv = PrefsHelper.getString(MyApplication.appContext, "app_evn", "");

        RequestBody requestBody = builder.build();

        Request request1 = new Request.Builder().url(url)
                .addHeader("Content-Type", "multipart/form-data")
                .addHeader("token", token)
                .header("APP-ENV", appEnv)
                .post(requestBody)
                .build();

        client1.newCall(request1).enqueue(callback);
    }


    /**
     * Like uploadPic, but values may be any object, and each key maps to a list of files that are
     * all sent as repeated parts under that same key with the filename name.png.
     */
    public static void uploadPic1(String url, Map<String, Object> params, HashMap<String, List<File>> files, Callback callback) {
        // 检查网络连接
        if (!NetWorkUtils.isNetWorkAvailable(MyApplication.appContext)) {
            ToastHelper.showToastCentered("请检查网络连接");
            return;
        }

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (String key : params.keySet()) {
                // Appending "" turns each value into its string form, so a null value is sent as
                // the text "null".
                builder.addFormDataPart(key, params.get(key) + "");
            }
        }
        String keySet;
        if (files != null) {
            Iterator<String> iterator = files.keySet().iterator();
            while (iterator.hasNext()) {
                keySet = iterator.next();
                final List<File> list = files.get(keySet);
                // A key whose list is null throws NullPointerException here.
                for (final File file : list) {
                    File file1 = CompressHelper.getDefault(MyApplication.appContext).compressToFile(file);

                    RequestBody fileBody = RequestBody.create(MEDIA_TYPE_PNG, file1);
                    fileBody.toString();
                    builder.addFormDataPart(keySet, "name.png", fileBody);
                }
            }
        }
        OkHttpClient client1 = getOkHttpClientCache(url);
        String token = PrefsHelper.getString(MyApplication.appContext, "token", "");
        String appEnv = PrefsHelper.getString(MyApplication.appContext, "app_evn", "");

        RequestBody requestBody = builder.build();

        Request request1 = new Request.Builder().url(url)
                .addHeader("Content-Type", "multipart/form-data")
                .addHeader("token", token)
                .header("APP-ENV", appEnv)
                .post(requestBody)
                .build();

        client1.newCall(request1).enqueue(callback);
    }


    /**
     * State shared by download and closeDownload: the body stream, the output stream and the
     * target file of the latest download. download sets file back to null once a copy completes.
     */
    private static InputStream is;
    private static File file;
    private static FileOutputStream fos;

    /**
     * 上传文件
     */
    public static void uploadFile(String url, File file, Callback callback) {

        // 检查网络连接
        if (!NetWorkUtils.isNetWorkAvailable(MyApplication.appContext)) {
            ToastHelper.showToastCentered("请检查网络连接");
            return;
        }

        // No compression here, unlike the image helpers.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("mp4/*"), file);
            builder.addFormDataPart("file", file.getName(), fileBody).addFormDataPart("type", "event");
        }
        OkHttpClient client1 = getOkHttpClientCache(url);
        String token = PrefsHelper.getString(MyApplication.appContext, "token", "");
        String appEnv = PrefsHelper.getString(MyApplication.appContext, "app_evn", "");

        RequestBody requestBody = builder.build();

        Request request1 = new Request.Builder().url(url)
                .header("token", token)
                .header("APP-ENV", appEnv)
                .post(requestBody)
                .build();

        client1.newCall(request1).enqueue(callback);
    }

    public static synchronized Handler getHandler() {
        // new Handler() binds to the Looper of the thread that first calls this, so that first
        // caller decides where posted work runs. A first call from a thread without a Looper
        // throws.
        if (mHandler == null) {
            mHandler = new Handler();
        }
        return mHandler;
    }

    /**
     * 手动清除 okhttpClient 的缓存
     */
    public static void clear() {
        try {
            // Clients stored by getOkHttpClientCache carry no cache, so while one of them is in
            // the field, nothing is evicted.
            if (okHttpClient != null && okHttpClient.cache() != null) {
                okHttpClient.cache().evictAll();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String isExistDir(String saveDir) throws IOException {
        // 下载位置
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File downloadFile = new File(Environment.getExternalStorageDirectory(), saveDir);
            // mkdirs returns false both when the directory already exists and when it cannot be
            // made; createNewFile then changes nothing if the directory exists. The path is
            // returned either way. Example: saveDir "apk" returns the absolute path of apk under
            // the external storage root. null means storage is not mounted.
            if (!downloadFile.mkdirs()) {
                downloadFile.createNewFile();
            }
            String savePath = downloadFile.getAbsolutePath();
            Log.e("savePath", savePath);
            return savePath;
        }
        return null;
    }


}
