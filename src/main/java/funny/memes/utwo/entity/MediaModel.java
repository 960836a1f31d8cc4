/*
 * One media file for the grids and pickers: path, name, kind (flag 0 image, 1 audio, 2 video) and
 * duration in milliseconds, also as mm:ss text. Two models are equal when their paths are.
 */
package funny.memes.utwo.entity;

import funny.memes.utwo.util.ThisUtils;

import java.util.Objects;

public class MediaModel {
    private final String path;
    private final String name;
    private final int flag;
    private final long duration1;

    public MediaModel(String path, String name, int flag, long duration1) {
        this.path = path;
        this.name = name;
        this.flag = flag;
        this.duration1 = duration1;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public int getFlag() {
        return flag;
    }

    public String getDuration() {
        return ThisUtils.getDurationTime(duration1);
    }

    public long getDuration1() {
        return duration1;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaModel && Objects.equals(path, ((MediaModel) o).path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }
}
