/*
 * Media helpers: lists the image files of a folder as MediaModels, newest first, read off the main
 * thread and handed to the callback on the main thread.
 */
package funny.memes.utwo.util;

import android.content.Context;
import android.os.Handler;

import funny.memes.utwo.entity.MediaModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class MediaUtils {

    public interface LoadMediaCallback {
        void callback(ArrayList<MediaModel> models);
    }

    /**
     * With includeSubfolders false only the folder's own files are listed.
     */
    public static void loadPictures(Context context, String folder, boolean includeSubfolders, LoadMediaCallback callback) {
        Handler main = new Handler(context.getMainLooper());
        new Thread(() -> {
            ArrayList<File> files = new ArrayList<>();
            collect(new File(folder), includeSubfolders, files);
            files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            ArrayList<MediaModel> models = new ArrayList<>();
            for (File f : files) models.add(new MediaModel(f.getAbsolutePath(), f.getName(), 0, 0));
            main.post(() -> callback.callback(models));
        }).start();
    }

    private static void collect(File dir, boolean includeSubfolders, ArrayList<File> out) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) {
                if (includeSubfolders) collect(f, true, out);
            } else if (f.getName().toLowerCase(Locale.US).matches(".*\\.(jpe?g|png|gif|webp|bmp)")) {
                out.add(f);
            }
        }
    }
}
