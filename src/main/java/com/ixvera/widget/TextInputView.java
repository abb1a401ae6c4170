/*
 * Builds a labelled single-line input row: a left label with an optional emphasis mark, an
 * EditText on the right, an optional image button, and top and bottom divider lines. The attribute
 * constructors first read the XML attributes into fields in initAttributes, then initView inflates
 * view_text_input and applies those fields to the child views. Callers hear about events through
 * three public callback fields: text changes, taps on the input in click mode, and taps on the
 * image button. Each callback is read at event time, so it can be set after construction.
 */
package com.ixvera.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

public class TextInputView extends LinearLayout {
    private boolean sLeftTextBody;
    private float leftMarginLeft, sRightMarginRight;
    private int sRightGravity;
    private float inputPointMarginRight;
    private String leftText, hintText;
    private float leftSize, hintSize;
    private boolean editOnclick;
    private float leftWidth;
    private float bottomLeftRadius, bottomRightRadius, topLeftRadius, topRightRadius, radius;
    private boolean bottomLine, topLine;
    private int editLength;
    private int inputType;
    private Drawable inputRightImage;
    private int leftTextColor,rightTextColor, rightHintTextColor, bottomLineColor;
    private Context context;
    private float bottomMargins;
    private boolean redStarShow, exclamationPoint;
    private int solidColor, strokeColor,strokeWidth;
    private boolean isUserShap;
    /**
     * Used as a raw pixel value when no size attribute is given; initView then divides it by the
     * screen density.
     */
    private final int DEFAULT_SIZE = 32;
    private ConstraintLayout llLeftText;
    private TextView tvLeftText;
    private EditText evRightHint;
    private ImageButton inputPoint;
    private ImageView ivEmphasis;
    public SelectEditClick editClick;
    public ExclamationPointClick pointClick;
    /**
     * Only the orientation is set here; initAttributes and initView are not called, so tvLeftText,
     * evRightHint, inputPoint and ivEmphasis stay null. The setters that touch them need an
     * instance built by one of the attribute constructors.
     */
    public TextInputView(Context context) {
        super(context);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    public TextInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        // initAttributes must run before initView, because initView reads every field that
        // initAttributes fills.
        initAttributes(context, attrs);
        initView(context);
    }


    public TextInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        initAttributes(context, attrs);
        initView(context);
    }

    /**
     * getDimension returns pixels, so leftSize, hintSize, leftWidth, the margins and the radii are
     * all held in pixels.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        //默认值
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextInputView);
        leftText = ta.getString(R.styleable.TextInputView_sInputLeftText);
        hintText = ta.getString(R.styleable.TextInputView_sInputEdTextHint);
        leftSize = ta.getDimension(R.styleable.TextInputView_sInputLeftSize, DEFAULT_SIZE);
        hintSize = ta.getDimension(R.styleable.TextInputView_sInputRightSize, DEFAULT_SIZE);
        // With no attribute the label width falls back to 120 raw pixels, not 120 dp.
        leftWidth = ta.getDimension(R.styleable.TextInputView_sLeftWidth, 120);
        bottomMargins = ta.getDimension(R.styleable.TextInputView_sBottomLinePadding, px2dip(12));
        bottomLine = ta.getBoolean(R.styleable.TextInputView_sInputBottomLine, true);
        topLine = ta.getBoolean(R.styleable.TextInputView_sInputTopLine, false);
        // -1 marks an unset attribute, and initView then keeps the input type declared in the
        // layout.
        inputType = ta.getInt(R.styleable.TextInputView_sInputTextType, -1);
        leftTextColor = ta.getColor(R.styleable.TextInputView_sInputLeftColor, getColor(R.color.color_333333));
        rightTextColor = ta.getColor(R.styleable.TextInputView_sInputRightColor, getColor(R.color.color_333333));
        rightHintTextColor = ta.getColor(R.styleable.TextInputView_sInputRightHintColor, getColor(R.color.color_999999));
        bottomLineColor = ta.getColor(R.styleable.TextInputView_sInputBottomLineColor, ContextCompat.getColor(context, R.color.color_EEEEEE));
        exclamationPoint = ta.getBoolean(R.styleable.TextInputView_sExclamationPoint, false);
        editOnclick = ta.getBoolean(R.styleable.TextInputView_sEditOnclick, false);
        editLength = ta.getInt(R.styleable.TextInputView_sEditLength, 120);
        redStarShow = ta.getBoolean(R.styleable.TextInputView_sRedStarShow, false);
        inputRightImage = ta.getDrawable(R.styleable.TextInputView_sInputPoint);
        leftMarginLeft = ta.getDimension(R.styleable.TextInputView_sLeftMarginLeft,0);
        sRightMarginRight = ta.getDimension(R.styleable.TextInputView_sRightMarginRight,0);
        inputPointMarginRight = ta.getDimension(R.styleable.TextInputView_sInputsPointMarginRight,0);
        sLeftTextBody = ta.getBoolean(R.styleable.TextInputView_sLeftTextBody,false);
        // 0 is left, 1 is center and 2 is right, with right as the default; other values keep the
        // layout's gravity.
        sRightGravity = ta.getInt(R.styleable.TextInputView_sRightGravity,2);
        isUserShap = ta.getBoolean(R.styleable.TextInputView_sInputUserShap,false);
        solidColor = ta.getColor(R.styleable.TextInputView_sInputSolidColor, getColor(R.color.color_FFFFFF));
        strokeWidth = (int) ta.getDimension(R.styleable.TextInputView_sInputStrokeWidth,0);
        strokeColor = ta.getColor(R.styleable.TextInputView_sInputStrokeColor, getColor(R.color.color_EEEEEE));
        radius = ta.getDimension(R.styleable.TextInputView_sInputRadius,0);
        // Each corner falls back to radius, so radius 8px with only sInputTopLeftRadius 0 gives a
        // square top-left corner and 8px on the other three corners.
        topLeftRadius = ta.getDimension(R.styleable.TextInputView_sInputTopLeftRadius, radius);
        topRightRadius = ta.getDimension(R.styleable.TextInputView_sInputTopRightRadius, radius);
        bottomLeftRadius = ta.getDimension(R.styleable.TextInputView_sInputBottomLeftRadius, radius);
        bottomRightRadius = ta.getDimension(R.styleable.TextInputView_sInputBottomRightRadius, radius);
        // Recycled only after the last read; any attribute read added later must go above this
        // call.
        ta.recycle();
    }

    private void initView(Context context) {
        // Inflated without a parent so the row's XML root is not attached twice; addView at the
        // end adds it with this LinearLayout's default layout params.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_text_input, null);
        ConstraintLayout clViewBg = inflate.findViewById(R.id.cl_view_bg);
        tvLeftText = inflate.findViewById(R.id.tv_left_text);
        llLeftText = inflate.findViewById(R.id.ll_left_text);
        evRightHint = inflate.findViewById(R.id.tv_right_hint);
        View view_line = inflate.findViewById(R.id.view_bottom_line);
        inputPoint = inflate.findViewById(R.id.iv_input_Point);
        ivEmphasis = inflate.findViewById(R.id.IvEmphasis);
        View topLineView = inflate.findViewById(R.id.view_top_line);
        // The casts here and below assume the label container, the EditText and the image button
        // sit directly inside a ConstraintLayout in view_text_input.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) llLeftText.getLayoutParams();
        // When the flag is off, the background declared in the layout is kept.
        if (isUserShap){
            clViewBg.setBackground(getBackgroundDrawable(solidColor,strokeColor,strokeWidth,topLeftRadius,topRightRadius,bottomLeftRadius,bottomRightRadius));
        }
        layoutParams.width = (int) leftWidth;
        layoutParams.setMargins((int) leftMarginLeft,0,0,0);
        llLeftText.setLayoutParams(layoutParams);
        view_line.setBackgroundColor(bottomLineColor);

        if (sLeftTextBody){
            tvLeftText.setTypeface(null, Typeface.BOLD);
        }else{
            tvLeftText.setTypeface(null, Typeface.NORMAL);
        }

        tvLeftText.setText(leftText);
        evRightHint.setHint(hintText);
        // setTextSize(float) reads its argument as sp, so the pixel size is divided by density
        // first: 32px at density 2 gives 16.
        tvLeftText.setTextSize(px2dip(leftSize));
        evRightHint.setTextSize(px2dip(hintSize));
        tvLeftText.setTextColor(leftTextColor);
        evRightHint.setTextColor(rightTextColor);
        evRightHint.setHintTextColor(rightHintTextColor);
        // setFilters replaces the whole filter array, so any filters declared on this EditText in
        // the layout are dropped; the default cap is 120 characters.
        evRightHint.setFilters(new InputFilter[]{new InputFilter.LengthFilter(editLength)});
        ivEmphasis.setVisibility(getVisible(redStarShow));
        ConstraintLayout.LayoutParams rightLayoutParams = (ConstraintLayout.LayoutParams) evRightHint.getLayoutParams();
        rightLayoutParams.rightMargin = (int) sRightMarginRight;
        evRightHint.setLayoutParams(rightLayoutParams);
        if (sRightGravity == 0){
            evRightHint.setGravity(Gravity.LEFT);
        }else if (sRightGravity == 1){
            evRightHint.setGravity(Gravity.CENTER);
        }else if (sRightGravity == 2){
            evRightHint.setGravity(Gravity.RIGHT);
        }
        inputPoint.setImageDrawable(inputRightImage);
        inputPoint.setVisibility(getVisible(exclamationPoint));
        ConstraintLayout.LayoutParams pointLayoutParams = (ConstraintLayout.LayoutParams) inputPoint.getLayoutParams();
        pointLayoutParams.setMargins(0,0, (int) inputPointMarginRight,0);
        inputPoint.setLayoutParams(pointLayoutParams);
        // Only the values 0 to 3 are mapped; any other value outside -1 falls back to plain text.
        if (inputType != -1) {
            int type;
            switch (inputType) {
                case 0:
                    type = InputType.TYPE_CLASS_PHONE;
                    break;
                case 1:
                    type = InputType.TYPE_CLASS_TEXT;
                    break;
                case 2:
                    type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                    break;
                case 3:
                    type = InputType.TYPE_CLASS_NUMBER;
                    break;
                default:
                    type = InputType.TYPE_CLASS_TEXT;
                    break;
            }
            evRightHint.setInputType(type);
        }
        view_line.setVisibility(getVisible(bottomLine));
        topLineView.setVisibility(getVisible(topLine));
        // Removing focus makes a tap fire the click listener instead of opening the keyboard. The
        // listener reads editClick at tap time, so setSelectEditClick may be called later.
        if (editOnclick){
            evRightHint.setCursorVisible(false);
            evRightHint.setFocusable(false);
            evRightHint.setFocusableInTouchMode(false);
            evRightHint.setOnClickListener(v -> {
                if (editClick != null){
                    editClick.editClick(v);
                }
            });
        }
        //点击事件
        inputPoint.setOnClickListener(v -> {
            // pointClick is read at tap time; with no handler set the tap does nothing.
            if (pointClick != null){
                pointClick.pointClick(v);
            }
        });
        // Only afterTextChanged does work. It passes the current text, or "" when the field is
        // cleared, to changedListener if one is set at that moment.
        evRightHint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (!TextUtils.isEmpty(text)){
                    if (changedListener != null){
                        changedListener.changedString(text);
                    }
                }else{
                    if (changedListener != null){
                        changedListener.changedString("");
                    }
                }
            }
        });
        // Must run last so the row is added only after every child has been configured.
        addView(inflate);
    }
    /**
     * Public field written by setOnTextChangedListener; null means text changes are not reported.
     */
    public OnTextChangedListener changedListener;
    public interface OnTextChangedListener {
        void changedString(String string);
    }

    public void setOnTextChangedListener(OnTextChangedListener changedListener) {
        this.changedListener = changedListener;
    }

    public void setLeftText(String s){
        tvLeftText.setText(s);
    }

    /**
     * True turns the input into a tap target, as sEditOnclick does. False restores focus and the
     * cursor and clears editClick, but any attached click listener stays and does nothing while
     * editClick is null.
     */
    public void setEditClick(boolean b){
        if (b){
            evRightHint.setCursorVisible(false);
            evRightHint.setFocusable(false);
            evRightHint.setFocusableInTouchMode(false);
            evRightHint.setOnClickListener(v -> {
                if (editClick != null){
                    editClick.editClick(v);
                }
            });
        }else{
            evRightHint.setCursorVisible(true);
            evRightHint.setFocusable(true);
            evRightHint.setFocusableInTouchMode(true);
            editClick = null;
        }
    }

    public void setLeftText(int resId){
        tvLeftText.setText(getString(resId));
    }

    public void setRightEditHintText(String hint){
        evRightHint.setHint(hint);
    }
    public void setRightEditHintText(int resId){
        evRightHint.setHint(resId);
    }

    /**
     * A null argument leaves the current text unchanged.
     */
    public void setRightEditText(String hint){
        if (hint != null)
        evRightHint.setText(hint);
    }

    public void setRightEditText(int resId){
        evRightHint.setText(getString(resId));
    }

    /**
     * Moves the cursor to index hint.length(); that length must not exceed the current text
     * length, or EditText.setSelection throws IndexOutOfBoundsException.
     */
    public void setEdSelection(String hint){
        evRightHint.setSelection(hint.length());
    }

    public void setInputPoint(int visibility){
        inputPoint.setVisibility(visibility);
    }

    /**
     * Leading and trailing whitespace is removed, so a field holding only spaces returns "".
     */
    public String getEditText(){
        return evRightHint.getText().toString().trim();
    }

    /**
     * Only false has an effect: both texts turn grey, focus and cursor are turned off, and
     * editClick is cleared. Passing true changes nothing and does not restore the earlier colors
     * or focus.
     */
    public void setShowShade(boolean b){
        if (!b){
            tvLeftText.setTextColor(ContextCompat.getColor(context,R.color.color_999999));
            evRightHint.setTextColor(ContextCompat.getColor(context,R.color.color_999999));
            evRightHint.setCursorVisible(b);
            evRightHint.setFocusable(b);
            evRightHint.setFocusableInTouchMode(b);
            editClick = null;
        }
    }

    /**
     * Expects a color resource id, not a color int; the id is resolved through ContextCompat.
     */
    public void setRightEditTextColor(int resId){
        int color = ContextCompat.getColor(context, resId);
        evRightHint.setTextColor(color);
    }

    public void setEmphasis(boolean b){

        ivEmphasis.setVisibility(getVisible(b));
    }

    public interface SelectEditClick{
        void editClick(View view);
    }

    public void setSelectEditClick(SelectEditClick selectEditClick) {
        this.editClick = selectEditClick;
    }

    public interface ExclamationPointClick{
        void pointClick(View view);
    }

    public void setSelectPointClick(ExclamationPointClick pointClick) {
        this.pointClick = pointClick;
    }


    /**
     * Divides by display density without rounding: 48px at density 3 gives 16.0.
     */
    public float px2dip(float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (pxValue / scale);
    }

    /**
     * Adds 0.5 before truncating so the result rounds to the nearest pixel: 10dp at density 2.75
     * gives 27.5 + 0.5, which becomes 28.
     */
    public int dip2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public int getColor(int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public String getString(int resId) {
        return context.getResources().getString(resId);
    }
    /**
     * 获取带边框的shape
     */
    public static GradientDrawable getBackgroundDrawable(int solidColor, int strokeColor, int strokeWidth,
                                                         float topLeftRadius, float topRightRadius,
                                                         float bottomLeftRadius, float bottomRightRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        drawable.setStroke(strokeWidth, strokeColor);
        // GradientDrawable takes an x and a y radius per corner in the order top-left, top-right,
        // bottom-right, bottom-left, so bottom-right comes before bottom-left here.
        drawable.setCornerRadii(new float[]{
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
        });
        return drawable;
    }
    /**
     * GONE rather than INVISIBLE, so hidden parts of the row take up no space.
     */
    private int getVisible(boolean bol) {
        return bol ? View.VISIBLE : View.GONE;
    }

}
