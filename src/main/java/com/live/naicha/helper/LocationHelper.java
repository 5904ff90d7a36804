/*
 * Reports the device's latitude and longitude to the server through one shared instance.
 * startLocation submits empty coordinates at once, and the listener submits real coordinates when
 * the location changes, or empty ones plus a prompt to enable GPS when the provider is disabled.
 * Each submission first cancels the pending timeout runnable on the shared handler and calls
 * removeLocationUpdatesListener, then sends the request.
 */
package com.live.naicha.helper;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.ixtevo.base.BaseBean;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.live.naicha.R;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.util.ResourceUtils;

public class LocationHelper {
    private static LocationHelper instance;
    private LocationManager mLocationManager;
    private String mLocationProvider ;
    private Location mLocation;

    // Submits an empty location when no fix arrives in time
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            submitLocationInfo("","");
        }
    };

    /**
     * Each callback that ends a lookup routes through submitLocationInfo, which also cancels the
     * timeout.
     */
    LocationListener locationListener = new LocationListener() {

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {
          submitLocationInfo("","");
          YzToastUtils.show(ResourceUtils.getString(R.string.notice_open_gps));
        }

        @Override
        public void onLocationChanged(Location location) {
            // String concatenation turns each double into text, so a latitude of 31.2 is sent as
            // "31.2".
            submitLocationInfo(location.getLatitude()+"", location.getLongitude()+"" );
        }
    };

    private LocationHelper() {
    }

    public static LocationHelper getInstance() {
        // Locking on the class means two threads calling this for the first time still create a
        // single instance.
        synchronized (LocationHelper.class) {
            if (instance == null) {
                instance = new LocationHelper();
            }
        }
        return instance;
    }

    public void startLocation(){
        submitLocationInfo("","");
    }
    private void getLocation() {
        // 60 * 1000 milliseconds gives a 60-second window before mRunnable sends empty
        // coordinates.
        BaseApplication.commonHandler.postDelayed(mRunnable, 60 * 1000);
    }
    public void submitLocationInfo(String latitude,String longitude) {
        // Cancelling the timeout here stops a later empty submission from following one that has
        // already been sent.
        BaseApplication.commonHandler.removeCallbacks(mRunnable);
        removeLocationUpdatesListener();
        HttpUtils.requestSubmitLocationInfo(latitude,longitude).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                bean.httpRequestHasData();
            }

            @Override
            public void onFailed(Throwable e) {
            }
        });
    }

    public void removeLocationUpdatesListener() {
    }

}
