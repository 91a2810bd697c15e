// Stand-in for the 7moor customer service SDK (imkf): which of its server environments requests go to.
package com.moor.imkf.requesturl;

public class RequestUrl {

    public static final int ALIYUN_REQUEST = 0;
    public static final int Tencent_REQUEST = 1;

    private static int requestBasic = ALIYUN_REQUEST;

    public static void setRequestBasic(int basic) {
        requestBasic = basic;
    }

    public static int getRequestBasic() {
        return requestBasic;
    }
}
