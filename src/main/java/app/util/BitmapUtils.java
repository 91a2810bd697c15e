/*
 * Decodes, downsamples, resizes and recompresses Android bitmaps from files, content URIs, byte
 * arrays, Base64 text and URLs, and adds a few file and media helpers. Most decoders make two
 * passes: a bounds-only decode fills outWidth and outHeight, a sample size is worked out from
 * them, and a second decode reads the pixels at that size. Several paths then hand the result to
 * compressToMaxKb or compressToUnder100Kb, which re-encode as JPEG and decode the bytes back, so
 * callers get a new bitmap with no alpha. All methods are static and share no state.
 */
package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class BitmapUtils {

    /**
     * 按目标尺寸采样解码，再压缩到 600KB 以内
     * */
    public static Bitmap loadScaledBitmap(String path,int width,int height){
        // With inJustDecodeBounds set, decodeFile allocates no pixels and only fills the size
        // fields that calculateSampleSize reads. The flag must be cleared before the second
        // decode, or that decode also returns no bitmap.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path,options);
        options.inSampleSize = calculateSampleSize(options,width,height);
        options.inJustDecodeBounds = false;
        Bitmap bitmap= BitmapFactory.decodeFile(path ,options);
        if (bitmap == null) {
            return null;
        }
        // compressToMaxKb returns a separate bitmap decoded from JPEG bytes, so the sampled one is
        // recycled to free its pixels.
        Bitmap scaled= BitmapUtils.compressToMaxKb(bitmap,600);
        if (bitmap != null) {
            bitmap.recycle();
        }
        return scaled;
    }

    /**
     * Picks the smaller of the rounded ratios, so the sampled image stays about as large as the
     * target on both sides. For a 4000x3000 image and a 1000x1000 target, the ratios are 4 and 3
     * and the result is 3. The decoder rounds that down to a power of two, giving 2 and a
     * 2000x1500 bitmap. Math.round makes 1500 over 1000 count as 2.
     */
    public static int calculateSampleSize(BitmapFactory.Options options,int width,int height){
        int sampleSize = 1;
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        if (outHeight > height || outWidth > width){
            int heightRatio = Math.round((float) outHeight/height);
            int widthRatio = Math.round((float)outWidth/width);
            sampleSize = heightRatio<widthRatio?heightRatio:widthRatio;
        }
        return sampleSize;
    }

    /**
     * 按指定宽高缩放，宽为 0 时保持原尺寸，再压缩到 100KB 以内
     * */
    public static Bitmap scaleBitmap(Bitmap bitmap,int width,int height){
        // A width of 0 keeps the original size on both axes, whatever height was passed. Otherwise
        // each axis scales on its own, so 1000x500 to 500x500 gives factors 0.5 and 1.0 and
        // changes the aspect ratio.
        int originWidth = bitmap.getWidth();
        int originHeight = bitmap.getHeight();
        if (width ==0 ){
            width = originWidth;
            height = originHeight;
        }
        float scaleWidth = width/(float)originWidth;
        float scaleHeight = height/(float)originHeight;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth,scaleHeight);
        Bitmap scaledBitmap =  Bitmap.createBitmap(bitmap,0,0,originWidth,originHeight,matrix,true);
        return compressToMaxKb(scaledBitmap,100);
    }

    public static Bitmap scaleBitmapDouble(Bitmap bitmap,double width,double height){
        float originWidth = bitmap.getWidth();
        float originHeight = bitmap.getHeight();
        if (width ==0 ){
            width = originWidth;
            height = originHeight;
        }
        float scaleWidth = (float)width/originWidth;
        float scaleHeight = (float)height/originHeight;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth,scaleHeight);
        Bitmap scaledBitmap =  Bitmap.createBitmap(bitmap,0,0,(int)originWidth,(int)originHeight,matrix,true);
        return compressToMaxKb(scaledBitmap,100);
    }


    /**
     * Encodes at quality 80 and steps down by 10 until the size in whole KB is within maxKb or
     * quality reaches 0. That makes at most nine encodings. Integer division lets 100.9 KB pass a
     * limit of 100, and at quality 0 the loop stops even if the data is still too large. The
     * result is null when no bytes were written.
     */
    public static Bitmap compressToMaxKb(Bitmap bitmap,int maxKb){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 80;
        bitmap.compress(Bitmap.CompressFormat.JPEG,quality,baos);
        while (baos.toByteArray().length/1024 > maxKb && quality > 0){
            baos.reset();
            quality = quality-10;
            bitmap.compress(Bitmap.CompressFormat.JPEG,quality,baos);
        }
        byte[] bytes = baos.toByteArray();
        Bitmap resultBitmap = null;
        if(bytes.length != 0){
            resultBitmap = BitmapFactory.decodeByteArray(bytes,0,bytes.length);
        }
        return resultBitmap;
    }

    /**
     * 压缩图片 使其小于100kb
     * */
    public static Bitmap compressToUnder100Kb(Bitmap bitmap){
        // Runs the same loop as compressToMaxKb with a fixed 100 KB limit, but starts at quality
        // 100, so up to eleven encodings run.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG,quality,baos);
        while (baos.toByteArray().length/1024 > 100 && quality > 0){
            baos.reset();
            quality = quality - 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG,quality,baos);
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactory.decodeStream(bais,null,null);
    }

    /**
     * Samples by the longer side only: landscape images compare width with maxWidth, portrait
     * images compare height with maxHeight, and square images keep 1. The cast floors the ratio,
     * so a 4000-pixel width against 1000 gives 4, while 1500 gives 1.
     */
    public static Bitmap decodeFileScaled(String pathname,float maxWidth,float maxHeight){
        BitmapFactory.Options bitmapOption = new BitmapFactory.Options();
        bitmapOption.inJustDecodeBounds = true;
        // RGB_565 uses two bytes per pixel instead of four and drops alpha. The setting stays on
        // the same options object for the real decode.
        bitmapOption.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeFile(pathname, bitmapOption);
        bitmapOption.inJustDecodeBounds = false;
        int outWidth = bitmapOption.outWidth;
        int outHeight = bitmapOption.outHeight;
        int sampleSize = 1;
        if (outWidth > outHeight && outWidth > maxWidth) {
            sampleSize = (int) (outWidth / maxWidth);
        } else if (outWidth < outHeight && outHeight > maxHeight) {
            sampleSize = (int) (outHeight / maxHeight);
        }
        if (sampleSize <= 0) {
            sampleSize = 1;
        }
        bitmapOption.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(pathname, bitmapOption);
        return bitmap;
    }

    /**
     * Re-encodes at JPEG quality 100, or at quality 50 if that exceeds 1024 KB. It then samples
     * with the same longer-side rule as decodeFileScaled and finally scales to the exact
     * outWidth/sampleSize, because the decoder may round the sample size down. For 3000x2000 and
     * maxWidth 1000, the sample size is 3, the decoder yields 1500x1000, and the result is
     * 1000x666.
     */
    public static Bitmap compressAndScale(Bitmap image,float maxWidth,float maxHeight){
        Bitmap bitmap;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG,100,baos);
        if (baos.toByteArray().length/1024 >1024){
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG,50,baos);
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
        bitmap = BitmapFactory.decodeStream(isBm,null,newOpts);
        newOpts.inJustDecodeBounds = false;

        int outWidth = newOpts.outWidth;
        int outHeight = newOpts.outHeight;
        int sampleSize = 1;
        if (outWidth > outHeight && outWidth > maxWidth) {
            sampleSize = (int) (outWidth / maxWidth);
        } else if (outWidth < outHeight && outHeight > maxHeight) {
            sampleSize = (int) (outHeight / maxHeight);
        }
        if (sampleSize <= 0) {
            sampleSize = 1;
        }
        newOpts.inSampleSize = sampleSize;
        isBm = new ByteArrayInputStream(baos.toByteArray());
        bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
        bitmap = Bitmap.createScaledBitmap(bitmap, outWidth/sampleSize, outHeight/sampleSize, true);
        return bitmap;
    }


    /**
     * A malformed URL, an I/O error or an undecodable body each gives null.
     */
    public static Bitmap downloadBitmap(String imgUrl){
        URL converted = null;
        Bitmap bitmap = null;
        try {
            converted = new URL(imgUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) converted.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * JPEG quality 40 keeps the text short. Base64.DEFAULT splits the output into lines with
     * newline characters.
     */
    public static String bitmapToBase64(Bitmap bitmap){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG,40,baos);
        byte[] bytes = baos.toByteArray();
        return Base64.encodeToString(bytes,Base64.DEFAULT);
    }


    public static void scanMediaFile(Context context, String path){
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(path);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    /**
     * Does nothing for a missing path and ignores whether the delete succeeded.
     */
    public static void deleteFile(String path){
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Called with no arguments, getFrameAtTime returns a representative frame chosen by the
     * retriever. A runtime failure such as an unreadable path gives null, and the retriever is
     * released in finally on every path.
     */
    public static Bitmap getVideoFrame(String filePath){
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(filePath);
            return media.getFrameAtTime();
        } catch (RuntimeException e) {
            // 无法读取视频帧时返回 null
            return null;
        } finally {
            try {
                media.release();
            } catch (IOException | RuntimeException e) {
                // 忽略释放时的异常
            }
        }
    }

    /**
     * Invalid Base64 or any other exception is printed and gives null.
     */
    public static Bitmap decodeBase64(String base64Data) {
        try
        {
            byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Opens the URI twice because the bounds pass consumes the first stream. Width is the limit
     * for landscape images and height for portrait ones: 1920x1080 gets 1920/480 = 4, and
     * 1080x1920 gets 1920/800 = 2. Sizes of -1 or a failed decode give null; a decoded bitmap is
     * compressed under 100 KB.
     */
    public static   Bitmap decodeUriScaled(Context context, Uri uri) throws FileNotFoundException,
            IOException {
        final int IMAGE_MAX_SIZE = 480;
        final int atuoSize = 800;
        Bitmap returnBitmap = null;
        InputStream in = context.getContentResolver().openInputStream(uri);
        BitmapFactory.Options bitmapOption = new BitmapFactory.Options();
        bitmapOption.inJustDecodeBounds = true;
        bitmapOption.inDither = true;
        bitmapOption.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeStream(in, null, bitmapOption);
        in.close();
        int outWidth = bitmapOption.outWidth;
        int outHeight = bitmapOption.outHeight;
        if (outWidth != -1 && outHeight != -1) {
            int sampleSize = 1;
            if (outWidth > outHeight && outWidth > IMAGE_MAX_SIZE) {
                sampleSize = outWidth / IMAGE_MAX_SIZE;
            } else if (outWidth < outHeight && outHeight > atuoSize) {
                sampleSize = outHeight / atuoSize;
            }
            if (sampleSize <= 0)
                sampleSize = 1;
            BitmapFactory.Options bitmapOption2 = new BitmapFactory.Options();
            bitmapOption2.inSampleSize = sampleSize;
            bitmapOption2.inDither = true;
            bitmapOption2.inPreferredConfig = Bitmap.Config.ARGB_8888;
            in = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, bitmapOption2);
            in.close();
            if (bitmap != null) {
                returnBitmap = compressToUnder100Kb(bitmap);
            }
        }
        return returnBitmap;
    }

    /**
     * 解码bitmap
     */
    public static Bitmap decodeFileSampled(String pathName, int reqWidth, int reqHeight) {
        // Uses the integer mean of the two ratios, so 4000x3000 against a 1000x1000 request gives
        // (4 + 3) / 2 = 3. An image smaller than the request gives 0, which the decoder treats as
        // 1. Any zero dimension skips sampling.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);
        final int width = options.outWidth;
        final int height = options.outHeight;
        options.inDither =false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;


        options.inSampleSize = 1;

        if (width != 0 && height != 0 && reqWidth != 0 && reqHeight != 0) {
            int sampleSize = (  (width / reqWidth) + (height / reqHeight) ) / 2;
            Log.d("###", "sampleSize = " + sampleSize);
            options.inSampleSize = sampleSize;
        }

        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(pathName, options);
    }

    /**
     * Uses the first non-null source in the order path, bytes, uri, and reads context only for the
     * uri case. It returns null when all three are null or the uri cannot be read.
     */
    private static Bitmap decodeFromSource(String path, byte[] bytes, Context context, Uri uri, BitmapFactory.Options options) {
        Bitmap bitmap = null;
        if (path != null) {
            bitmap = BitmapFactory.decodeFile(path, options);
        } else if (bytes != null) {
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        } else if (uri != null) {
            ContentResolver cr = context.getContentResolver();
            InputStream inputStream = null;
            try {
                inputStream = cr.openInputStream(uri);
                bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * For a positive maxLengthSize, the second decode uses a fresh options object whose
     * inSampleSize is maxLengthSize itself, so 4 gives a quarter of each side. Otherwise a single
     * decode runs with null options at full size.
     */
    public static Bitmap decodeBitmapFromSource(String path, byte[] bytes, Context context, Uri uri, int maxLengthSize, boolean reqWidth) {
        Bitmap bitmap = null;
        BitmapFactory.Options newOpts = null;
        if (maxLengthSize > 0) {
            newOpts = new BitmapFactory.Options();
            // 先完整解码一次以读取原图尺寸
            newOpts.inJustDecodeBounds = false;
            decodeFromSource(path, bytes, context, uri, newOpts);

            int w = newOpts.outWidth;
            if (!reqWidth) {
                Math.max(w, newOpts.outHeight);
            }
            newOpts = new BitmapFactory.Options();
            newOpts.inSampleSize = maxLengthSize;// 设置缩放比例，新的尺寸为原来的1/maxLengthSize
        }
        try {
            bitmap = decodeFromSource(path, bytes, context, uri, newOpts);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
