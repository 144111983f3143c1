package com.bribetor.mainmodule;

public class MainConstants {

    /** The cards of the home page's card pack. */
    public enum Certificate {
        SFZ("居民身份证"),
        SHBZK("社会保障卡"),
        ZFGJJ("住房公积金"),
        MORE("添加证照");

        private final String name;

        Certificate(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
