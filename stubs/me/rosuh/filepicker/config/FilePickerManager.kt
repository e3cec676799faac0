// Stand-in for AndroidFilePicker (me.rosuh.filepicker.config.FilePickerManager): instead of the
// library's own file browser it opens the system document picker.
package me.rosuh.filepicker.config

import android.app.Activity

object FilePickerManager {
    @JvmStatic
    fun from(activity: Activity): FilePickerConfig = FilePickerConfig(activity)

    /**
     * The library's browser stores the chosen paths here. The system picker used by this stand-in
     * hands its Uri to the activity's onActivityResult instead, so there is nothing stored.
     */
    @JvmStatic
    fun obtainData(release: Boolean = false): List<String> = emptyList()
}
