package com.privoria.xchsp.event;

/**
 * Posted by LocationUtils with the address text of the current location.
 */
public class LocationEvent {

    private String address;

    public LocationEvent(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
