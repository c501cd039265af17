package androidx.cardview;

public final class R {

    private R() {
    }

    public static final class attr {

        // aapt resource value: 0x7f0300b6
        public static final int cardBackgroundColor = 0x7f0300b6;

        // aapt resource value: 0x7f0300b7
        public static final int cardCornerRadius = 0x7f0300b7;

        // aapt resource value: 0x7f0300b8
        public static final int cardElevation = 0x7f0300b8;

        // aapt resource value: 0x7f0300ba
        public static final int cardMaxElevation = 0x7f0300ba;

        // aapt resource value: 0x7f0300bb
        public static final int cardPreventCornerOverlap = 0x7f0300bb;

        // aapt resource value: 0x7f0300bc
        public static final int cardUseCompatPadding = 0x7f0300bc;

        // aapt resource value: 0x7f0300bd
        public static final int cardViewStyle = 0x7f0300bd;

        // aapt resource value: 0x7f0300f0
        public static final int contentPadding = 0x7f0300f0;

        // aapt resource value: 0x7f0300f1
        public static final int contentPaddingBottom = 0x7f0300f1;

        // aapt resource value: 0x7f0300f3
        public static final int contentPaddingLeft = 0x7f0300f3;

        // aapt resource value: 0x7f0300f4
        public static final int contentPaddingRight = 0x7f0300f4;

        // aapt resource value: 0x7f0300f6
        public static final int contentPaddingTop = 0x7f0300f6;

        private attr() {
        }
    }

    public static final class color {

        // aapt resource value: 0x7f05002a
        public static final int cardview_dark_background = 0x7f05002a;

        // aapt resource value: 0x7f05002b
        public static final int cardview_light_background = 0x7f05002b;

        // aapt resource value: 0x7f05002c
        public static final int cardview_shadow_end_color = 0x7f05002c;

        // aapt resource value: 0x7f05002d
        public static final int cardview_shadow_start_color = 0x7f05002d;

        private color() {
        }
    }

    public static final class dimen {

        // aapt resource value: 0x7f060053
        public static final int cardview_compat_inset_shadow = 0x7f060053;

        // aapt resource value: 0x7f060054
        public static final int cardview_default_elevation = 0x7f060054;

        // aapt resource value: 0x7f060055
        public static final int cardview_default_radius = 0x7f060055;

        private dimen() {
        }
    }

    public static final class style {

        // aapt resource value: 0x7f11000d
        public static final int Base_CardView = 0x7f11000d;

        // aapt resource value: 0x7f1100e2
        public static final int CardView = 0x7f1100e2;

        // aapt resource value: 0x7f1100e3
        public static final int CardView_Dark = 0x7f1100e3;

        // aapt resource value: 0x7f1100e4
        public static final int CardView_Light = 0x7f1100e4;

        private style() {
        }
    }

    public static final class styleable {

        // aapt resource value: [0x0101013f, 0x01010140, 0x7f0300b6, 0x7f0300b7, 0x7f0300b8, 0x7f0300ba, 0x7f0300bb, 0x7f0300bc, 0x7f0300f0, 0x7f0300f1, 0x7f0300f3, 0x7f0300f4, 0x7f0300f6]
        public static final int[] CardView = {0x0101013f, 0x01010140, 0x7f0300b6, 0x7f0300b7, 0x7f0300b8, 0x7f0300ba, 0x7f0300bb, 0x7f0300bc, 0x7f0300f0, 0x7f0300f1, 0x7f0300f3, 0x7f0300f4, 0x7f0300f6};

        // aapt resource value: 1
        public static final int CardView_android_minHeight = 1;

        // aapt resource value: 0
        public static final int CardView_android_minWidth = 0;

        // aapt resource value: 2
        public static final int CardView_cardBackgroundColor = 2;

        // aapt resource value: 3
        public static final int CardView_cardCornerRadius = 3;

        // aapt resource value: 4
        public static final int CardView_cardElevation = 4;

        // aapt resource value: 5
        public static final int CardView_cardMaxElevation = 5;

        // aapt resource value: 6
        public static final int CardView_cardPreventCornerOverlap = 6;

        // aapt resource value: 7
        public static final int CardView_cardUseCompatPadding = 7;

        // aapt resource value: 8
        public static final int CardView_contentPadding = 8;

        // aapt resource value: 9
        public static final int CardView_contentPaddingBottom = 9;

        // aapt resource value: 10
        public static final int CardView_contentPaddingLeft = 10;

        // aapt resource value: 11
        public static final int CardView_contentPaddingRight = 11;

        // aapt resource value: 12
        public static final int CardView_contentPaddingTop = 12;

        private styleable() {
        }
    }
}
