package com.umeng.message.push;

public final class R {

    public static final class id {

    	public static final int u_push_notification_banner_image 	= 2131298108;

    	public static final int u_push_notification_content      	= 2131298109;

    	public static final int u_push_notification_icon         	= 2131298110;

    	public static final int u_push_notification_title        	= 2131298111;

    	public static final int u_push_notification_top          	= 2131298112;

        /**
         * Only to hint to the java compiler that you are not allowed to instantiate
         * me.
         */
        private id() {}
    }

    public static final class layout {

    	public static final int upush_bar_image_notification            = 2131493378;

    	public static final int upush_notification_banner               = 2131493379;

        /**
         * Only to hint to the java compiler that you are not allowed to instantiate
         * me.
         */
        private layout() {}
    }


    public static final class style {

    	public static final int UPushNotifyActivity                     = 2131821111;

        /**
         * Only to hint to the java compiler that you are not allowed to instantiate
         * me.
         */
        private style() {}
    }

    /**
     * Only to hint to the java compiler that you are not allowed to instantiate
     * me.
     */
    private R() {}
}
