package com.syrono.mseapp.data;

public final class R {

    private R() {
        super();
    }

    public static final class raw {
        public static int menu_navigation_default = 2131951620;

        private raw() {
            super();
        }
    }
}
