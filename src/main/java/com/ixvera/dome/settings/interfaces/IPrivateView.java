/*
 * View contract whose success callback fires after the push switch request succeeds.
 */
package com.ixvera.dome.settings.interfaces;

import com.ixvera.widget.Base.BaseView;

public interface IPrivateView extends BaseView {

    void success();
}
