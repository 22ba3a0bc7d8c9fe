package ma.tigerline.office;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int card_border = 2131034156;
        public static int gray_text = 2131034207;
        public static int tigerline_dark = 2131034883;
        public static int tigerline_orange = 2131034884;
        public static int white = 2131034887;

        private color() {
        }
    }

    public static final class drawable {
        public static int bg_icon_round = 2131165305;
        public static int bg_icon_round_dark = 2131165306;
        public static int ic_launcher_background = 2131165330;
        public static int ic_launcher_foreground = 2131165331;
        public static int logo_tigerline = 2131165340;

        private drawable() {
        }
    }

    public static final class id {
        public static int btnRetry = 2131230818;
        public static int cardClient = 2131230823;
        public static int cardOffice = 2131230824;
        public static int errorContainer = 2131230902;
        public static int progressBar = 2131231077;
        public static int splashLogo = 2131231131;
        public static int webView = 2131231213;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_chooser = 2131427356;
        public static int activity_main = 2131427357;
        public static int activity_splash = 2131427358;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558401;

        private mipmap() {
        }
    }

    public static final class string {
        public static int allowed_host = 2131689499;
        public static int app_name = 2131689501;
        public static int choose_profile = 2131689519;
        public static int client_url = 2131689521;
        public static int loading = 2131689530;
        public static int no_connection_message = 2131689631;
        public static int no_connection_title = 2131689632;
        public static int office_url = 2131689633;
        public static int retry = 2131689639;
        public static int space_client = 2131689646;
        public static int space_client_desc = 2131689647;
        public static int space_office = 2131689648;
        public static int space_office_desc = 2131689649;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_Tigerline = 2131755633;
        public static int Theme_Tigerline_Splash = 2131755634;

        private style() {
        }
    }

    public static final class xml {
        public static int network_security_config = 2131886080;

        private xml() {
        }
    }
}
