package com.umeng;

/**
 * 友盟分享使用
 */
public final class R {


    private R() {
    }

    public static final class drawable {


        private drawable() {
        }

        public static final int umeng_socialize_back_icon = 0x7f070145;
        public static final int umeng_socialize_btn_bg = 0x7f070146;
        public static final int umeng_socialize_copy = 0x7f070147;
        public static final int umeng_socialize_copyurl = 0x7f070148;
        public static final int umeng_socialize_delete = 0x7f070149;
        public static final int umeng_socialize_edit_bg = 0x7f07014a;
        public static final int umeng_socialize_menu_default = 0x7f07014c;
        public static final int umeng_socialize_more = 0x7f07014d;
        public static final int umeng_socialize_share_music = 0x7f070150;
        public static final int umeng_socialize_share_video = 0x7f070151;
        public static final int umeng_socialize_share_web = 0x7f070152;


    }

    public static final class id {
        private id() {
        }

        public static final int progress_bar_parent = 0x7f08016c;
        public static final int root = 0x7f08017a;
        public static final int socialize_image_view = 0x7f0801a9;
        public static final int socialize_text_view = 0x7f0801aa;
        public static final int umeng_back = 0x7f0802fd;
        public static final int umeng_del = 0x7f0802fe;
        public static final int umeng_image_edge = 0x7f0802ff;
        public static final int umeng_share_btn = 0x7f080300;
        public static final int umeng_share_icon = 0x7f080301;
        public static final int umeng_socialize_follow = 0x7f080302;
        public static final int umeng_socialize_follow_check = 0x7f080303;
        public static final int umeng_socialize_share_bottom_area = 0x7f080304;
        public static final int umeng_socialize_share_edittext = 0x7f080305;
        public static final int umeng_socialize_share_titlebar = 0x7f080306;
        public static final int umeng_socialize_share_word_num = 0x7f080307;
        public static final int umeng_socialize_titlebar = 0x7f080308;
        public static final int umeng_title = 0x7f080309;
        public static final int umeng_web_title = 0x7f08030a;
        public static final int webView = 0x7f080316;

    }

    public static final class layout {
        private layout() {
        }

        public static final int socialize_share_menu_item = 0x7f0b0087;
        public static final int umeng_socialize_oauth_dialog = 0x7f0b00e9;
        public static final int umeng_socialize_share = 0x7f0b00ea;

    }

    public static final class string {

        private string() {
        }

        public static final int app_name = 0x7f10001b;
        public static final int umeng_socialize_sharetodouban = 0x7f1000f8;
        public static final int umeng_socialize_sharetolinkin = 0x7f1000f9;
        public static final int umeng_socialize_sharetorenren = 0x7f1000fa;
        public static final int umeng_socialize_sharetosina = 0x7f1000fb;
        public static final int umeng_socialize_sharetotencent = 0x7f1000fc;
        public static final int umeng_socialize_sharetotwitter = 0x7f1000fd;

    }

    public static final class style {

        private style() {
        }

        public static final int Theme_UMDefault = 0x7f1101dc;
        public static final int umeng_socialize_popup_dialog = 0x7f1102ec;

    }


}
