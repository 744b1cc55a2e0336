// Stand-in for Material's R, as far as the bottom sheet's id, which the app's resources hold.
package com.google.android.material;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int design_bottom_sheet = io.ralbetia.padamvx.R.id.design_bottom_sheet;

        private id() {
        }
    }
}
