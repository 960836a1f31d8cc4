/* Replacement for MagicShow's FilterTypeHelper: maps a filter type to a thumbnail (a framework colour swatch) and a Chinese name. */
package com.zero.magicshow.common.utils;

import com.zero.magicshow.core.filter.utils.MagicFilterType;

/**
 * Filter types map to framework colour swatches and names; NONE and any type without a case get
 * white and 原图.
 */
public final class FilterTypeHelper {
    private FilterTypeHelper() {
    }

    public static int FilterType2Thumb(MagicFilterType type) {
        switch (type) {
            case WARM:
                return android.R.color.holo_orange_light;
            case COOL:
                return android.R.color.holo_blue_light;
            case SEPIA:
                return android.R.color.holo_red_light;
            case GRAYSCALE:
                return android.R.color.darker_gray;
            default:
                return android.R.color.white;
        }
    }

    public static String FilterType2Name(MagicFilterType type) {
        switch (type) {
            case WARM:
                return "暖色";
            case COOL:
                return "冷色";
            case SEPIA:
                return "怀旧";
            case GRAYSCALE:
                return "黑白";
            default:
                return "原图";
        }
    }
}
