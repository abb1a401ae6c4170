package com.video.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shortvideo.R;
import com.ixvera.cruise.Backend;
import com.ixvera.widget.customrecyclerview.CustomRecyclerView;
import com.video.shortvideo.publish.PublishActivity;
import com.video.shortvideo.publish.PublishActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ReleaseChoseAddressActivityTest.PlacesGeocoder.class)
public class ReleaseChoseAddressActivityTest {
    /** The device's geocoder: every Geocoder answers with the same places, as the location service would. */
    @Implements(Geocoder.class)
    public static class PlacesGeocoder {
        static final List<Address> PLACES = new ArrayList<>();

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return new ArrayList<>(PLACES);
        }
    }

    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.loginAs("13800000001");
        Address park = new Address(Locale.CHINA);
        park.setFeatureName("人民公园");
        park.setAddressLine(0, "少城路12号");
        park.setAdminArea("四川省");
        park.setLocality("成都市");
        park.setSubLocality("青羊区");
        park.setLatitude(30.6598);
        park.setLongitude(104.0566);
        PlacesGeocoder.PLACES.clear();
        PlacesGeocoder.PLACES.add(park);
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.66);
        here.setLongitude(104.06);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** The publish screen with the place near me picked through 显示位置. */
    private PublishActivity publishWithPlace() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishActivity.class).putExtra("type", 0);
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, intent).setup().get();
        publish.findViewById(R.id.tv_location).performClick();
        ReleaseChoseAddressActivity chose = Robolectric.buildActivity(ReleaseChoseAddressActivity.class,
                shadowOf(publish).getNextStartedActivity()).setup().get();
        RecyclerView places = ((CustomRecyclerView) chose.findViewById(R.id.rv_pos)).getRecyclerView();
        Backend.idleUntil(() -> PublishActivityTest.shows(places, "人民公园"));
        places.findViewHolderForAdapterPosition(0).itemView.performClick();
        Backend.idleUntil(chose::isFinishing);
        assertEquals("成都市.少城路12号", ((TextView) publish.findViewById(R.id.tv_address)).getText().toString());
        return publish;
    }

    private Object publishedPlace(PublishActivity publish) throws Exception {
        PublishActivityTest.fill(publish, "公园散步", "");
        PublishActivityTest.pick(publish, R.id.addVideo, "a.jpg");
        PublishActivityTest.chooseCategory(publish);
        publish.findViewById(R.id.tv_publish).performClick();
        Backend.idleUntil(publish::isFinishing);
        return server.store().table("posts").get(0).get("local");
    }

    /** 显示位置, once its 800 ms guard against double taps has passed. */
    private static void tapLocation(PublishActivity publish) throws InterruptedException {
        Thread.sleep(900);
        publish.findViewById(R.id.tv_location).performClick();
    }

    @Test
    public void placeNearMeIsOnThePost() throws Exception {
        assertEquals("成都市.少城路12号", publishedPlace(publishWithPlace()));
    }

    /** A tap on 显示位置 while a place is on turns it off; the next tap picks a place again. */
    @Test
    public void placeTurnedOffIsNotOnThePost() throws Exception {
        PublishActivity publish = publishWithPlace();
        tapLocation(publish);
        assertNull(shadowOf(publish).getNextStartedActivity());
        tapLocation(publish);
        assertEquals(ReleaseChoseAddressActivity.class.getName(),
                shadowOf(publish).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", publishedPlace(publish));
    }
}
