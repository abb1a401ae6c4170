/*
 * Presenter with no members of its own, declared on the raw BasePresenter type.
 */
package com.video.shortvideo.presenter;

import com.ixvera.widget.Base.BasePresenter;

public class ReleaseChosePresenter extends BasePresenter {
}
