// Stand-in for AndroidFilePicker's filetype.FileType: a kind of file the picker offers, by MIME type.
package me.rosuh.filepicker.filetype;

public interface FileType {
    String getMimeType();
}
