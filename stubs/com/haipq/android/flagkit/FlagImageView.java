// Stand-in for FlagKit's FlagImageView (JitPack only): shows a solid placeholder colour for the country code it keeps.
package com.haipq.android.flagkit;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FlagImageView extends ImageView {
    private String countryCode;

    public FlagImageView(Context context) { super(context); }
    public FlagImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public String getCountryCode() { return countryCode; }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        // Shows no flag: the colour comes from the code's hash, made fully opaque.
        setImageDrawable(new ColorDrawable(0xFF000000 | countryCode.hashCode()));
    }
}
