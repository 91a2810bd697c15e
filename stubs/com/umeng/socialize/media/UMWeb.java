// Stand-in for Umeng share (U-Share): a web link card to share.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {

    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }

    /** Reports whether the media can be sent: a link needs a url, an image its picture. */
    public static boolean canSend(BaseMediaObject media) {
        if (media instanceof UMWeb) {
            String u = ((UMWeb) media).url;
            return u != null && u.length() > 0;
        }
        if (media instanceof UMImage) {
            return ((UMImage) media).isReadable();
        }
        return media != null;
    }
}
