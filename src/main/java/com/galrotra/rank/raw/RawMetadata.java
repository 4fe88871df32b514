/*
 * Base class holding a boxed weight, which is null when built with the no-argument constructor or
 * set to null.
 */
package com.galrotra.rank.raw;

/**
 * 基本的原始信息
 */
public class RawMetadata {
    private Double weight;
    public RawMetadata() {

    }
    public RawMetadata(Double _weight){
        this.weight = _weight;
    }
    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }
}
