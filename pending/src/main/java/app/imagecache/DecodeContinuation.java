package app.imagecache;

import Hb.d_2;

import Jb.c_2;

import android.graphics.BitmapFactory;

import app.rating.RideRatingForm;

public final class DecodeContinuation extends c_2 {

    public RideRatingForm decoded;

    public String source;

    public BitmapFactory.Options options;

    public int sampleSize;

    public int height;

    public Object result;

    public int label;

    public final RideRatingForm decoder;

    public DecodeContinuation(RideRatingForm owner, d_2 continuation) {
        super(continuation);
        this.decoder = owner;
    }

    /**
     * Resume entry. It stores the result and sets the sign bit of label to mark a resumed call. It
     * then re-enters decode with this object holding the saved fields.
     */
    @Override
    public final Object j(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return decoder.decode(null, 0, 0, this);
    }
}
