/*
 * Bundles the title, special and site metadata objects, each a RawMetadata subtype with its own
 * weight. The fields start null and are filled only by the setters, since there is no constructor
 * beyond the default.
 */
package com.galrotra.rank.raw;

/**
 * 普通版本
 */
public class NormalRawMetadata {
    private TitleRawMetadata titleRawMetadata; // 标题+关键词等
    private SpecialRawMetadata specialRawMetadata; // 特殊链接（相当于权重特大）
    private SiteRawMetadata siteRawMetadata; // 网站级别整体信息

    public TitleRawMetadata getTitleRawMetadata() {
        return titleRawMetadata;
    }

    public void setTitleRawMetadata(TitleRawMetadata titleRawMetadata) {
        this.titleRawMetadata = titleRawMetadata;
    }

    public SpecialRawMetadata getSpecialRawMetadata() {
        return specialRawMetadata;
    }

    public void setSpecialRawMetadata(SpecialRawMetadata specialRawMetadata) {
        this.specialRawMetadata = specialRawMetadata;
    }

    public SiteRawMetadata getSiteRawMetadata() {
        return siteRawMetadata;
    }

    public void setSiteRawMetadata(SiteRawMetadata siteRawMetadata) {
        this.siteRawMetadata = siteRawMetadata;
    }
}
