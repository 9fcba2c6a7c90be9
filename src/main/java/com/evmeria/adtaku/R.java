package com.evmeria.adtaku;

public final class R {
    private R() {}

    public static final class xml {
        public static int anythink_bk_gdt_file_path = 2131886080;
        public static int anythink_bk_tt_file_path = 2131886081;
        public static int network_security_config = 2131886085;

        private xml() {}
    }
}
