package com.ixvera.widget.Base;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * A presenter follows the lifecycle of the screen that adds it as an observer.
 */
public interface IPresenter extends DefaultLifecycleObserver {
}
