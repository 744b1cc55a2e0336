// Stand-in for Lottie's LottieAnimationView, on android.widget.ImageView: the animation of an asset
// file, how many times it repeats (-1 for ever) and whether it plays (e, playAnimation).
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public String animationAsset;
    public int repeatCount;
    public boolean playing;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimation(String assetName) {
        // Only the name is kept, while Lottie would load and show the asset.
        animationAsset = assetName;
    }

    public void setRepeatCount(int count) {
        repeatCount = count;
    }

    public void e() {
        playing = true;
    }
}
