package com.privoria.xchsp.entity;

/**
 * One noise band of the decibel list: its bounds in dB, the range text, a description, and
 * whether the current reading falls in it.
 */
public class Decibel {

    private int startDecibel;
    private int endDecibel;
    private String range;
    private String desc;
    private boolean selected;

    public Decibel(int startDecibel, int endDecibel, String range, String desc) {
        this.startDecibel = startDecibel;
        this.endDecibel = endDecibel;
        this.range = range;
        this.desc = desc;
    }

    public int getStartDecibel() {
        return startDecibel;
    }

    public int getEndDecibel() {
        return endDecibel;
    }

    public String getRange() {
        return range;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
