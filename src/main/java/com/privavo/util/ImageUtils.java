package com.privavo.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.privavo.App;

import java.io.File;
import java.io.FileOutputStream;

public class ImageUtils {

    public static String createImageName() {
        return "IMG_" + FileUtils.createRandomName() + ".png";
    }

    /**
     * The path is returned and the media scanner is run even if compressing or writing failed.
     */
    public static String saveBitmap2(
            Context context, Bitmap bitmap, Bitmap.CompressFormat format, String path,
            String imageName, int quality
    ) {
        File file = new File(path, imageName);

        try {
            FileOutputStream outputFile = new FileOutputStream(file);
            bitmap.compress(format, quality, outputFile);
            outputFile.flush();
            // The stream is not closed if compress or flush throws.
            outputFile.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String filePath = file.getAbsolutePath();
        MediaScannerUtil.scanFile(context, filePath);
        System.out.println("saveBitmap(context, bitmap, format, fileName, quality): " + filePath);
        return filePath;
    }

    public static String saveBitmapToDefaultDir(Context context, Bitmap bitmap) {
        // Always PNG at quality 100 with a random IMG_ name.
        return saveBitmapToDir(context, bitmap, App.getContext().getPicturePath());
    }

    public static String saveBitmapToDir(Context context, Bitmap bitmap, String path) {
        return saveBitmap2(
                context, bitmap, Bitmap.CompressFormat.PNG, path,
                ImageUtils.createImageName(), 100
        );
    }

}
