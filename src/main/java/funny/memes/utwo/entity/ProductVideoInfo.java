/*
 * One finished product for the product list: title, path, size in bytes, duration in milliseconds
 * and whether it is a video.
 */
package funny.memes.utwo.entity;

public class ProductVideoInfo {
    private final String title;
    private final String path;
    private final long size;
    private final long duration;
    private final boolean video;

    public ProductVideoInfo(String title, String path, long size, long duration, boolean video) {
        this.title = title;
        this.path = path;
        this.size = size;
        this.duration = duration;
        this.video = video;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isVideo() {
        return video;
    }
}
