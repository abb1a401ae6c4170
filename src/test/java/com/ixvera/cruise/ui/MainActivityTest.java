package com.ixvera.cruise.ui;

import static org.junit.Assert.assertNotNull;

import com.ixvera.cruise.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void firstStartShowsAgreement() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
