/*
 * Extends the weighted base with site history: the last infringement time, a total count and an
 * average value, all with plain getters and setters.
 */
package com.galrotra.rank.raw;

import java.util.Date;

/**
 * 网站级别信息
 */
public class SiteRawMetadata extends RawMetadata {
    private Date lastInfringementTime; // 上次侵权时间
    /**
     * Boxed, so it is null until set; prAverageValue below is primitive and starts at 0.0.
     */
    private Long totalInfringerCount; // 累计侵权次数
    private double prAverageValue;//网站 平均权重

    public Date getLastInfringementTime() {
        return lastInfringementTime;
    }

    public void setLastInfringementTime(Date lastInfringementTime) {
        this.lastInfringementTime = lastInfringementTime;
    }

    public Long getTotalInfringerCount() {
        return totalInfringerCount;
    }

    public void setTotalInfringerCount(Long totalInfringerCount) {
        this.totalInfringerCount = totalInfringerCount;
    }

    public double getPrAverageValue() {
        return prAverageValue;
    }

    public void setPrAverageValue(double prAverageValue) {
        this.prAverageValue = prAverageValue;
    }
}
