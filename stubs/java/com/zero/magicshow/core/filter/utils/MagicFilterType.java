/* Replacement for MagicShow's filter type list: the filter kinds the app offers. */
package com.zero.magicshow.core.filter.utils;

public enum MagicFilterType {
    NONE, WARM, COOL, SEPIA, GRAYSCALE
}
