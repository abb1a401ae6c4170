/*
 * A raw-typed presenter that adds nothing to BasePresenter.
 */
package com.video.shortvideo.presenter;

import com.ixvera.widget.Base.BasePresenter;

public class VideoViewPresenter extends BasePresenter {
}
