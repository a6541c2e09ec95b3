// Stand-in for the pick-media library's activity result contract: picks media with
// ACTION_GET_CONTENT and returns the chosen items' paths.
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

public class l_2 extends ActivityResultContract<m, PickResult> {

    private int max = 1;

    @Override
    public Intent createIntent(Context context, m request) {
        max = request.getMaxCount();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (request.isImagesOnly()) {
            intent.setType("image/*");
        } else {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        if (max > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        return intent;
    }

    @Override
    public PickResult parseResult(int resultCode, Intent intent) {
        List<MediaItem> items = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            if (clip != null && clip.getItemCount() > 0) {
                for (int i = 0; i < clip.getItemCount() && items.size() < max; i++) {
                    Uri uri = clip.getItemAt(i).getUri();
                    if (uri != null) items.add(new MediaItem(pathOf(uri)));
                }
            } else if (intent.getData() != null) {
                items.add(new MediaItem(pathOf(intent.getData())));
            }
        }
        return new PickResult(items.toArray(new MediaItem[0]));
    }

    private static String pathOf(Uri uri) {
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }
}
