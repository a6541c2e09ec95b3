/*
 * Supplies the fixed color lists behind the two color pickers and a list of image resource IDs.
 * Each list is a static field filled on the first getter call that finds it empty, and the getter
 * then returns that same list object, not a copy, so every caller shares it and sees changes any
 * other caller makes.
 */
package com.privavo.util;

import android.graphics.Color;

import com.privavo.R;

import java.util.ArrayList;

public class ColorPalettes {
    /**
     * Holds 24 colors once filled; index 0 is black, which ColorAdapter selects first.
     */
    private static final ArrayList<Integer> backgroundColors = new ArrayList<>();
    /**
     * Holds 9 colors once filled; index 0 is white, which GraffitiColorAdapter selects first.
     */
    private static final ArrayList<Integer> graffitiColors = new ArrayList<>();
    private static final ArrayList<Integer> imageResIds = new ArrayList<>();

    public static ArrayList<Integer> getBackgroundColors() {
        // If a caller clears the returned list, the next call fills it again; items a caller adds
        // are kept, and no refill happens.
        if (backgroundColors.isEmpty()) {
            backgroundColors.add(Color.BLACK);
            backgroundColors.add(Color.WHITE);
            // A #RRGGBB string parses to an opaque color with alpha 0xFF.
            backgroundColors.add(Color.parseColor("#333333"));
            backgroundColors.add(Color.parseColor("#666666"));
            backgroundColors.add(Color.parseColor("#999999"));

            backgroundColors.add(Color.parseColor("#DDAEA4"));
            backgroundColors.add(Color.parseColor("#C67670"));
            backgroundColors.add(Color.parseColor("#B5607D"));
            backgroundColors.add(Color.parseColor("#B83B5D"));
            backgroundColors.add(Color.parseColor("#D6447D"));

            backgroundColors.add(Color.parseColor("#D64431"));
            backgroundColors.add(Color.parseColor("#B7574C"));
            backgroundColors.add(Color.parseColor("#7F3728"));
            backgroundColors.add(Color.parseColor("#B66233"));
            backgroundColors.add(Color.parseColor("#D59D65"));

            backgroundColors.add(Color.parseColor("#F6E668"));
            backgroundColors.add(Color.parseColor("#F4E4B4"));

            backgroundColors.add(Color.parseColor("#74BD4E"));
            backgroundColors.add(Color.parseColor("#7EC681"));
            backgroundColors.add(Color.parseColor("#4B6B77"));

            backgroundColors.add(Color.parseColor("#6CB0F1"));
            backgroundColors.add(Color.parseColor("#2E51EC"));
            backgroundColors.add(Color.parseColor("#0000EA"));
            backgroundColors.add(Color.parseColor("#4E13EA"));
        }
        return backgroundColors;
    }

    public static ArrayList<Integer> getGraffitiColors() {
        if (graffitiColors.isEmpty()) {
            graffitiColors.add(Color.WHITE);
            graffitiColors.add(Color.parseColor("#B2B2B2"));
            graffitiColors.add(Color.BLACK);
            graffitiColors.add(Color.parseColor("#FE1D1D"));
            graffitiColors.add(Color.parseColor("#671414"));
            graffitiColors.add(Color.parseColor("#FFA216"));
            graffitiColors.add(Color.parseColor("#12AAFF"));
            graffitiColors.add(Color.parseColor("#4908FF"));
            graffitiColors.add(Color.parseColor("#F619FB"));
        }
        return graffitiColors;
    }

    public static ArrayList<Integer> getImageResIds() {
        // Same lazy fill as the color lists, delegated to fillImageResIds.
        if (imageResIds.isEmpty()) {
            fillImageResIds();
        }
        return imageResIds;
    }

    private static void fillImageResIds() {
        // Clearing first means the list holds exactly one ID after every fill.
        imageResIds.clear();
        imageResIds.add(R.mipmap.kb);
    }

}
