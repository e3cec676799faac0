// Stand-in for indexlib's location.MeituanTopHeaderBean: the data of a one-line header row.
package com.mcxt.indexlib.location;

public class MeituanTopHeaderBean {
    private final String txt;

    public MeituanTopHeaderBean(String txt) {
        this.txt = txt;
    }

    public String getTxt() {
        return txt;
    }
}
