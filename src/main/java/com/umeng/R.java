package com.umeng;

public final class R {

  public static final class layout {
    public static final int socialize_share_menu_item                 = 2131493349;
    public static final int umeng_socialize_oauth_dialog              = 2131493374;
    public static final int umeng_socialize_share                     = 2131493375;
  
    /**
     * Only to hint to the java compiler that you are not allowed to instantiate
     * me.
     */
    private layout() {}
  }
  
  public static final class style {
    public static final int Theme_UMDefault                           = 2131821065;
    public static final int umeng_socialize_popup_dialog              = 2131821460;
  
    /**
     * Only to hint to the java compiler that you are not allowed to instantiate
     * me.
     */
    private style() {}
  }
  
  public static final class id {
    public static final int progress_bar_parent                       = 2131297373;
    public static final int root                                      = 2131297475;
    public static final int socialize_image_view                      = 2131297582;
    public static final int socialize_text_view                       = 2131297583;
    public static final int umeng_back                                = 2131298116;
    public static final int umeng_del                                 = 2131298117;
    public static final int umeng_image_edge                          = 2131298118;

    public static final int umeng_share_btn                           = 2131298119;
    public static final int umeng_share_icon                          = 2131298120;
    public static final int umeng_socialize_follow                    = 2131298121;
    public static final int umeng_socialize_follow_check              = 2131298122;
    public static final int umeng_socialize_share_bottom_area         = 2131298123;
    public static final int umeng_socialize_share_edittext            = 2131298124;
    public static final int umeng_socialize_share_titlebar            = 2131298125;

    public static final int umeng_socialize_share_word_num            = 2131298126;
    public static final int umeng_socialize_titlebar                  = 2131298127;
    public static final int umeng_title                               = 2131298128;
    public static final int umeng_web_title                           = 2131298129;
    public static final int webView                                   = 2131298197;
  
    /**
     * Only to hint to the java compiler that you are not allowed to instantiate
     * me.
     */
    private id() {}
  }

  public static final class string {
    public static final int app_name                                  = 2131755097;
    public static final int umeng_socialize_sharetodouban             = 2131755654;
    public static final int umeng_socialize_sharetolinkin             = 2131755655;
    public static final int umeng_socialize_sharetorenren             = 2131755656;
    public static final int umeng_socialize_sharetosina               = 2131755657;
    public static final int umeng_socialize_sharetotencent            = 2131755658;
    public static final int umeng_socialize_sharetotwitter            = 2131755659;
  
    /**
     * Only to hint to the java compiler that you are not allowed to instantiate
     * me.
     */
    private string() {}
  }


  public static final class drawable {
    public static final int umeng_socialize_menu_default              = 2131231438;
    public static final int umeng_socialize_back_icon                 = 2131231430;
    public static final int umeng_socialize_btn_bg                    = 2131231431;
    public static final int umeng_socialize_copy                      = 2131231432;
    public static final int umeng_socialize_copyurl                   = 2131231433;
    public static final int umeng_socialize_delete                    = 2131231434;
    public static final int umeng_socialize_edit_bg                   = 2131231436;

    public static final int umeng_socialize_more                      = 2131231439;
    public static final int umeng_socialize_share_music               = 2131231442;
    public static final int umeng_socialize_share_video               = 2131231443;
    public static final int umeng_socialize_share_web                 = 2131231444;
  
    /**
     * Only to hint to the java compiler that you are not allowed to instantiate
     * me.
     */
    private drawable() {}
  }
  
  /**
   * Only to hint to the java compiler that you are not allowed to instantiate
   * me.
   */
  private R() {}
}
