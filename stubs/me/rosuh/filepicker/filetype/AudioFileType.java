// Stand-in for AndroidFilePicker's filetype.AudioFileType: audio files.
package me.rosuh.filepicker.filetype;

public class AudioFileType implements FileType {
    @Override
    public String getMimeType() {
        return "audio/*";
    }
}
