/*
 * Stand-in for the one piece of the app's modified Lottie that stock Lottie (com.airbnb.lottie)
 * lacks: a text document that carries a justification offset provider (l), set by KaraLottieView for
 * centred text runs. Stock Lottie never reads the provider, so the offset is not applied.
 */
package com.lordaren.modular.common.lottie.model;

import android.graphics.Paint;

import java.lang.ref.WeakReference;

public class DocumentData extends com.airbnb.lottie.model.DocumentData {

    /** Gives the horizontal offset of a justified text run; a is its paint, b its spacing. */
    public abstract static class a_2 {
        public Paint a;
        public float b;

        public abstract float a();
    }

    public WeakReference<a_2> l;
}
