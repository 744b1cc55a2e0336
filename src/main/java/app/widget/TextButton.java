/*
 * Abstract text button whose disableButClickable flag is read from the TextButton styleable when
 * inflated with attributes. Its text color, flag and background can be changed later.
 */
package app.widget;

import runtime.TypeChecks;

import android.content.Context;
import android.util.AttributeSet;

import listeners.TouchHandler;

import java.util.LinkedHashMap;

import m.d_2;

import o.p_2;

import app.billing.ActivityNavigator;

import attrs.Styleables;

public abstract class TextButton extends p_2 {
    public boolean disableButClickable;


    public TextButton(int resId, Context context, AttributeSet attrs){
        super(0, new d_2(context, resId), attrs);
        TypeChecks.checkParameter(context, "context");
        new LinkedHashMap<>();

        // Styled attributes and the touch handler only apply when inflated from XML
        if(attrs != null){
            // Reads index 0 of the TextButton styleable, defaulting to false when the attribute is
            // absent.
            disableButClickable = getContext().obtainStyledAttributes(attrs, Styleables.TextButton, 0,0).getBoolean(0, false);
            setOnTouchListener(new TouchHandler(2,this));
        }
    }


    public final void setAccessibleColor(int color){
        // Sets the text to the contrasting color computed for the argument, not to the argument
        // itself.
        int accessible = ActivityNavigator.contrastingColor(color);
        setTextColor(accessible);
    }

    /**
     * Only updates the flag and leaves the background as it is.
     */
    public final void setDisableButClickable(boolean toggle){
        disableButClickable = toggle;
    }
    public final void setIsDisableButClickable(boolean toggle){
        // Chooses one of two background resources by the toggle before storing the flag.
        setBackgroundResource(toggle ? 2131166083 : 2131166084);
        disableButClickable = toggle;
    }
}
