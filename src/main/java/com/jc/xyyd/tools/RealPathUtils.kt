package com.jc.xyyd.tools

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

/**
 * File paths for uris handed back by a picker.
 */
object RealPathUtils {

    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        if (ContentResolver.SCHEME_FILE.equals(uri.scheme, true)) {
            return uri.path
        }
        return getRealPathFromURI(context, uri)
    }

    /**
     * The DATA column of a content uri; when the provider has none (documents, cloud files), the
     * content is copied into the cache directory and that copy's path is returned.
     */
    @JvmStatic
    fun getRealPathFromURI(context: Context, uri: Uri): String? {
        if (ContentResolver.SCHEME_FILE.equals(uri.scheme, true)) {
            return uri.path
        }
        val path = getDataColumn(context, uri)
        if (!path.isNullOrEmpty() && File(path).exists()) {
            return path
        }
        return copyToCache(context, uri)
    }

    @Suppress("DEPRECATION")
    private fun getDataColumn(context: Context, uri: Uri): String? {
        return try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                ?.use { cursor ->
                    val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
                }
        } catch (e: Exception) {
            null
        }
    }

    private fun copyToCache(context: Context, uri: Uri): String? {
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            // Only the last path segment of the provider's name is used, so the copy stays in cacheDir.
            val name = displayName(context, uri)?.substringAfterLast('/')?.takeIf { it.isNotEmpty() }
            val file = File(context.cacheDir, name ?: "file_${System.currentTimeMillis()}")
            input.use { source ->
                FileOutputStream(file).use { target -> source.copyTo(target) }
            }
            file.absolutePath
        } catch (e: Exception) {
            null
        }
    }

    private fun displayName(context: Context, uri: Uri): String? {
        return try {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor ->
                    val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
                }
        } catch (e: Exception) {
            null
        }
    }
}
