/*
 * File helpers: a size in bytes as readable text in B, KB, MB or GB.
 */
package funny.memes.utwo.util;

import java.util.Locale;

public class FileUtils {

    /**
     * Under 1 KB the bytes are shown whole, e.g. 512 B; larger sizes get one decimal, e.g. 1.5 MB.
     */
    public static String convertFileSize(long size) {
        long kb = 1024, mb = kb * 1024, gb = mb * 1024;
        if (size >= gb) return String.format(Locale.US, "%.1f GB", (double) size / gb);
        if (size >= mb) return String.format(Locale.US, "%.1f MB", (double) size / mb);
        if (size >= kb) return String.format(Locale.US, "%.1f KB", (double) size / kb);
        return size + " B";
    }
}
