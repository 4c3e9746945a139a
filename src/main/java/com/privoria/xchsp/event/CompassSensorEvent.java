package com.privoria.xchsp.event;

/**
 * Posted by CompassUtils: angle is the dial's rotation (minus the heading), directionMark the
 * heading text such as "东北 45°".
 */
public class CompassSensorEvent {

    private float angle;
    private String directionMark;

    public CompassSensorEvent(float angle, String directionMark) {
        this.angle = angle;
        this.directionMark = directionMark;
    }

    public float getAngle() {
        return angle;
    }

    public String getDirectionMark() {
        return directionMark;
    }
}
