/*
 * Resolves a Uri from a file picker to a file system path. It checks the scheme and document
 * provider, then either takes the path straight from the Uri or queries the matching content
 * provider for the _data column. Unknown shapes give null.
 */
package com.brirovel.doctor.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Turns a Uri returned by a file picker into a file path.
 */
public class ContentUriUtil {

    /**
     * A file: Uri gives its path. A content: Uri, also one from the system document picker
     * (external storage, downloads or media documents), is looked up for its file path (the
     * _data column). Gives null when no path is known.
     */
    public static String getPath(Context context, Uri uri) {
        // file: Uris already carry the path.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            // Document ids have the form type:rest. split[0] picks the volume or media type and
            // split[1] the path or row id.
            String[] split = docId.split(":");
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // e.g. "primary:Download/report.pdf"
                if ("primary".equalsIgnoreCase(split[0])) {
                    // Only the primary volume maps to a path. Ids on other volumes fall through to
                    // the null below.
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // e.g. "raw:/storage/emulated/0/Download/report.pdf" or a numeric download id
                if (docId.startsWith("raw:")) {
                    return docId.substring("raw:".length());
                }
                Uri contentUri;
                try {
                    contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                } catch (NumberFormatException e) {
                    return null;
                }
                return getDataColumn(context, contentUri, null, null);
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // e.g. "image:1234"
                Uri contentUri = null;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri == null) {
                    return null;
                }
                // Looks up the row whose _id is the number after the colon, e.g. "image:1234"
                // queries the images collection for _id 1234.
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
            // Reached for document Uris from any other provider and for non-primary external
            // volumes.
            return null;
        }
        // A plain content: Uri that is not a document is queried directly for its _data column.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            // Only the first row is read. A null cursor or no rows gives null, and a provider
            // without the _data column makes getColumnIndexOrThrow throw.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
