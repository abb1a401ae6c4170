/*
 * View contract for a help detail screen; setData receives the content text of one entry.
 */
package com.ixvera.dome.settings.interfaces;

import com.ixvera.widget.Base.BaseView;

public interface IHelpDetailView extends BaseView {

    void setData(String content);
}
