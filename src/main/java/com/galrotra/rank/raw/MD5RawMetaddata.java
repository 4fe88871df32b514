/*
 * Holds a set of MD5 strings, a single rmMd5 value and a weight. The weight defaults to 1.0 unless
 * the second constructor gives one. The set is stored as passed, and every field has a setter.
 */
package com.galrotra.rank.raw;

import java.util.Set;

public class MD5RawMetaddata {
    private Set<String> md5Set;
    private String rmMd5;
    private double weight=1.0;

    public MD5RawMetaddata(Set<String> md5Set, String rmMd5){
        this.md5Set = md5Set;
        this.rmMd5 = rmMd5;
    }
    public  MD5RawMetaddata(Set<String> md5Set, String rmMd5,double weight){
        this.md5Set = md5Set;
        this.rmMd5 = rmMd5;
        this.weight = weight;
    }

    public Set<String> getMd5Set() {
        return md5Set;
    }

    public void setMd5Set(Set<String> md5Set) {
        this.md5Set = md5Set;
    }

    public String getRmMd5() {
        return rmMd5;
    }

    public void setRmMd5(String rmMd5) {
        this.rmMd5 = rmMd5;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
