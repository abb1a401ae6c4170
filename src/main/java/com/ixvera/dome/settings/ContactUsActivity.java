/*
 * Reuses AboutUsActivity's page for the contact details and changes only the two hooks that page
 * reads: the title text and the content address.
 */
package com.ixvera.dome.settings;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 联系平台: the about-us page showing the platform's contact details (URL_CONTACT_US).
 */
@Route(path = "/settings/contact")
public class ContactUsActivity extends AboutUsActivity {

    @Override
    protected String getTitleText() {
        return "联系平台";
    }

    @Override
    protected String getContentUrl() {
        return SettingsRequestApi.URL_CONTACT_US;
    }
}
