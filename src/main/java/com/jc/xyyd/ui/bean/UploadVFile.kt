/*
 * Describes an upload by local and remote path; type defaults to IMAGE.
 */
package com.jc.xyyd.ui.bean

data class UploadVFile(
    val name:String,
    val localPath:String,
    val path:String,
    val type:Int = IMAGE
) {

    companion object {
        const val IMAGE = 0x0001;
        const val VOICE = 0x0002;
    }
}
