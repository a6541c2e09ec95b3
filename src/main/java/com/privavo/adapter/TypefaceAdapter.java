/*
 * Lists font asset paths as rows, each drawn in its own font, and highlights the selected row. The
 * first bind of a path loads its font from assets on a new background thread and caches it by path
 * in a concurrent map that the main thread also reads; a main-looper handler then applies the
 * font, but only if the row still shows that path. The entry 默认字体 maps straight to the system
 * default font without loading. getTypeface reads the same cache.
 */
package com.privavo.adapter;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privavo.R;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TypefaceAdapter extends SingleSelectAdapter<String, BaseViewHolder> {

    /**
     * Written from loader threads and read on the main thread, so it has to tolerate access from
     * both.
     */
    private final Map<String, Typeface> typefaces = new ConcurrentHashMap<>();

    public TypefaceAdapter(List<String> data) {
        super(R.layout.item_typeface, data);
        selectedPosition = 0;
    }

    /**
     * Runs off the main thread; the view is touched only inside the handler, which runs on the
     * main looper.
     */
    private void loadTypeface(String fileName, TextView textView) {
        AssetManager am = getContext().getAssets();
        Typeface typeface = Typeface.createFromAsset(am, fileName);
        typefaces.put(fileName, typeface);
        Handler mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The TextView captured here may have been recycled for another row by the time
                // this runs; its tag tells which entry it shows now.
                if (fileName.equals(textView.getTag())) {
                    textView.setTypeface(typefaces.get(fileName));
                }
            }
        };
        mainHandler.sendEmptyMessage(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv_item);
        // The tag records which path this possibly recycled view shows now; loadTypeface compares
        // against it before applying a late font.
        textView.setTag(item);
        // For "typeface/abc.ttf" the last dot is at 13 > 0, so the label is "abc"; a name without
        // a dot keeps its full text, minus the folder prefix.
        int lastIndexOf = item.lastIndexOf(".");
        textView.setText(lastIndexOf > 0
                ? item.substring(0, lastIndexOf).replace("typeface/", "")
                : item.replace("typeface/", ""));

        if (!typefaces.containsKey(item)) {
            if (!item.equals("默认字体")) {
                new Thread(() -> loadTypeface(item, textView)).start();
            } else {
                typefaces.put(item, Typeface.DEFAULT);
                textView.setTypeface(typefaces.get(item));
            }
        } else {
            textView.setTypeface(typefaces.get(item));
        }

        if (selectedPosition == getItemPosition(item)) {
            textView.setBackgroundColor(Color.parseColor("#7834E9"));
        } else {
            textView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Returns null while that position's font is still loading or has never been bound.
     */
    public Typeface getTypeface(int position) {
        return typefaces.get(getItem(position));
    }

}
