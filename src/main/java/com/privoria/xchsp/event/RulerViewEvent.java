package com.privoria.xchsp.event;

/**
 * Posted by RulerView while its line is dragged; px is the finger's y in the view.
 */
public class RulerViewEvent {

    private float px;

    public float getPx() {
        return px;
    }

    public void setPx(float px) {
        this.px = px;
    }
}
