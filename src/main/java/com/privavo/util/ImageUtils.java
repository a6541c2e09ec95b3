/*
 * Saves a bitmap to a file and passes the saved path to MediaScannerUtil. saveBitmapToDefaultDir
 * uses App's picture path, saveBitmapToDir fixes PNG at quality 100 with a generated name, and
 * saveBitmap does the writing, returning the absolute path or null.
 */
package com.privavo.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.privavo.App;

import java.io.File;
import java.io.FileOutputStream;

public class ImageUtils {

    public static String createImageName() {
        // A name is "IMG_", 13 characters from createRandomName and ".png": 21 characters in all.
        return "IMG_" + FileUtils.createRandomName() + ".png";
    }

    /**
     * Returns null, and scans nothing, when the file cannot be written.
     */
    public static String saveBitmap(
            Context context, Bitmap bitmap, Bitmap.CompressFormat format, String path,
            String imageName, int quality
    ) {
        File file = new File(path, imageName);

        try (FileOutputStream outputFile = new FileOutputStream(file)) {
            // When compress reports failure, the method returns null before scanning; the try
            // block still closes the stream.
            if (!bitmap.compress(format, quality, outputFile)) {
                return null;
            }
            outputFile.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        String filePath = file.getAbsolutePath();
        MediaScannerUtil.scanFile(context, filePath);
        System.out.println("saveBitmap(context, bitmap, format, fileName, quality): " + filePath);
        return filePath;
    }

    public static String saveBitmapToDefaultDir(Context context, Bitmap bitmap) {
        return saveBitmapToDir(context, bitmap, App.getContext().getPicturePath());
    }

    public static String saveBitmapToDir(Context context, Bitmap bitmap, String path) {
        // PNG is lossless, so compress ignores the quality value of 100 for this format.
        return saveBitmap(
                context, bitmap, Bitmap.CompressFormat.PNG, path,
                ImageUtils.createImageName(), 100
        );
    }

}
