/*
 * Draws a row of passwordLength square slots over a digits-only text field whose own text is
 * painted transparent, so only the slots show what was typed. The field's text is the single
 * source of truth. The length filter caps it, afterTextChanged redraws and notifies the listener,
 * and onDraw reads getPassword() on every frame to decide which slots are filled.
 * onSelectionChanged pins the caret to the end, so input can only append or delete the last digit.
 * onMeasure derives the height from the slot width unless the layout fixes it.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixvera.base.R;

/**
 * 一排 N 个格子的数字密码/验证码输入框（N 由 passwordLength 指定，默认 6；cipherEnable 为 true 时显示圆点）。
 * 每输入或删除一位回调 passwordChange，输满回调 passwordComplete，清空回调 passwordClear。
 */
public class PasswordView extends AppCompatEditText {

    /**
     * Fed from two places: afterTextChanged for text changes and the editor action listener for
     * the IME key. Only one listener is held at a time, set through setPasswordListener.
     */
    public interface PasswordListener {
        /**
         * 内容变化，参数为当前输入
         */
        void passwordChange(String password);

        /**
         * 输满 N 位
         */
        void passwordComplete();

        /**
         * 内容被清空
         */
        void passwordClear();

        /**
         * 按下键盘的完成/回车键
         *
         * @param complete 当前是否已输满
         */
        void keyEnterPress(String password, boolean complete);
    }

    /**
     * Read once from attributes and clamped to at least 1, so the slot-width divisions in
     * onMeasure and onDraw never divide by zero. It also sizes the length filter and sets the
     * completion check.
     */
    private final int passwordLength;
    /**
     * When true, the input type adds the password variation and filled slots show a dot instead of
     * the digit.
     */
    private final boolean cipherEnable;
    /**
     * Outlines only, stroked one dp wide; its colour is switched per slot in onDraw.
     */
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Shared by the dots and the plain digits, both drawn centred in a slot.
     */
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for every slot so onDraw allocates no rectangles.
     */
    private final RectF rect = new RectF();
    /**
     * Horizontal space between slots in pixels, 10dp; for example 30px at density 3.
     */
    private final float gap;
    /**
     * Stays null until setPasswordListener is called; both callbacks below skip all notifications
     * while it is null.
     */
    private PasswordListener listener;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PasswordView);
        // Defaults to 6 when the attribute is absent; a value of 0 or below becomes 1.
        passwordLength = Math.max(1, a.getInt(R.styleable.PasswordView_passwordLength, 6));
        cipherEnable = a.getBoolean(R.styleable.PasswordView_cipherEnable, true);
        // Recycled only after every attribute has been read, since the array must not be used
        // afterwards.
        a.recycle();
        float density = getResources().getDisplayMetrics().density;
        gap = 10 * density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(22 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // Digits only; the password variation is added only when cipherEnable is on.
        setInputType(InputType.TYPE_CLASS_NUMBER | (cipherEnable ? InputType.TYPE_NUMBER_VARIATION_PASSWORD : 0));
        // Rejects characters beyond passwordLength, so the text length stays between 0 and
        // passwordLength and reaching passwordLength exactly means complete.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(passwordLength)});
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        setMaxLines(1);
        // Hiding the caret, blocking long-press selection, dropping the background and making the
        // text transparent leaves the slots drawn in onDraw as the only visible content.
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
        setTextColor(Color.TRANSPARENT);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Redraws before the listener check so the slots update even when nobody listens.
                invalidate();
                if (listener == null) {
                    return;
                }
                String password = s.toString();
                // An empty text reports only passwordClear, never passwordChange with "".
                // clearPassword ends up here.
                if (password.isEmpty()) {
                    listener.passwordClear();
                    return;
                }
                listener.passwordChange(password);
                // passwordComplete follows passwordChange for the same full value, and fires again
                // each time the text returns to full length.
                if (password.length() == passwordLength) {
                    listener.passwordComplete();
                }
            }
        });
        // Any editor action counts, not only DONE.
        setOnEditorActionListener((v, actionId, event) -> {
            if (listener != null) {
                String password = getPassword();
                listener.keyEnterPress(password, password.length() == passwordLength);
            }
            // Returning true consumes the action, so TextView's own DONE handling, which hides the
            // soft keyboard, does not run.
            return true;
        });
    }

    public void setPasswordListener(PasswordListener listener) {
        this.listener = listener;
    }

    public String getPassword() {
        // Never null; a missing Editable reads as "".
        return getText() == null ? "" : getText().toString();
    }

    public void clearPassword() {
        // Goes through the TextWatcher, so a set listener receives passwordClear.
        setText("");
    }

    /**
     * 获取焦点并弹出键盘
     */
    public void openKey() {
        // Focus is requested first so the input method attaches to this view before it is asked to
        // show.
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // 光标始终在末尾
        int end = getText() == null ? 0 : getText().length();
        // setSelection calls back into this method with (end, end), which fails this test and ends
        // the recursion.
        if (selStart != end || selEnd != end) {
            setSelection(end);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Slot width is what remains after the gaps, split evenly; for example width 1080, gap 30,
        // length 6 gives (1080 − 150) / 6 = 155.
        int box = (int) ((width - gap * (passwordLength - 1)) / passwordLength);
        // An EXACTLY height is kept. Otherwise the view is one slot tall, and the max with 0
        // covers a width too small for the gaps. The width is the spec size whatever its mode.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : Math.max(box, 0);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String password = getPassword();
        // Same formula as onMeasure, kept in float so slots don't drift from rounding.
        float box = (getWidth() - gap * (passwordLength - 1)) / passwordLength;
        // Each square is the smaller of slot width and view height, centred vertically by top.
        float size = Math.min(box, getHeight());
        float top = (getHeight() - size) / 2f;
        for (int i = 0; i < passwordLength; i++) {
            // Slot start plus half the spare width centres the square in its cell; for box 155 and
            // height 120, size is 120 and slot 1 starts at 185 + 17.5 = 202.5.
            float left = i * (box + gap) + (box - size) / 2f;
            rect.set(left, top, left + size, top + size);
            // Slots whose index is below the typed length take the first colour, the rest the
            // second.
            boxPaint.setColor(i < password.length() ? 0xFFFC4A59 : 0xFF7D7C89);
            // The corner radius is 6 raw pixels, not scaled by density.
            canvas.drawRoundRect(rect, 6, 6, boxPaint);
            if (i < password.length()) {
                if (cipherEnable) {
                    // Dot radius is an eighth of the square, for example 15px for a 120px square.
                    canvas.drawCircle(rect.centerX(), rect.centerY(), size / 8f, textPaint);
                } else {
                    // Ascent is negative, so subtracting half of ascent + descent from the centre
                    // places the baseline that centres the glyph vertically.
                    Paint.FontMetrics fm = textPaint.getFontMetrics();
                    canvas.drawText(String.valueOf(password.charAt(i)), rect.centerX(),
                            rect.centerY() - (fm.ascent + fm.descent) / 2f, textPaint);
                }
            }
        }
    }
}
