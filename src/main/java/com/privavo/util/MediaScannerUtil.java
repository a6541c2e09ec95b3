package com.privavo.util;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Tells the media scanner about a saved file so it shows in the gallery.
 */
public class MediaScannerUtil {

    public static void scanFile(Context context, String path) {
        // No MIME types and no callback are given: the type is inferred from the path, and
        // completion goes unreported.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
