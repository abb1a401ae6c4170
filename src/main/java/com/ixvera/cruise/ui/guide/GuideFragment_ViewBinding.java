/*
 * Sets GuideFragment's imgPic from the view tree passed in as source and sets it back to null on
 * unbind. A second unbind throws IllegalStateException, since the first one clears target.
 */
package com.ixvera.cruise.ui.guide;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.cruise.R;

public class GuideFragment_ViewBinding implements Unbinder {
    private GuideFragment target;

    public GuideFragment_ViewBinding(GuideFragment target, View source) {
        this.target = target;

        // This throws if imgPic is missing from source or is not an ImageView.
        target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgPic, "field 'imgPic'", ImageView.class);
    }

    @Override
    public void unbind() {
        GuideFragment target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.imgPic = null;
    }
}
