package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidPicker's AddressPicker (not served here): a dialog picking province, city and
 * county from a JSON file in the app's assets. Mode 1 shows province and city only (the county
 * passed on is then null); other modes show all three. An unreadable file gives empty wheels.
 */
public class AddressPicker extends PickerDialog {
    public static final int PROVINCE_CITY = 1;
    private final LinkageWheelLayout wheelLayout;
    private int mode;
    private String assetPath;
    private AddressParser parser;
    private OnAddressPickedListener listener;
    private boolean loaded;

    public AddressPicker(Activity activity) {
        super(activity);
        wheelLayout = new LinkageWheelLayout(activity);
        setBody(wheelLayout);
    }

    /**
     * This stub only stores the mode, so the wheels stay empty unless an asset path and parser are
     * also set; the library's one-argument form also loads its bundled region file with the
     * default JSON parser.
     */
    public void setAddressMode(int mode) {
        this.mode = mode;
    }

    public void setAddressMode(String assetPath, int mode, AddressParser parser) {
        this.assetPath = assetPath;
        this.mode = mode;
        this.parser = parser;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    public LinkageWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    /** Reads the data file on the first show. */
    @Override
    public void show() {
        if (!loaded) {
            loaded = true;
            wheelLayout.setData(readProvinces(), mode != PROVINCE_CITY);
        }
        super.show();
    }

    private List<ProvinceEntity> readProvinces() {
        if (assetPath == null || parser == null) return new ArrayList<>();
        try (InputStream in = getContext().getAssets().open(assetPath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return parser.parseData(out.toString("UTF-8"));
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    @Override
    protected void onOk() {
        if (listener != null) {
            listener.onAddressPicked(wheelLayout.getFirstWheelView().getCurrentItem(),
                    wheelLayout.getSecondWheelView().getCurrentItem(),
                    mode == PROVINCE_CITY ? null : wheelLayout.getThirdWheelView().getCurrentItem());
        }
    }
}
