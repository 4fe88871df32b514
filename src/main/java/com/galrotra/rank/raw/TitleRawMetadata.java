/*
 * Carries the standard titles, pending titles and keywords as arrays, plus a weight inherited from
 * RawMetadata. The arrays are stored by reference as passed.
 */
package com.galrotra.rank.raw;

public class TitleRawMetadata extends RawMetadata {
    // 标准资源名+别名
    private String[] rmTitle;
    // 待处理资源名+别名
    private String[] pmTitle;
    // 关键词
    private String[] keyworks;

    public TitleRawMetadata(String[] rmTitle, String[] pmTitle, String[] keyworks,double weight) {
        this.rmTitle = rmTitle;
        this.pmTitle = pmTitle;
        this.keyworks = keyworks;
        // The weight goes through the inherited setter and is boxed from the primitive argument.
        super.setWeight(weight);
    }

    /**
     * Without a weight argument, the inherited weight stays null.
     */
    public TitleRawMetadata(String[] rmTitle, String[] pmTitle, String[] keyworks) {
        this.rmTitle = rmTitle;
        this.pmTitle = pmTitle;
        this.keyworks = keyworks;
    }

    public String[] getRmTitle() {
        return rmTitle;
    }

    public void setRmTitle(String[] rmTitle) {
        this.rmTitle = rmTitle;
    }

    public String[] getPmTitle() {
        return pmTitle;
    }

    public void setPmTitle(String[] pmTitle) {
        this.pmTitle = pmTitle;
    }

    public String[] getKeyworks() {
        return keyworks;
    }

    public void setKeyworks(String[] keyworks) {
        this.keyworks = keyworks;
    }
}
