// Stand-in for Umeng share and third-party sign-in (com.umeng.socialize), not served by Maven Central: a plain stand-in; sign-in and share report failure.
package com.umeng.socialize.media;

/**
 * A web page for a share: its URL, title, description and thumbnail.
 */
public class UMWeb {

    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
