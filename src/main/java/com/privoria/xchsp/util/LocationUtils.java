/*
 * Finds the current location through LocationManager and turns it into text for a LocationEvent.
 * location posts the newest last-known fix at once, then registers listener for GPS and network
 * updates. Every fix, the first one or a later one, goes through postAddress, which geocodes on a
 * new thread and falls back to coordinates. location sets context and locationManager, and the
 * listener and destory use them, so location must run first.
 */
package com.privoria.xchsp.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.privoria.xchsp.event.LocationEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Locale;

/**
 * Finds the current location with the framework's LocationManager (the last known fix, then
 * updates), turns it into an address with Geocoder off the main thread and posts a LocationEvent.
 */
public class LocationUtils {

    private static LocationUtils instance;

    private Context context;
    private LocationManager locationManager;

    /**
     * A single listener object, so destory removes exactly what location registered.
     */
    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            postAddress(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public static LocationUtils getInstance() {
        if (instance == null) {
            instance = new LocationUtils();
        }
        return instance;
    }

    public void location(Activity activity) {
        context = activity.getApplicationContext();
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Without a location permission LocationManager throws; MainActivity asks before opening.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Without either permission nothing is posted and no updates are registered.
            return;
        }
        Location best = null;
        // Only enabled providers count; of their cached fixes, the one with the latest getTime
        // wins.
        List<String> providers = locationManager.getProviders(true);
        for (String provider : providers) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null && (best == null || last.getTime() > best.getTime())) {
                best = last;
            }
        }
        if (best != null) {
            postAddress(best);
        }
        for (String provider : providers) {
            if (LocationManager.GPS_PROVIDER.equals(provider) || LocationManager.NETWORK_PROVIDER.equals(provider)) {
                // Gets at most one update every 2000 ms, and only after 10 m of movement,
                // delivered on the main looper; other enabled providers serve only the cached fix
                // above.
                locationManager.requestLocationUpdates(provider, 2000, 10, listener, Looper.getMainLooper());
            }
        }
    }

    /**
     * Geocoding may go to the network, so it runs on its own thread; the event reaches the screen
     * on the main thread.
     */
    private void postAddress(Location location) {
        // Copied into finals before the thread starts, so a later location call can replace the
        // context field without affecting this thread.
        final Context appContext = context;
        final double latitude = location.getLatitude();
        final double longitude = location.getLongitude();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String text = null;
                try {
                    List<Address> addresses = new Geocoder(appContext, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        text = addressText(addresses.get(0));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // For example, longitude 121.5 and latitude 31.2 give "经度 121.5000, 纬度 31.2000";
                // Locale.US keeps the decimal point a dot.
                if (text == null) {
                    // No address for this place: show where it is instead.
                    text = String.format(Locale.US, "经度 %.4f, 纬度 %.4f", longitude, latitude);
                }
                EventBus.getDefault().post(new LocationEvent(text));
            }
        }).start();
    }

    /**
     * Prefers the first full address line; otherwise it joins admin area, locality, sub-locality
     * and street without separators, skipping missing ones, and returns null when all are missing.
     */
    private static String addressText(Address address) {
        if (address.getMaxAddressLineIndex() >= 0 && address.getAddressLine(0) != null) {
            return address.getAddressLine(0);
        }
        StringBuilder text = new StringBuilder();
        String[] parts = {address.getAdminArea(), address.getLocality(), address.getSubLocality(), address.getThoroughfare()};
        for (String part : parts) {
            if (part != null) {
                text.append(part);
            }
        }
        return text.length() == 0 ? null : text.toString();
    }

    /**
     * Stops the updates; geocoding threads that are already running still post their events.
     */
    public void destory() {
        if (locationManager != null) {
            locationManager.removeUpdates(listener);
        }
    }
}
