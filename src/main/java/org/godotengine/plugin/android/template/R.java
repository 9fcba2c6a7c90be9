package org.godotengine.plugin.android.template;

@SuppressWarnings("unused")
final public class R {
    private R() {
    }

    @SuppressWarnings("unused")
    public static final class layout {
        public static int activity_main = 2131427356;
        public static int downloading_expansion = 2131427489;

        private layout() {
        }
    }

    @SuppressWarnings("unused")
    public static final class id {
        public static int textview = 2131231466;

        public static int agree = 2131230791;
        public static int approveCellular = 2131231071;
        public static int buttonRow = 2131231091;
        public static int cancelButton = 2131231094;
        public static int content = 2131231124;
        public static int downloadButton = 2131231158;
        public static int downloaderDashboard = 2131231159;
        public static int linearLayout = 2131231237;
        public static int pauseButton = 2131231335;
        public static int progressAsFraction = 2131231343;
        public static int progressAsPercentage = 2131231344;
        public static int progressAverageSpeed = 2131231345;
        public static int progressBar = 2131231346;
        public static int progressTimeRemaining = 2131231347;
        public static int quit = 2131231353;
        public static int resumeOverCellular = 2131231358;
        public static int root = 2131231364;
        public static int statusText = 2131231424;
        public static int textPausedParagraph1 = 2131231451;
        public static int textPausedParagraph2 = 2131231452;
        public static int wifiSettingsButton = 2131231522;

        private id() {
        }
    }

    @SuppressWarnings("unused")
    public static final class string {
        public static int godot_project_name_string = 2131689663;

        public static int kilobytes_per_second = 2131689667;
        public static int state_completed = 2131689759;
        public static int time_remaining = 2131689790;
        public static int notification_download_complete = 2131689751;
        public static int notification_download_failed = 2131689752;
        public static int state_connecting = 2131689760;
        public static int state_downloading = 2131689761;
        public static int state_failed = 2131689762;
        public static int state_failed_cancelled = 2131689763;
        public static int state_failed_fetching_url = 2131689764;
        public static int state_failed_sdcard_full = 2131689765;
        public static int state_failed_unlicensed = 2131689766;
        public static int state_fetching_url = 2131689767;
        public static int state_idle = 2131689768;
        public static int state_paused_by_request = 2131689769;
        public static int state_paused_network_setup_failure = 2131689770;
        public static int state_paused_network_unavailable = 2131689771;
        public static int state_paused_roaming = 2131689772;
        public static int state_paused_sdcard_unavailable = 2131689773;
        public static int state_paused_wifi_disabled = 2131689774;
        public static int state_paused_wifi_unavailable = 2131689775;
        public static int state_unknown = 2131689776;
        public static int text_button_cancel = 2131689778;
        public static int text_button_cancel_verify = 2131689779;
        public static int text_button_pause = 2131689780;
        public static int text_button_resume = 2131689781;
        public static int text_button_resume_cellular = 2131689782;
        public static int text_button_wifi_settings = 2131689783;
        public static int text_paused_cellular = 2131689785;
        public static int text_paused_cellular_2 = 2131689786;
        public static int text_validation_complete = 2131689787;
        public static int text_validation_failed = 2131689788;
        public static int text_verifying_download = 2131689789;
        public static int time_remaining_notification = 2131689791;

        private string() {
        }
    }
}
