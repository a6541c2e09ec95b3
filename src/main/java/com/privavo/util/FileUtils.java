/*
 * Creates directories and generates random date-stamped names for saved files.
 */
package com.privavo.util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class FileUtils {
    public static boolean createDirectory(String path) {
        File file = new File(path);
        // Returns true only when mkdirs creates something; an existing directory gives false.
        if (!file.exists()) {
            return file.mkdirs();
        } else if (file.isFile()) {
            return file.mkdirs();
        }
        return false;
    }

    public static String createRandomName() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyyMMdd"
        );
        String nowDate = simpleDateFormat.format(new Date());
        // nextDouble lies in [0,1), so random spans 10000 to 99999; with the 8-digit date, the
        // name is always 13 characters.
        int random = (int) (new Random().nextDouble() * 90000) + 10000;
        return random + nowDate;
    }

}
