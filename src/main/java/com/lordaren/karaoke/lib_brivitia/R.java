package com.lordaren.karaoke.lib_brivitia;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int bubble_blue = 0x7f06004e;
        public static final int bubble_green = 0x7f06004f;
        public static final int bubble_orange = 0x7f060050;
        public static final int bubble_red = 0x7f060051;
        public static final int bubble_sky = 0x7f060052;
        public static final int bubble_yellow = 0x7f060053;
        public static final int gift_particle = 0x7f060102;
        public static final int transparent = 0x7f0602f3;

        private color() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f110169;

        private string() {
        }
    }
}
