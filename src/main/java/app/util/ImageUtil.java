/*
 * Offers static image helpers: saving a View's drawing cache as a JPEG on external storage,
 * decoding Base64 into a Bitmap, and writing a Bitmap to the app's external files directory. The
 * save methods name files by the current milliseconds and return the path, or "" on an exception.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class ImageUtil {

    /**
     * 保存Bitmap到本地
     *
     * @return 圖片路徑
     */
    public static String saveViewAsImage(View v, Activity context) {

        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        filePath = filePath + File.separator + "dearxy";

        File fileBitmap = new File(filePath);
        if (!fileBitmap.exists()) {
            fileBitmap.mkdir();
        }
        File file = new File(filePath, System.currentTimeMillis() + ".jpg");

        String absolutePath = file.getAbsolutePath();
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        Bitmap bitmap = v.getDrawingCache();
        try {

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            int options = 90;
            int length = baos.toByteArray().length;
            int fileSize = length / 1024;
            // The first pass uses quality 100. While the output is over 100 KB, it recompresses at
            // 90, 80 and so on, down to 0. Example: 350 KB at 100 and 120 KB at 90 leads to a pass
            // at 80; if that gives 95 KB, the loop stops.
            while (baos.toByteArray().length / 1024 > 100 && options >= 0) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩
                fileSize = length / 1024;
                baos.reset();//重置baos即清空baos
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
                options -= 10;//每次都减少10
            }


            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(baos.toByteArray());
            }
            // success is only reached after the write; a write error jumps to the catch instead.
            boolean success = baos.size() > 0;


            Uri uri = Uri.fromFile(file);
            // Asks the media scanner to index the new file so galleries can list it.
            context.getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (success)
                return absolutePath;
            else
                return "图片保存失败";
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Always turns the drawing cache off and frees it, even after an exception.
            v.setDrawingCacheEnabled(false);
            v.destroyDrawingCache();
        }
        return "";
    }

    /**
     * 将带有base64字符串转化成bitmap
     */
    public static Bitmap decodeBase64ToBitmap(String iconBase64) {
        Bitmap bmp = null;
        try {
            // Malformed Base64 throws and is caught, and decodeByteArray returns null for
            // non-image bytes, so either case yields null.
            byte[] bitmapArray = Base64.decode(iconBase64, Base64.DEFAULT);
            bmp = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bmp;
    }

    /**
     * 保存Bitmap到应用的 dirName 目录
     *
     * @return 圖片路徑，保存失败时为 ""
     */
    public static String saveBitmap(Context context, String dirName, Bitmap bitmap) {
        File file = new File(context.getExternalFilesDir(dirName), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
