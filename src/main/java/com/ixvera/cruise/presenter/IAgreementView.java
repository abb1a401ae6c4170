/*
 * Callback that receives fetched agreement content as its first argument, together with the name
 * the caller supplied.
 */
package com.ixvera.cruise.presenter;

public interface IAgreementView {

    void agreementCallBack(String url, String name);
}
