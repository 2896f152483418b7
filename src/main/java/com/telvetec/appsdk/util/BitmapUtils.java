/*
 * Decodes, scales, rotates, mirrors and writes Android bitmaps, and sizes them against the screen
 * dimensions held in BaseApp. compressImage is the main pipeline: it decodes a large file, turns
 * it upright with readRotation and rotateBitmap, shrinks it with scaleBitmap and writes a JPEG
 * into BaseApp.appDataDir. decodeFile and decodeSampled load a file already reduced toward the
 * screen size, as a mutable RGB_565 bitmap. saveBitmap writes any bitmap as PNG. rotateBitmap and
 * decodeSampled recycle the bitmaps they replace, so callers must keep only the returned
 * reference.
 */
package com.telvetec.appsdk.util;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Build;

import com.telvetec.appsdk.common.BaseApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片设置
 */
@SuppressLint("NewApi")
public class BitmapUtils {

    /**
     * 按最大宽高来缩放图片
     *
     * @param bmp
     *            原图片
     * @param maxImageHeight
     *            要求最大图片height
     * @param maxImageWidth
     *            要求最大图片width
     * @return 返回处理后的Bitmap图片
     */
    public static Bitmap scaleBitmap(Bitmap bmp, int maxImageHeight, int maxImageWidth) {
        // Returns null for a null or recycled input; otherwise one uniform factor makes the whole
        // image fit inside the box, and the same factor enlarges an image that is already smaller.
        Bitmap resizeBmp = null;
        if (bmp != null && !bmp.isRecycled()) {
            int bitmapWidth = bmp.getWidth();
            int bitmapHeight = bmp.getHeight();
            float scale;
            float widthScale = (float) maxImageWidth / bitmapWidth;
            float heightScale = (float) maxImageHeight / bitmapHeight;
            // The smaller ratio wins so that neither side overshoots, e.g. 2000x1000 into width
            // 600 and height 800 gives ratios 0.3 and 0.8, so 0.3 and a 600x300 result.
            if (widthScale >= heightScale) {
                scale = heightScale;
            } else {
                scale = widthScale;
            }

            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            resizeBmp = Bitmap.createBitmap(bmp, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
        }

        return resizeBmp;
    }

    /**
     * 旋转图片处理
     *
     * @param original
     *            原图片
     * @param degrees
     *            旋转角度
     * @param mirror
     *            是否水平镜像
     * @param toArgb8888
     *            旧系统上是否将RGB_565图片转为ARGB_8888
     * @return 处理后的图片
     */
    public static Bitmap rotateBitmap(Bitmap original, int degrees, boolean mirror, boolean toArgb8888) {
        int invertDegrees;
        // With no rotation and no mirroring the input is returned untouched and is not recycled.
        if ((degrees == 0) && !mirror || original == null) {
            return original;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees, original.getWidth() / 2f, original.getHeight() / 2f);
        if (mirror) {
            // Flipping around x=0 moves the content to negative x; the translate shifts it back by
            // the output width, which is the original height after a 90 or 270 turn because the
            // sides swap.
            matrix.postScale(-1f, 1f);
            // Normalizes negative angles, e.g. -90 becomes 270; when mirroring, any value that
            // does not then equal 0, 90, 180 or 270 is rejected.
            invertDegrees = (degrees + 360) % 360;
            if (invertDegrees == 0 || invertDegrees == 180) {
                matrix.postTranslate(original.getWidth(), 0);
            } else if (invertDegrees == 90 || invertDegrees == 270) {
                matrix.postTranslate(original.getHeight(), 0);
            } else {
                throw new IllegalArgumentException("Invalid degrees=" + invertDegrees);
            }
        }
        matrix.rectStaysRect();
        Bitmap rotated = null;
        try {
            rotated = Bitmap.createBitmap(original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
            // createBitmap may hand back the same object, and only a new bitmap lets the input be
            // recycled; after that the caller's original reference must not be used.
            if (original != rotated) {
                original.recycle();
                original = rotated;
            }
        } catch (OutOfMemoryError ie) {
            return original;
        }

        try {
            // Only on API 10 and below, and only when asked, is an RGB_565 result widened to a
            // mutable ARGB_8888 copy.
            if (Build.VERSION.SDK_INT <= 10 && toArgb8888 && original.getConfig() == Bitmap.Config.RGB_565) {
                Bitmap bitmap = original.copy(Bitmap.Config.ARGB_8888, true);
                if (original != bitmap) {
                    original.recycle();
                    original = bitmap;
                }
            }
        } catch (OutOfMemoryError ie) {
            return original;
        }

        return original;
    }

    /**
     * 按文件和显示尺寸来缩放图片
     *
     * @param pathName
     *            图片路径
     * @return 解码后的图片
     */
    public static Bitmap decodeFile(String pathName) {
        // Same as decodeSampled with a divisor of 1, so the target box is the full screen size.
        Bitmap bmp = decodeSampled(pathName, 1);
        return bmp;
    }

    
    /**
     * 按文件和显示尺寸来缩放图片
     *
     * @param pathName
     *            图片路径
     * @param sample
     *            显示尺寸的缩小倍数
     * @return 解码后的图片
     */
    public static Bitmap decodeSampled(String pathName, int sample) {
        Bitmap result = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only fills outWidth and outHeight, so the sample size can be chosen
        // before any pixels are allocated.
        options.inJustDecodeBounds = true;

        try {
            int reqWidth, reqHeight;
            reqWidth = BaseApp.screenMinSize/sample;
            reqHeight = BaseApp.screenMaxSize/sample;
            // The larger screen side bounds both image sides, e.g. screen sides of 720 and 1280
            // with sample 1 give 1280; a 4000x3000 file then yields 3 and 2, so 3.
            int bound = Math.max(reqWidth, reqHeight);
            BitmapFactory.decodeFile(pathName, options);
            int sampleWidth = options.outWidth / bound;
            int sampleHeight = options.outHeight / bound;
            options.inSampleSize = sampleWidth > sampleHeight ? sampleWidth : sampleHeight;
            // Rounds odd sample sizes up to the next even number, so 3 becomes 4 and 1 becomes 2,
            // while 0 stays 0.
            options.inSampleSize = ((options.inSampleSize + 1) / 2 * 2);

            options.inJustDecodeBounds = false;
            options.inDither = false;
            options.inPreferredConfig = Bitmap.Config.RGB_565;

            Bitmap tempBitmap = BitmapFactory.decodeFile(pathName, options);
            if (tempBitmap == null) {
                return null;
            }

            Matrix matrix = new Matrix();
            // After the real decode, outWidth and outHeight describe the sampled bitmap; in the
            // example, 1000x750 gives 0.72 and about 1.71, so the bitmap is scaled by 0.72 to
            // 720x540.
            float widthScale = (float) reqWidth / options.outWidth;
            float heightScale = (float) reqHeight / options.outHeight;
            float scale = widthScale >= heightScale ? heightScale : widthScale;
            // This step only shrinks; a bitmap already inside the box keeps its decoded size.
            if (scale < 1) {
                matrix.postScale(scale, scale);
                Bitmap modifiedBitmap = Bitmap.createBitmap(tempBitmap, 0, 0, tempBitmap.getWidth(), tempBitmap.getHeight(), matrix, true);
                tempBitmap.recycle();
                tempBitmap = modifiedBitmap;
            }

            // The result is always a mutable RGB_565 bitmap: if either condition fails, a copy is
            // made and the source recycled.
            if (tempBitmap.isMutable() &&
                    tempBitmap.getConfig() == Bitmap.Config.RGB_565) {
                result = tempBitmap;
            } else {
                Bitmap bitmap = tempBitmap.copy(Bitmap.Config.RGB_565, true);
                tempBitmap.recycle();
                result = bitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * 保存到目标路径
     *
     * @param bitmap
     *            要保存的图片
     * @param targetPath
     *            目标路径
     * @return true:成功
     */
    public static boolean saveBitmap(Bitmap bitmap, String targetPath) {
        boolean success = false;
        if (bitmap != null && !bitmap.isRecycled()) {
            try {
                File file = new File(targetPath);
                // An existing file is removed first and the output stream creates it again, so the
                // target is always overwritten.
                if (!file.exists()) {
                    file.createNewFile();
                } else {
                    file.delete();
                }
                FileOutputStream out = new FileOutputStream(file);
                try {
                    // PNG is lossless, so the quality value has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 95, out);
                    out.flush();
                } finally {
                    // Closing in finally releases the file even when compressing or flushing
                    // throws; success then stays false.
                    out.close();
                }
                success = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return success;
    }

    /**
     * 读取照片旋转角度
     *
     * @param path
     *            照片路径
     * @return 角度
     */
    public static int readRotation(String path) {
        // Returns 0 for an empty path, unreadable EXIF data, a missing orientation tag, and every
        // orientation other than the three plain rotations, such as mirrored ones.
        if(CommonUtils.isEmpty(path)) {
            return 0;
        }
        ExifInterface exifInterface = null;
        int result = 0;
        try {
            exifInterface = new ExifInterface(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if(exifInterface != null) {
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            if(orientation != -1) {
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        result = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        result = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        result = 270;
                        break;
                    default:
                        break;
                }
            }
        }
        return result;
    }

    /**
     * 压缩图片并返回保存到本地的路径
     *
     * @param path
     *            图片路径
     * @return 保存图片的路径; a file that is not compressed keeps its own path
     */
    public static String compressImage(String path) {
        String newPath = path;
        // Files under 100 KB, and missing files, whose length reads as 0, are returned with their
        // original path and not rewritten.
        if(new File(newPath).length() >= 1024 * 100) {
            String cachePath = BaseApp.appDataDir;
            File cacheFile = new File(cachePath);
            if(!cacheFile.exists()) {
                cacheFile.mkdirs();
            }
            Bitmap resultBitmap = null;

            Bitmap bitmap = BitmapFactory.decodeFile(path);
            // If the file cannot be decoded, the original path is returned.
            if(null != bitmap) {
                // The file name is appended directly to appDataDir, so that directory string must
                // already end with a separator.
                newPath = cachePath + newPath.substring(newPath.lastIndexOf("/") +1);
                int degree = readRotation(path);
                // Turns the pixels upright by the EXIF angle, so the written JPEG no longer
                // depends on the orientation tag; rotateBitmap recycles the decoded bitmap when it
                // makes a new one.
                bitmap = rotateBitmap(bitmap, degree, false, true);

                // Compares pixel counts with the screen area, e.g. 3000x4000 against 720x1280 is
                // 12,000,000 over 921,600, so the image is fitted to width 720 and height 1280,
                // giving 720x960.
                boolean tooLarge = bitmap.getWidth() * bitmap.getHeight() > BaseApp.screenMinSize * BaseApp.screenMaxSize;
                if(tooLarge) {
                    bitmap = scaleBitmap(bitmap, BaseApp.screenMaxSize, BaseApp.screenMinSize);
                }

                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // The quality-100 JPEG in memory only measures size; if it still exceeds 100 KB,
                // the bitmap is fitted into 500x500 before the real write at quality 90.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                byte[] buf = out.toByteArray();
                if(buf.length > 1024 * 100) {
                    bitmap = scaleBitmap(bitmap, 500, 500);
                }

                resultBitmap = bitmap;

                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(newPath);
                    resultBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }finally {
                    try {
                        if(null != fos) {
                            fos.flush();
                            fos.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Recycles the final bitmap after it has been written; only the new path is returned.
            if(bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }

        }
        return newPath;
    }
}
