// Stand-in for AndroidFilePicker's config.FilePickerConfig: the settings of one pick; forResult
// starts the system document picker (ACTION_GET_CONTENT) for the registered file types.
package me.rosuh.filepicker.config

import android.app.Activity
import android.content.Intent
import me.rosuh.filepicker.filetype.FileType

class FilePickerConfig internal constructor(private val activity: Activity) {
    private var singleChoice = false
    private val mimeTypes = ArrayList<String>()

    /** The system picker keeps its own look, so the theme is not applied. */
    fun setTheme(themeId: Int): FilePickerConfig = this

    fun enableSingleChoice(): FilePickerConfig {
        singleChoice = true
        return this
    }

    fun registerFileType(types: ArrayList<FileType>): FilePickerConfig {
        types.mapTo(mimeTypes) { it.mimeType }
        return this
    }

    fun forResult(requestCode: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !singleChoice)
        if (mimeTypes.size == 1) {
            intent.type = mimeTypes[0]
        } else {
            intent.type = "*/*"
            if (mimeTypes.isNotEmpty()) intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
        }
        activity.startActivityForResult(intent, requestCode)
    }
}
