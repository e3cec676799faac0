// Stand-in for Umeng share's media.BaseMediaObject: the address, title and description of shared content.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    private final String url;
    private String title = "";
    private String description = "";

    protected BaseMediaObject(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
