/*
 * Receives uploaded file paths, plus an optional ready notice that is empty by default.
 */
package com.ixvera.widget.utils.upload;

import com.ixvera.widget.Base.BaseView;

import java.util.List;

public interface IUploadView extends BaseView {

    void setUploadPaths(List<String> paths);
    default void configSuccess(){};

}
