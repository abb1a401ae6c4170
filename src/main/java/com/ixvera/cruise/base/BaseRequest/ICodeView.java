/*
 * Callbacks that receive raw code responses; handling the check result is optional through the
 * empty default.
 */
package com.ixvera.cruise.base.BaseRequest;

public interface ICodeView {
    void getCodeResponse(String message);

    default void checkCodeResponse(String message){

    };
}
