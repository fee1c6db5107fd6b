package com.adlib.list;

/**
 * Replacement for the ad library's ad row placement: the first ad row comes after offset items,
 * then one every interval items.
 */
public class AdPlacement<T> {
    public int offset;
    public int interval;

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }
}
