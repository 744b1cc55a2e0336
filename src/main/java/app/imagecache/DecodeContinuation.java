/*
 * Keeps the locals of a suspended RideRatingForm.decode call, such as the source string,
 * BitmapFactory options, sample size and height, across suspension. invokeSuspend stores the
 * resumed value and calls decode again on the owning form with this continuation.
 */
package app.imagecache;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.graphics.BitmapFactory;

import app.rating.RideRatingForm;

public final class DecodeContinuation extends ContinuationImpl {

    public RideRatingForm decoded;

    public String source;

    public BitmapFactory.Options options;

    public int sampleSize;

    public int height;

    public Object result;

    public int label;

    public final RideRatingForm decoder;

    public DecodeContinuation(RideRatingForm owner, Continuation continuation) {
        super(continuation);
        this.decoder = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in the sign bit marks this call as a resume while the lower bits keep the saved
        // state number.
        label |= Integer.MIN_VALUE;
        // Whatever decode returns, including a suspension marker, is passed up unchanged.
        return decoder.decode(null, 0, 0, this);
    }
}
