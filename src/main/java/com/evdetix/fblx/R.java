package com.evdetix.fblx;

public final class R {
	public static final class drawable {
		public static final int app_banner = 0x7f020000;

		public static final int app_icon = 0x7f020001;

		public static final int ic_launcher = 0x7f020074;
	}

	public static final class string {
		public static final int app_name = 0x7f060000;
	}

	public static final class style {
		public static final int UnityThemeSelector = 0x7f070000;
	}
}
