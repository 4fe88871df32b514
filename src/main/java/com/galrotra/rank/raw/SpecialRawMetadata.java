/*
 * Extends the weighted base with three flags: an MD5 match, an exact URL match and a prior URL
 * infringement. All three start false until set.
 */
package com.galrotra.rank.raw;

/**
 * 特殊的固定权重的信息
 */
public class SpecialRawMetadata extends RawMetadata {
    private boolean md5Exist; // MD5存在
    private boolean urlExist; // 确切的url存在
    private boolean lastUrlInfriger;//上次url侵权了

    public boolean isMd5Exist() {
        return md5Exist;
    }

    public void setMd5Exist(boolean md5Exist) {
        this.md5Exist = md5Exist;
    }

    public boolean isUrlExist() {
        return urlExist;
    }

    public void setUrlExist(boolean urlExist) {
        this.urlExist = urlExist;
    }

    public boolean isLastUrlInfriger() {
        return lastUrlInfriger;
    }

    public void setLastUrlInfriger(boolean lastUrlInfriger) {
        this.lastUrlInfriger = lastUrlInfriger;
    }
}
