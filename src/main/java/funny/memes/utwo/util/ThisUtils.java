/*
 * Time helpers: a duration in milliseconds as mm:ss text.
 */
package funny.memes.utwo.util;

import java.util.Locale;

public class ThisUtils {

    /**
     * Minutes are not wrapped at an hour, so 3,725,000 ms gives 62:05.
     */
    public static String getDurationTime(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
