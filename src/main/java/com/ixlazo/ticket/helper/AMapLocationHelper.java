/*
 * A singleton LocationListener. startLocation registers it with every enabled provider and replays
 * the newest cached location. Each location is reverse-geocoded on a worker thread, and the
 * resulting LocalEvent is posted on the default EventBus. destroy unregisters the listener from
 * all providers.
 */
package com.ixlazo.ticket.helper;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.tcbase.moudles.log.L;
import com.ixlazo.ticket.other.LocalEvent;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Finds the current city through the system location service and posts it as a LocalEvent
 * ("province city"; a part the address lacks is left out). startLocation starts from the newest
 * last known fix and works again after destroy.
 */
public class AMapLocationHelper implements LocationListener {

    private static volatile AMapLocationHelper aMapLocationHelper;

    private AMapLocationHelper() {
    }

    /**
     * Created on first call and shared by all callers.
     */
    public static AMapLocationHelper getInstance() {
        if (aMapLocationHelper == null) {
            aMapLocationHelper = new AMapLocationHelper();
        }
        return aMapLocationHelper;
    }

    private LocationManager locationManager() {
        return (LocationManager) TCBaseHelper.getInstance().getSystemService(Context.LOCATION_SERVICE);
    }

    public void startLocation() {
        LocationManager locationManager = locationManager();
        try {
            Location newest = null;
            // getProviders(true) lists enabled providers only; with none enabled, nothing is
            // registered or posted.
            for (String provider : locationManager.getProviders(true)) {
                Location last = locationManager.getLastKnownLocation(provider);
                // Keeps the most recent cached location by its time, e.g. a reading taken at 10:00
                // beats one taken at 09:30.
                if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                    newest = last;
                }
                // Updates come at most every 60 s and only after 100 m of movement. They arrive on
                // the main looper, so the caller's thread needs no looper.
                locationManager.requestLocationUpdates(provider, 60000L, 100f, this, Looper.getMainLooper());
            }
            if (newest != null) {
                onLocationChanged(newest);
            }
        } catch (SecurityException e) {
            // Without location permission, providers registered before the exception stay
            // registered until destroy.
            L.e("location not permitted: " + e.getMessage());
        }
    }

    public void destroy() {
        locationManager().removeUpdates(this);
    }

    @Override
    public void onLocationChanged(final Location location) {
        TCBaseHelper.threadPoolHelper().getWorkExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Geocoder blocks while it looks up the address, hence the worker thread; one
                    // address is enough.
                    List<Address> addresses = new Geocoder(TCBaseHelper.getInstance(), Locale.CHINA)
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        LocalEvent localEvent = new LocalEvent();
                        // StringUtils.join writes a null part as empty and trim drops the leftover
                        // space. E.g. "Zhejiang" and "Hangzhou" give "Zhejiang Hangzhou", and
                        // "Zhejiang" with null gives "Zhejiang".
                        localEvent.localProvinceCity = StringUtils.trim(StringUtils.join(new String[]{addresses.get(0).getAdminArea(), addresses.get(0).getLocality()}, " "));
                        EventBus.getDefault().post(localEvent);
                    }
                } catch (IOException e) {
                    L.e("geocoder: " + e.getMessage());
                }
            }
        });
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
}
