package com.bralazo.family.gangster.city.car.driving.games.resources;

public final class R
{
    private R()
    {
    }

    public static final class layout
    {
        public static final int ca_mediated_native_view = 0x7f0a0027;

        private layout()
        {
        }
    }

    public static final class id
    {

        public static final int ad_bottom_view = 0x7f08003b;
        public static final int ad_choices_container = 0x7f08003c;
        public static final int ad_top_view = 0x7f08003e;
        public static final int native_ad_body = 0x7f0800cb;
        public static final int native_ad_call_to_action = 0x7f0800cc;
        public static final int native_ad_frame = 0x7f0800cd;
        public static final int native_ad_icon = 0x7f0800ce;
        public static final int native_ad_media = 0x7f0800cf;
        public static final int native_ad_sponsored_label = 0x7f0800d0;
        public static final int native_ad_sub_title = 0x7f0800d1;

        public static final int native_ad_title = 0x7f0800d2;

        private id()
        {
        }
    }
}
