package com.privoria.xchsp.event;

/**
 * Posted by VerticalUtils for each gravity reading: the two angle texts and the plumb rotation in
 * degrees.
 */
public class VerticalSensorEvent {

    private String horizontalAngle;
    private String verticalAngle;
    private int vertical;

    public VerticalSensorEvent(String horizontalAngle, String verticalAngle, int vertical) {
        this.horizontalAngle = horizontalAngle;
        this.verticalAngle = verticalAngle;
        this.vertical = vertical;
    }

    public String getHorizontalAngle() {
        return horizontalAngle;
    }

    public String getVerticalAngle() {
        return verticalAngle;
    }

    public int getVertical() {
        return vertical;
    }
}
