/*
 * Static helpers for images and videos: building QR bitmaps, loading images with Glide, filtering
 * and recompressing bitmaps, loading nine-patch files, and copying media into the shared gallery.
 * Saving a video runs getVideoContentValues, then a MediaStore insert, then copyFile into the new
 * row when device and app both target Q, then a scan broadcast. Saving an image tries a MediaStore
 * insert on Q and later, and otherwise uses saveImageToGallery9, which copies into a folder under
 * external storage and broadcasts a scan. HarmonyOS devices and older releases go straight to that
 * folder copy. No state is kept between calls.
 */
package com.torrino.halo.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.netease.nim.uikit.common.util.media.ImageUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Description: 图片相关处理类
 */
public class BitmapUtils {

    /**
     * Builds MediaStore column values for a video file. One timestamp fills the taken, modified
     * and added columns. Before Q, _data holds the file's absolute path (MediaStore refuses it from
     * later apps, which copy the bytes), and _size is 0 for a file that does not exist.
     */
    public static ContentValues getVideoContentValues(File paramFile, long paramLong) {
        ContentValues localContentValues = new ContentValues();
        localContentValues.put("title", paramFile.getName());
        localContentValues.put("_display_name", paramFile.getName());
        localContentValues.put("mime_type", "video/mp4");
        localContentValues.put("datetaken", Long.valueOf(paramLong));
        localContentValues.put("date_modified", Long.valueOf(paramLong));
        localContentValues.put("date_added", Long.valueOf(paramLong));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) localContentValues.put("_data", paramFile.getAbsolutePath());
        localContentValues.put("_size", Long.valueOf(paramFile.length()));
        return localContentValues;
    }

    /**
     * Registers the file at the given path in the shared video collection. Returns true once the
     * insert and the scan broadcast run without throwing. A failed copy removes the new entry and
     * returns false.
     */
    public static boolean saveVideoToSystemAlbum(String string, Context context) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            ContentValues containValues = getVideoContentValues(new File(string), System.currentTimeMillis());
            // The row exists before any bytes are written, which is why the copy failure path
            // below has to delete it.
            Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, containValues);
            // When the device or the app's target is below Q, no bytes are copied and the row only
            // points at the file through the _data column.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
                // copyFile closes this stream on success or after a copy error; the try closes it
                // in any case.
                try (OutputStream os = context.getContentResolver().openOutputStream(uri)) {
                    if (!copyFile(string, os)) {
                        contentResolver.delete(uri, null, null);
                        return false;
                    }
                } catch (IOException e) {
                    // An IOException from opening or closing the stream is only logged, so the
                    // method still broadcasts and returns true.
                    e.printStackTrace();
                }
            }
            // The broadcast carries the content Uri returned by insert, not a file Uri.
            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
            return true;
        } catch (Exception localException) {
            localException.printStackTrace();
        }
        return false;
    }

    /**
     * Streams the file at oldPath into outputStream in 1444-byte chunks. Returns false without
     * touching the stream when the file is missing. The input stream is always closed, and
     * outputStream is closed on success or after a copy error, so the caller must not reuse it.
     */
    public static boolean copyFile(String oldPath, OutputStream outputStream) {
        HaloLog.info("halo------" + "copy file : oldPath = " + oldPath);
        try {
            int bytesum = 0;
            int byteread;
            File oldFile = new File(oldPath);
            if (oldFile.exists()) {
                try (InputStream inputStream = new FileInputStream(oldPath)) {
                    byte[] bytes = new byte[1444];
                    // bytesum is a running total that is only printed after each chunk and never
                    // checked against the file size.
                    while ((byteread = inputStream.read(bytes)) != -1) {
                        bytesum += byteread;
                        System.out.println(bytesum);
                        outputStream.write(bytes, 0, byteread);
                    }
                    outputStream.close();
                    return true;
                }
            } else {
                HaloLog.info(String.format("halo------" + "文件(%s)不存在。", oldPath));
            }
        } catch (Exception e) {
            HaloLog.error("halo------" + "复制单个文件操作出错");
            e.printStackTrace();
            // An exception while opening the input also lands here, so the output is closed even
            // when nothing was written to it.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return false;
    }

    /**
     * Glide shows the default avatar while imgUrl loads and ties the request to the view.
     */
    public static void setImage(ImageView imageView, String imgUrl) {
        Glide.with(imageView)
                .load(imgUrl)
                .placeholder(R.mipmap.avatar_default)
                .into(imageView);
    }

    /**
     * 传入网址url生成二维码图片
     *
     * @param url    url地址
     * @param width  二维码图片的宽度
     * @param height 二维码图片的高度
     * @return 返回二维码图片
     */
    public static Bitmap generateBitmap(String url, int width, int height) {
        QRCodeWriter codeWriter = new QRCodeWriter();
        Map hints = new HashMap();
        // The UTF-8 hint lets non-ASCII characters in url be encoded.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");

        try {
            // The matrix is at least width by height, and the loops below read only that area.
            BitMatrix encode = codeWriter.encode(url, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are row-major, so for width 200, row 3 and column 5 land at index 3 * 200 + 5
            // = 605.
            int[] pixels = new int[width * height];
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    if (encode.get(j, i)) {
                        // Set modules become 0x00000000; RGB_565 keeps no alpha, so they show as
                        // black and clear modules as white.
                        pixels[i * width + j] = 0x00000000;
                    } else {
                        pixels[i * width + j] = 0xffffffff;
                    }
                }
            }
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Null is returned when encoding fails, so callers must check the result.
        return null;
    }

    /**
     * 保存图片到系统相册
     */
    public static void saveImageToGallery(Context context, File file) {
        saveImageToGallery(context, file, null);
    }

    /**
     * 保存图片到系统相册
     *
     * @param successTip 保存成功时的提示，为null时使用默认提示
     */
    public static void saveImageToGallery(Context context, File file, String successTip) {
        // A null file is ignored without any toast.
        if (file == null) {
            return;
        }

        // 华为鸿蒙
        if (SystemUtil.isHarmonyOs()) {
            saveImageToGallery9(context, file);
            return;
        }

        // 高版本通过MediaStore写入，失败时退回方式一
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Anything thrown out of the inner try/finally sends the file through
            // saveImageToGallery9 instead. IOExceptions caught inside, including failures while
            // closing, do not.
            try {
                ContentValues values = new ContentValues();
                // The new row takes the source file's name.
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
                values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(file));
                // insert can return null; os then stays null and the branch below falls back to
                // the folder copy.
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                InputStream inputStream = null;
                OutputStream os = null;
                try {
                    // 文件输出流
                    inputStream = new BufferedInputStream(new FileInputStream(file));
                    if (uri != null) {
                        os = context.getContentResolver().openOutputStream(uri);
                    }
                    if (os != null) {
                        byte[] buffer = new byte[4096];
                        int len;
                        while ((len = inputStream.read(buffer)) != -1) {
                            os.write(buffer, 0, len);
                        }
                        os.flush();
                    }
                    // Shown once the bytes are written. With no row to write to, the file goes
                    // through saveImageToGallery9, which shows its own toast.
                    if (os != null) {
                        ToastUtil.showToast(successTip == null ? "图片已保存到相册" : successTip);
                    } else {
                        saveImageToGallery9(context, file);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (inputStream != null) inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (os != null) os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                saveImageToGallery9(context, file);
            }

        } else {// 低版本都直接调用方式一
            saveImageToGallery9(context, file);
        }
    }

    /**
     * Takes the type ImageUtil reports for the file's path; when that is blank the name decides,
     * so photo.PNG gives image/png and photo.webp gives image/jpg.
     */
    public static String getMimeType(File file) {
        String mimeType = ImageUtil.getImageType(file.getAbsolutePath());
        if (StringUtils.isBlank(mimeType)) {
            if (StringUtils.endsWithIgnoreCase(file.getName(), ".png")) {
                mimeType = "image/png";
            } else {
                mimeType = "image/jpg";
            }
        }
        return mimeType;
    }

    /**
     * android系统 保存gif到相册
     */
    public static void saveImageToGallery9(Context context, File file) {
        // The folder sits directly under the external storage root; mkdir creates only that last
        // level, and its result is only logged.
        String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "halo";
        File appDir = new File(folderPath);
        if (!appDir.exists()) {
            boolean b = appDir.mkdir();
            HaloLog.info("", "halo--------b1: " + b);
        }
        // The copy is named with the current millisecond count and a .gif suffix, whatever the
        // source's type.
        String fileName = System.currentTimeMillis() + ".gif";
        File desFile = new File(appDir, fileName);

        try {
            // A false result is turned into an exception so that it reaches the same catch as any
            // other failure.
            boolean b2 = FileUtil.copyFile(file, desFile);
            HaloLog.info("", "halo--------b2: " + b2);
            if (!b2) {
                throw new Exception("抛出异常");
            }

            // 通知图库更新
            Uri uri = Uri.fromFile(desFile);
            // The scan broadcast and the success toast follow only a successful copy. A failed
            // copy or an exception shows the failure toast.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            ToastUtil.showToast("图片已保存到相册");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("图片保存失败");
        }
    }

    /**
     * 保存 jpeg图片到相册
     */
    public static void saveImageJpegToGallery(Context context, File file) throws Exception {
        // Uses the same folder and copy steps as saveImageToGallery9, but names the copy .jpeg and
        // throws instead of showing a failure toast, so the caller must handle both failure and
        // exception.
        String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "halo";
        File appDir = new File(folderPath);
        if (!appDir.exists()) {
            boolean b = appDir.mkdir();
            HaloLog.info("", "halo--------b1: " + b);
        }
        String fileName = System.currentTimeMillis() + ".jpeg";
        File desFile = new File(appDir, fileName);

        boolean b2 = FileUtil.copyFile(file, desFile);
        if (b2) {
            // 通知图库更新
            Uri uri = Uri.fromFile(desFile);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            ToastUtil.showToast("图片已保存到相册");
        } else {
            throw new Exception("抛出异常");
        }
    }

    /**
     * 黑白
     */
    public static Bitmap convertToBlackWhite(Bitmap bitmap) {
        // A null or recycled input is returned as is; otherwise a new ARGB_8888 bitmap is drawn
        // and the input is left untouched, so the caller holds both.
        if (bitmap != null && !bitmap.isRecycled()) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Bitmap lastBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(lastBitmap);
            Paint paint = new Paint();
            ColorMatrix colorMatrix = new ColorMatrix();
            // Saturation 0 turns each colour into its grey value and leaves alpha as it was.
            colorMatrix.setSaturation(0);
            ColorMatrixColorFilter colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
            paint.setColorFilter(colorMatrixFilter);
            canvas.drawBitmap(bitmap, 0, 0, paint);
            return lastBitmap;
        }

        return bitmap;
    }

    /**
     * Round-trips the bitmap through JPEG at the given quality and decodes a new bitmap, so the
     * result carries compression artifacts and no alpha. quality must be between 0 and 100 or
     * compress throws, and the input bitmap is not recycled.
     */
    public static Bitmap compressQuality(Bitmap bitmap, int quality) {
        if (bitmap == null || bitmap.isRecycled()) {
            return bitmap;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        byte[] bitmapByteArray = baos.toByteArray();
        bitmap = BitmapFactory.decodeByteArray(bitmapByteArray, 0, bitmapByteArray.length);
        return bitmap;
    }

    /**
     * Returns a drawable only when the decoded bitmap carries a nine-patch chunk, as compiled
     * nine-patch PNGs do; a missing file, undecodable data or a plain PNG gives null.
     */
    public static Drawable loadNinePatch(Context context, String url) {
        if (FileUtil.isFileExists(url)) {
            Bitmap bmp = BitmapFactory.decodeFile(url);

            if (bmp == null) {
                return null;
            }

            byte[] chunk = bmp.getNinePatchChunk();

            if (NinePatch.isNinePatchChunk(chunk)) {
                // The empty Rect gives the drawable zero padding.
                return new NinePatchDrawable(context.getResources(), bmp, chunk, new Rect(), null);
            }
        }

        return null;
    }
}
