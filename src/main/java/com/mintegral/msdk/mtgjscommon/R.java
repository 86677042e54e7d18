package com.mintegral.msdk.mtgjscommon;

public final class R {
    private R() {
    }

    public static final class xml {
        private xml() {
        }

        public static final int mtg_provider_paths = 2131689476;
        public static final int network_security_config = 2131689477;
    }

    public static final class style {
        private style() {
        }

        public static final int AppBaseTheme = 2131558405;
        public static final int MintegralAppTheme = 2131558565;
    }

    public static final class layout {
        private layout() {
        }

        public static final int loading_alert = 2131361821;
        public static final int mintegral_cm_alertview = 2131361855;
        public static final int mintegral_jscommon_authoritylayout = 2131361856;
    }

    public static final class id {
        private id() {
        }

        public static final int linescroll = 2131230797;
        public static final int mintegral_jscommon_checkBox = 2131230856;
        public static final int mintegral_jscommon_okbutton = 2131230857;
        public static final int mintegral_jscommon_webcontent = 2131230858;
        public static final int mintegral_video_common_alertview_cancel_button = 2131230880;
        public static final int mintegral_video_common_alertview_confirm_button = 2131230881;
        public static final int mintegral_video_common_alertview_contentview = 2131230882;
        public static final int mintegral_video_common_alertview_titleview = 2131230883;
        public static final int progressBar1 = 2131230902;
        public static final int textView = 2131230944;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int mintegral_cm_alertview_bg = 2131165327;
        public static final int mintegral_cm_alertview_cancel_bg = 2131165328;
        public static final int mintegral_cm_alertview_cancel_bg_nor = 2131165329;
        public static final int mintegral_cm_alertview_cancel_bg_pressed = 2131165330;
        public static final int mintegral_cm_alertview_confirm_bg = 2131165331;
        public static final int mintegral_cm_alertview_confirm_bg_nor = 2131165332;
        public static final int mintegral_cm_alertview_confirm_bg_pressed = 2131165333;
        public static final int mintegral_cm_backward = 2131165334;
        public static final int mintegral_cm_backward_disabled = 2131165335;
        public static final int mintegral_cm_backward_nor = 2131165336;
        public static final int mintegral_cm_backward_selected = 2131165337;
        public static final int mintegral_cm_end_animation = 2131165338;
        public static final int mintegral_cm_exits = 2131165339;
        public static final int mintegral_cm_exits_nor = 2131165340;
        public static final int mintegral_cm_exits_selected = 2131165341;
        public static final int mintegral_cm_forward = 2131165342;
        public static final int mintegral_cm_forward_disabled = 2131165343;
        public static final int mintegral_cm_forward_nor = 2131165344;
        public static final int mintegral_cm_forward_selected = 2131165345;
        public static final int mintegral_cm_head = 2131165346;
        public static final int mintegral_cm_highlight = 2131165347;
        public static final int mintegral_cm_progress = 2131165348;
        public static final int mintegral_cm_refresh = 2131165349;
        public static final int mintegral_cm_refresh_nor = 2131165350;
        public static final int mintegral_cm_refresh_selected = 2131165351;
        public static final int mintegral_cm_tail = 2131165352;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int mintegral_video_common_alertview_bg_padding = 2131099765;
        public static final int mintegral_video_common_alertview_button_height = 2131099766;
        public static final int mintegral_video_common_alertview_button_margintop = 2131099767;
        public static final int mintegral_video_common_alertview_button_radius = 2131099768;
        public static final int mintegral_video_common_alertview_button_textsize = 2131099769;
        public static final int mintegral_video_common_alertview_button_width = 2131099770;
        public static final int mintegral_video_common_alertview_content_margintop = 2131099771;
        public static final int mintegral_video_common_alertview_content_size = 2131099772;
        public static final int mintegral_video_common_alertview_contentview_maxwidth = 2131099773;
        public static final int mintegral_video_common_alertview_contentview_minwidth = 2131099774;
        public static final int mintegral_video_common_alertview_title_size = 2131099775;
    }

    public static final class color {
        private color() {
        }

        public static final int mintegral_video_common_alertview_bg = 2131034189;
        public static final int mintegral_video_common_alertview_cancel_button_bg_default = 2131034190;
        public static final int mintegral_video_common_alertview_cancel_button_bg_pressed = 2131034191;
        public static final int mintegral_video_common_alertview_cancel_button_textcolor = 2131034192;
        public static final int mintegral_video_common_alertview_confirm_button_bg_default = 2131034193;
        public static final int mintegral_video_common_alertview_confirm_button_bg_pressed = 2131034194;
        public static final int mintegral_video_common_alertview_confirm_button_textcolor = 2131034195;
        public static final int mintegral_video_common_alertview_content_textcolor = 2131034196;
        public static final int mintegral_video_common_alertview_title_textcolor = 2131034197;
    }

}
