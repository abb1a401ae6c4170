/*
 * Plain holder of public, unchecked fields. A new instance shows the title and both buttons, with
 * input and the right icon off and every text, colour and length unset.
 */
package com.ixvera.widget.dialog;

/**
 * What CommonDialog and OperatingHintsDialog show. Colours 0 and empty texts keep the layout's
 * (the buttons fall back to "取消"/"确定", the title to "提醒").
 */
public class OperatingHintsDialogConfig {
    public CharSequence title;
    /**
     * Defaults to true, like the two button flags; all other flags start false.
     */
    public boolean isShowTitle = true;
    /** Text of the message; shown unless isInput. */
    public CharSequence content;
    /** Shows an input field instead of the message. */
    public boolean isInput;
    public String hintContentInput;
    /** Maximum input length, 0 or less for none. */
    public int inputLength;
    public boolean isLeftButtonShow = true;
    public boolean isRightButtonShow = true;
    public String textLeft;
    public String textRight;
    public int leftButtonColor;
    public int rightButtonColor;
    public int leftTextColor;
    public int rightTextColor;
    public boolean isShowRightIcon;
    /** Drawable of the right icon (OperatingHintsDialog). */
    public int rightIconRes;
}
