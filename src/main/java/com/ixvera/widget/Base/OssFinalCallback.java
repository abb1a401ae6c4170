/*
 * Receives the list of uploaded URLs, or two error strings on failure.
 */
package com.ixvera.widget.Base;

import java.util.List;

public interface OssFinalCallback {

    void onSuccess(List<String> url);

    void onFailure(String clientErrorMessage, String serviceErrorMessage);
}
