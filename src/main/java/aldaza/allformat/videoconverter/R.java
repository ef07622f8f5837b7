package aldaza.allformat.videoconverter;

public final class R {

	public static final class styleable {
		public static final int AdView_animation = 3;
		public static final int AdView_banner_type = 2;
		public static final int AdView_canShowMR = 5;
		public static final int AdView_placementType = 4;
		public static final int AdView_refresh_time = 0;
		public static final int AdView_test_mode = 1;
		public static final int[] AdView = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973};
	}

	public static final class style {
		public static final int AppBaseTheme = 2131099648;
		public static final int AppTheme = 2131099649;
	}

	public static final class string {
		public static final int accountName = 2131034112;
		public static final int action_settings = 2131034113;
		public static final int app_name = 2131034114;
		public static final int hello_world = 2131034115;
	}

	public static final class menu {
		public static final int main = 2131165184;
	}

	public static final class layout {
		public static final int activity_main = 2130903040;
		public static final int converter_view = 2130903041;
		public static final int custome_list = 2130903042;
		public static final int folder_custome_view = 2130903043;
		public static final int folder_view = 2130903044;
		public static final int more_app = 2130903045;
		public static final int options_view = 2130903046;
		public static final int sp = 2130903047;
		public static final int sp2 = 2130903048;
		public static final int video_list_view = 2130903049;
	}

	public static final class id {
		public static final int action_settings = 2131230766;
		public static final int addButton = 2131230721;
		public static final int button = 2131230743;
		public static final int button1 = 2131230734;
		public static final int button10 = 2131230762;
		public static final int button11 = 2131230763;
		public static final int button12 = 2131230764;
		public static final int button2 = 2131230735;
		public static final int button3 = 2131230736;
		public static final int button4 = 2131230742;
		public static final int button5 = 2131230739;
		public static final int button6 = 2131230758;
		public static final int button7 = 2131230759;
		public static final int button8 = 2131230760;
		public static final int button9 = 2131230761;
		public static final int editText1 = 2131230741;
		public static final int editText2 = 2131230738;
		public static final int fileExt = 2131230728;
		public static final int filePath = 2131230750;
		public static final int folderList = 2131230752;
		public static final int folderName = 2131230749;
		public static final int imageView2 = 2131230745;
		public static final int linearLayout1 = 2131230725;
		public static final int more = 2131230722;
		public static final int moreApp = 2131230756;
		public static final int ok = 2131230751;
		public static final int opeionButton = 2131230723;
		public static final int open = 2131230732;
		public static final int openFile = 2131230731;
		public static final int relativeLayout1 = 2131230720;
		public static final int search_file = 2131230757;
		public static final int settingButton = 2131230729;
		public static final int starCon = 2131230733;
		public static final int textView1 = 2131230727;
		public static final int textView2 = 2131230730;
		public static final int textView3 = 2131230740;
		public static final int trimmer = 2131230754;
		public static final int videoImageView = 2131230744;
		public static final int videoLayout = 2131230724;
		public static final int videoLength = 2131230747;
		public static final int videoList = 2131230765;
		public static final int videoName = 2131230746;
		public static final int videoSize = 2131230748;
		public static final int videoTrimmer = 2131230753;
		public static final int videoView = 2131230726;
		public static final int videoView1 = 2131230737;
		public static final int vine = 2131230755;
	}

	public static final class drawable {
		public static final int add = 2130837504;
		public static final int banner = 2130837505;
		public static final int bg = 2130837506;
		public static final int bg2 = 2130837507;
		public static final int bg3 = 2130837508;
		public static final int bt = 2130837509;
		public static final int bt2 = 2130837510;
		public static final int button = 2130837511;
		public static final int clic = 2130837512;
		public static final int dtart2 = 2130837513;
		public static final int edit = 2130837514;
		public static final int folder = 2130837515;
		public static final int header = 2130837516;
		public static final int ic_launcher = 2130837517;
		public static final int img1 = 2130837518;
		public static final int img2 = 2130837519;
		public static final int img3 = 2130837520;
		public static final int img4 = 2130837521;
		public static final int open = 2130837522;
		public static final int option = 2130837523;
		public static final int rod = 2130837524;
		public static final int rod1 = 2130837525;
		public static final int setting = 2130837526;
		public static final int sp = 2130837527;
		public static final int start = 2130837528;
		public static final int start2 = 2130837529;
		public static final int start_button = 2130837530;
		public static final int trim = 2130837531;
		public static final int video_bg = 2130837532;
		public static final int vine = 2130837533;
	}

	public static final class dimen {
		public static final int activity_horizontal_margin = 2130968576;
		public static final int activity_vertical_margin = 2130968577;
	}

	public static final class attr {
		public static final int animation = 2130771971;
		public static final int banner_type = 2130771970;
		public static final int canShowMR = 2130771973;
		public static final int placementType = 2130771972;
		public static final int refresh_time = 2130771968;
		public static final int test_mode = 2130771969;
	}
}
