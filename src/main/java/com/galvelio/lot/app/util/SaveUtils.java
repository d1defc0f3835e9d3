/*
 * Inserts a gallery entry under DCIM for the file's name with MIME type video/mp4, copies the
 * file's bytes into the entry's output stream, and removes the entry again if the copy fails.
 */
package com.galvelio.lot.app.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a downloaded video into the gallery (DCIM) through MediaStore.
 */
public class SaveUtils {

    public static void saveVideoToAlbum(Context context, String path) {
        File file = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // The MIME type above is video/mp4 for any file passed in, whatever its real format.
        values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        // When the resolver gives no Uri, nothing is written and the method returns quietly with
        // no error to the caller.
        if (uri == null) return;
        // Both streams are closed by try-with-resources, including when the copy throws.
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        } catch (IOException e) {
            // A failed copy would leave a broken, partly written entry in the gallery, so it is
            // deleted; the IOException is not passed on.
            resolver.delete(uri, null, null);
        }
    }
}
