package com.huawei.hms.mlsdk.livenessdetection;

/**
 * Resource definition
 *
 */
public final class R {
    private R() {
    }

    public static final class attr {
        public static final int backcolor = 2130968651;

        public static final int showprocessfour = 2130969573;

        public static final int tcpv_animation_duration = 2130969767;

        public static final int tcpv_arc_background_color = 2130969768;

        public static final int tcpv_arc_end_color = 2130969769;

        public static final int tcpv_arc_start_color = 2130969770;

        public static final int tcpv_background_color = 2130969771;

        public static final int tcpv_blank_angle = 2130969772;

        public static final int tcpv_border_width = 2130969773;

        public static final int tcpv_hint_background_color = 2130969774;

        public static final int tcpv_hint_semicircle_rate = 2130969775;

        public static final int tcpv_hint_show = 2130969776;

        public static final int tcpv_hint_text = 2130969777;

        public static final int tcpv_hint_text_color = 2130969778;

        public static final int tcpv_hint_text_padding = 2130969779;

        public static final int tcpv_hint_text_size = 2130969780;

        public static final int tcpv_start_angle = 2130969781;

        public static final int tcpv_total_progress = 2130969782;

        private attr() {
        }
    }

    public static final class color {
        public static final int acrcolor = 2131099683;

        public static final int acrtextcolor = 2131099684;

        public static final int circlecolor = 2131099740;

        public static final int customviewtextcolor = 2131099929;

        public static final int livenessbg = 2131100056;

        public static final int progresscolorblue = 2131100210;

        public static final int statecolor = 2131100250;

        public static final int dialogcolor = 2131099976;

        public static final int textcolor = 2131100290;

        public static final int texttipcolor = 2131100291;

        private color() {
        }

        public static final int dialogcolorblue = 2131099977;
    }

    public static final class drawable {
        public static final int ic_back = 2131231056;

        public static final int dialogbg = 2131230967;

        private drawable() {
        }
    }

    public static final class id {
        public static final int IDpreview_view = 2131296270;

        public static final int content = 2131296531;

        public static final int layout_back = 2131296969;

        public static final int message = 2131297131;

        public static final int promptmessage = 2131297303;

        public static final int surfaceviewprogress = 2131297540;

        public static final int tool_bar = 2131297613;

        public static final int tv_title = 2131297947;

        public static final int twoButtonLayout = 2131297952;

        public static final int customcircleprogressview = 2131296557;

        public static final int fl_id = 2131296691;

        public static final int img_back = 2131296799;

        public static final int masking_bottom = 2131297101;

        public static final int masking_left = 2131297102;

        public static final int masking_right = 2131297103;

        public static final int masking_top = 2131297104;

        public static final int mlkit_camera_auto_focus = 2131297138;

        public static final int mlkit_camera_ha_quit = 2131297139;

        public static final int mlkit_camera_picture_ha_begin = 2131297140;

        public static final int mlkit_camera_picture_ha_end = 2131297141;

        public static final int mlkit_camera_preview_ha_begin = 2131297142;

        public static final int mlkit_camera_preview_ha_end = 2131297143;

        public static final int mlkit_liveness_auto_focus = 2131297144;

        public static final int mlkit_liveness_decode = 2131297145;

        public static final int mlkit_liveness_decode_face_ok = 2131297146;

        public static final int mlkit_liveness_decode_failed = 2131297147;

        public static final int mlkit_liveness_decode_low_power = 2131297148;

        public static final int mlkit_liveness_decode_succeeded = 2131297149;

        public static final int mlkit_liveness_end_detect_liveness = 2131297150;

        public static final int mlkit_liveness_quit = 2131297151;

        public static final int mlkit_liveness_rec_failed = 2131297152;

        public static final int mlkit_liveness_restart_preview = 2131297153;

        public static final int mlkit_liveness_start_detect_face = 2131297154;

        public static final int mlkit_liveness_start_detect_liveness = 2131297155;

        public static final int mlkit_liveness_upload_detect_info = 2131297156;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_layout = 2131493069;

        public static final int mlkit_custom_detection_layout = 2131493286;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820681;

        public static final int mlkit_liveness_detect_backIcon = 2131821206;

        public static final int mlkit_liveness_detect_dialogtips = 2131821207;

        public static final int mlkit_liveness_detect_dialogtipsnext = 2131821208;

        public static final int mlkit_liveness_detect_identifying = 2131821209;

        public static final int mlkit_liveness_detect_name = 2131821210;

        public static final int mlkit_liveness_detect_noface_is_detected = 2131821211;

        public static final int mlkit_liveness_detect_tips = 2131821212;

        private string() {
        }
    }

    public static final class style {
        public static final int Dialog = 2131886321;

        public static final int lightNoTitleTheme = 2131886868;

        private style() {
        }
    }

    public static final class styleable {

        public static final int[] CircleProgressView = {
                2130968651, 2130969573, 2130969767, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772,
                2130969773, 2130969774, 2130969775, 2130969776, 2130969777, 2130969778, 2130969779, 2130969780,
                2130969781, 2130969782
        };

        public static final int CircleProgressView_backcolor = 0;

        public static final int CircleProgressView_tcpv_arc_end_color = 4;

        public static final int CircleProgressView_tcpv_background_color = 6;

        public static final int CircleProgressView_tcpv_border_width = 8;

        public static final int CircleProgressView_tcpv_hint_semicircle_rate = 10;

        public static final int CircleProgressView_tcpv_hint_text_padding = 14;

        public static final int CircleProgressView_tcpv_start_angle = 16;

        public static final int CircleProgressView_tcpv_blank_angle = 7;

        public static final int CircleProgressView_tcpv_arc_start_color = 5;

        public static final int CircleProgressView_tcpv_hint_show = 11;

        public static final int CircleProgressView_showprocessfour = 1;

        public static final int CircleProgressView_tcpv_hint_text_color = 13;

        public static final int CircleProgressView_tcpv_hint_background_color = 9;

        public static final int CircleProgressView_tcpv_hint_text = 12;

        public static final int CircleProgressView_tcpv_animation_duration = 2;

        public static final int CircleProgressView_tcpv_arc_background_color = 3;

        public static final int CircleProgressView_tcpv_total_progress = 17;

        public static final int CircleProgressView_tcpv_hint_text_size = 15;

        private styleable() {
        }
    }
}
