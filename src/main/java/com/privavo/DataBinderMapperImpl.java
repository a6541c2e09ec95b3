package com.privavo;

import android.util.SparseIntArray;

import androidx.databinding.c;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper that only delegates to the two library mappers it lists; the app has no layouts of its
 * own to map.
 */
public class DataBinderMapperImpl extends c {

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
    @Override
    public List<c> a() {
        ArrayList<c> result = new ArrayList<c>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }
}
