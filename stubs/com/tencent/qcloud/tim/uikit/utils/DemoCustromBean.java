// Stand-in for TIM UIKit (TUIKit) demo: the JSON payload of the custom link-card message.
package com.tencent.qcloud.tim.uikit.utils;

public class DemoCustromBean {

    private String title;
    private String txt;
    private String fromY;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getTxt() {
        return txt;
    }

    public String getFromY() {
        return fromY;
    }

    public String getUrl() {
        return url;
    }
}
